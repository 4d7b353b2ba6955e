/*
 * Joins constructor injection with field injection for BaseCircleRepository. get() calls the
 * constructor with the ServiceManager and then fills the remaining fields before the object leaves
 * the factory.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a BaseCircleRepository from the ServiceManager provider and then injects its fields.
 * Every get() builds a new instance.
 */
public final class BaseCircleRepositoryFactory implements Factory<BaseCircleRepository> {
  private final MembersInjector<BaseCircleRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseCircleRepositoryFactory(
      MembersInjector<BaseCircleRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These checks run only when assertions are enabled. With assertions off, a null provider is
    // stored here and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseCircleRepository get() {
    // The ServiceManager is fetched on each call, so the provider's scoping decides whether
    // instances share one.
    return MembersInjectors.injectMembers(
        membersInjector, new BaseCircleRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseCircleRepository> create(
      MembersInjector<BaseCircleRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseCircleRepositoryFactory(membersInjector, serviceManagerProvider);
  }
}
