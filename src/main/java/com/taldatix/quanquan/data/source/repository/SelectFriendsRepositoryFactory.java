/*
 * Builds SelectFriendsRepository instances for Dagger: the constructor gets a ServiceManager from
 * its provider, then the members injector fills the fields the constructor does not set. Every
 * get() delegates to createInstance(), so each call returns a new repository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectFriendsRepositoryFactory implements Factory<SelectFriendsRepository> {
  private final MembersInjector<SelectFriendsRepository> membersInjector;

  private final Provider<ServiceManager> remoteApiProvider;

  @Override
  public SelectFriendsRepository get() {
    return createInstance();
  }

  public SelectFriendsRepositoryFactory(
      MembersInjector<SelectFriendsRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Construction has to happen first because members injection writes into an existing object; the
   * value returned is the same instance that was just injected.
   */
  public SelectFriendsRepository createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new SelectFriendsRepository(remoteApiProvider.get()));
  }

  public static Factory<SelectFriendsRepository> create(
      MembersInjector<SelectFriendsRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    return new SelectFriendsRepositoryFactory(membersInjector, remoteApiProvider);
  }
}
