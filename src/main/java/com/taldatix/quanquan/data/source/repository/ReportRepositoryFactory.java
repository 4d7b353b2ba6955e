/*
 * Hands out ReportRepository instances: get() asks the ServiceManager provider and passes its
 * value to the constructor, and no members are injected afterwards.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ReportRepository from the ServiceManager provider. Every get() builds a new instance.
 */
public final class ReportRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ReportRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ReportRepository get() {
    // The provider is asked on every call, so each repository gets whatever ServiceManager the
    // provider returns at that time.
    return new ReportRepository(serviceManagerProvider.get());
  }

  public static Factory<ReportRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ReportRepositoryFactory(serviceManagerProvider);
  }
}
