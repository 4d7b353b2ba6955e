/*
 * Supplies ChatDataSource instances to Dagger. Each get() takes the Application from its provider
 * and passes it to the ChatDataSource constructor. It then hands the new object to the members
 * injector, so its injectable fields and methods are filled before it is returned.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh ChatDataSource on every get(); this factory does no caching, so any scoping is decided
 * by whoever wraps it.
 */
public final class ChatCacheFactory implements Factory<ChatDataSource> {
  private final MembersInjector<ChatDataSource> membersInjector;
  private final Provider<Application> applicationProvider;

  public ChatCacheFactory(
      MembersInjector<ChatDataSource> membersInjector, Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // anyway and only surfaces later, when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatDataSource get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChatDataSource(applicationProvider.get()));
  }

  public static Factory<ChatDataSource> create(
          MembersInjector<ChatDataSource> membersInjector, Provider<Application> applicationProvider) {
    return new ChatCacheFactory(membersInjector, applicationProvider);
  }
}
