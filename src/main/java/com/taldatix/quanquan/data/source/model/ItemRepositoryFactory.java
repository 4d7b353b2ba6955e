/*
 * Dagger factory for ItemRepository; constructing alone leaves itemDataSource null, so get()
 * always follows the constructor with the members injector, which fills that field when it is
 * ItemRepositoryMembersInjector.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an ItemRepository with the application, then injects its data source. Every get() builds
 * a new instance.
 */
public final class ItemRepositoryFactory implements Factory<ItemRepository> {
  private final MembersInjector<ItemRepository> membersInjector;

  private final Provider<Application> applicationProvider;

  /**
   * A null argument passes these asserts when assertions are disabled and fails only later, on
   * get().
   */
  public ItemRepositoryFactory(
      MembersInjector<ItemRepository> membersInjector, Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ItemRepository get() {
    // Construction precedes injection because the injector writes into an existing object.
    return MembersInjectors.injectMembers(
        membersInjector, new ItemRepository(applicationProvider.get()));
  }

  public static Factory<ItemRepository> create(
      MembersInjector<ItemRepository> membersInjector, Provider<Application> applicationProvider) {
    return new ItemRepositoryFactory(membersInjector, applicationProvider);
  }
}
