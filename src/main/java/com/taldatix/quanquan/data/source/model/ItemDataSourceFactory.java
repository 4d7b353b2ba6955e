/*
 * Lets Dagger obtain ItemDataSource objects: create() stores a members injector and an Application
 * provider, and get() combines them by constructing with the provided Application and injecting
 * the result.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh ItemDataSource on every get().
 */
public final class ItemDataSourceFactory implements Factory<ItemDataSource> {
  private final MembersInjector<ItemDataSource> membersInjector;

  private final Provider<Application> applicationProvider;

  public ItemDataSourceFactory(
      MembersInjector<ItemDataSource> membersInjector, Provider<Application> applicationProvider) {
    // These null checks are asserts and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ItemDataSource get() {
    // No caching: a second get() builds and injects another ItemDataSource.
    return MembersInjectors.injectMembers(
        membersInjector, new ItemDataSource(applicationProvider.get()));
  }

  public static Factory<ItemDataSource> create(
      MembersInjector<ItemDataSource> membersInjector, Provider<Application> applicationProvider) {
    return new ItemDataSourceFactory(membersInjector, applicationProvider);
  }
}
