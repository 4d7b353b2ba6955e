/*
 * Builds SpecialRepository instances for Dagger by calling the ServiceManager constructor and then
 * letting the members injector set the Application field. Every get() goes through
 * createInstance(), so each call yields a new repository with its own SpecialClient lookup.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialRepositoryFactory implements Factory<SpecialRepository> {
  private final MembersInjector<SpecialRepository> membersInjector;

  private final Provider<ServiceManager> remoteApiProvider;

  @Override
  public SpecialRepository get() {
    return createInstance();
  }

  public SpecialRepositoryFactory(
      MembersInjector<SpecialRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  public SpecialRepository createInstance() {
    // The constructor reads the client from the ServiceManager before injection, so the
    // Application field is not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SpecialRepository(remoteApiProvider.get()));
  }

  public static Factory<SpecialRepository> create(
      MembersInjector<SpecialRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    return new SpecialRepositoryFactory(membersInjector, remoteApiProvider);
  }
}
