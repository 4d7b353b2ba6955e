/*
 * Provides GroupInfoCache instances to Dagger. get() constructs one from the Application returned
 * by the provider, then applies the members injector and returns that same object. No instance is
 * retained, and create() is a static shortcut to the constructor for wiring code.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 群信息缓存
 */
public final class GroupInfoCacheFactory implements Factory<GroupInfoCache> {
  private final MembersInjector<GroupInfoCache> membersInjector;
  private final Provider<Application> applicationProvider;

  public GroupInfoCacheFactory(
      MembersInjector<GroupInfoCache> membersInjector, Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupInfoCache get() {
    // The Application provider is consulted on every call, not once at construction.
    return MembersInjectors.injectMembers(
        membersInjector, new GroupInfoCache(applicationProvider.get()));
  }

  public static Factory<GroupInfoCache> create(
          MembersInjector<GroupInfoCache> membersInjector, Provider<Application> applicationProvider) {
    return new GroupInfoCacheFactory(membersInjector, applicationProvider);
  }
}
