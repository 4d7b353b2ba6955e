/*
 * Builds UserRepository2 instances for Dagger in two stages: the constructor gets a ServiceManager
 * and an Application from their providers, then a members injector fills the other injected
 * fields. Each get() call goes through createInstance(), so every call yields a new object and
 * asks each provider once.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationRepositoryFactory implements Factory<UserRepository2> {
  private final MembersInjector<UserRepository2> membersInjector;

  private final Provider<ServiceManager> remoteApiProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public UserRepository2 get() {
    return createInstance();
  }

  public ApplicationRepositoryFactory(
      MembersInjector<UserRepository2> membersInjector,
      Provider<ServiceManager> remoteApiProvider,
      Provider<Application> applicationProvider) {
    // These checks only run when Java assertions are enabled; without them a null provider is
    // stored and throws a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction must come before injection because the members injector writes into an object
   * that already exists.
   */
  public UserRepository2 createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserRepository2(remoteApiProvider.get(), applicationProvider.get()));
  }

  public static Factory<UserRepository2> create(
      MembersInjector<UserRepository2> membersInjector,
      Provider<ServiceManager> remoteApiProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationRepositoryFactory(
        membersInjector, remoteApiProvider, applicationProvider);
  }
}
