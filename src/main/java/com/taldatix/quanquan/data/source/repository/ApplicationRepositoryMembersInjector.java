/*
 * Fills the localStore and sessionStore fields of an already constructed UserRepository2, taking
 * one value from each provider per injection. The factory's injectMembers step runs right after
 * the constructor. The static helpers each set a single field, for callers that inject one field
 * at a time.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationRepositoryMembersInjector
    implements MembersInjector<UserRepository2> {
  private final Provider<LocalDataSource> localStoreProvider;

  private final Provider<DraftFactory> sessionStoreProvider;

  public ApplicationRepositoryMembersInjector(
      Provider<LocalDataSource> localStoreProvider,
      Provider<DraftFactory> sessionStoreProvider) {  
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static MembersInjector<UserRepository2> create(
      Provider<LocalDataSource> localStoreProvider,
      Provider<DraftFactory> sessionStoreProvider) {

    return new ApplicationRepositoryMembersInjector(localStoreProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(UserRepository2 instance) {
    // Rejecting null first means no provider is asked for a value when there is no object to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance raises a
   * NullPointerException on the field write.
   */
  public static void injectLocalStore(
      UserRepository2 instance, Provider<LocalDataSource> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }

  public static void injectSessionStore(
      UserRepository2 instance, Provider<DraftFactory> sessionStoreProvider) {
    instance.sessionStore = sessionStoreProvider.get();
  }
}
