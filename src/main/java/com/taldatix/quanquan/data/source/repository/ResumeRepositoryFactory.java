/*
 * Makes a ResumeRepository on each get() by passing the ServiceManager the provider currently
 * returns to its constructor; nothing is injected afterwards.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ResumeRepository from the ServiceManager provider. Every get() builds a new instance.
 */
public final class ResumeRepositoryFactory implements Factory<ResumeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ResumeRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    // This check runs only with Java assertions on; without them a null provider is stored and the
    // failure comes at the first get().
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ResumeRepository get() {
    return new ResumeRepository(serviceManagerProvider.get());
  }

  public static Factory<ResumeRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ResumeRepositoryFactory(serviceManagerProvider);
  }
}
