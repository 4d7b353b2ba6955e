/*
 * Dagger factory for QaRepository. get() builds the repository with the ServiceManager from its
 * provider, which sets the three clients. It then hands the repository to the members injector for
 * the four @Inject fields and returns it. No instance is kept between calls.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a QaRepository from the ServiceManager provider, then injects its fields. Every get()
 * builds a new instance.
 */
public final class QaRepositoryFactory implements Factory<QaRepository> {
  private final MembersInjector<QaRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public QaRepositoryFactory(
      MembersInjector<QaRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These checks run only with Java assertions enabled. With them off, a null provider surfaces
    // as a failure when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public QaRepository get() {
    // The fields are set only after the constructor returns, so the constructor must not read them.
    return MembersInjectors.injectMembers(
        membersInjector, new QaRepository(serviceManagerProvider.get()));
  }

  public static Factory<QaRepository> create(
      MembersInjector<QaRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new QaRepositoryFactory(membersInjector, serviceManagerProvider);
  }
}
