/*
 * Lets the dependency graph produce BaseDynamicRepository. It calls the ServiceManager constructor
 * and hands the new object to the members injector, which fills the fields and returns the same
 * instance.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a BaseDynamicRepository from the ServiceManager provider, then injects its fields. Every
 * get() builds a new instance.
 */
public final class BaseDynamicRepositoryFactory implements Factory<BaseDynamicRepository> {
  private final MembersInjector<BaseDynamicRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepositoryFactory(
      MembersInjector<BaseDynamicRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider surfaces at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    // The fields are set only after the constructor returns, so the constructor must not read them.
    return MembersInjectors.injectMembers(
        membersInjector, new BaseDynamicRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseDynamicRepository> create(
      MembersInjector<BaseDynamicRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // Static form of the constructor, used where the graph is wired.
    return new BaseDynamicRepositoryFactory(membersInjector, serviceManagerProvider);
  }
}
