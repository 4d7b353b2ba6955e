/*
 * Sets ItemRepository's package-private itemDataSource from an ItemDataSource provider; it works
 * on instances already built, so it can run after ItemRepositoryFactory's constructor call or on a
 * repository made by hand.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the local data source on ItemRepository after construction.
 */
public final class ItemRepositoryMembersInjector implements MembersInjector<ItemRepository> {
  private final Provider<ItemDataSource> itemDataSourceProvider;

  public ItemRepositoryMembersInjector(Provider<ItemDataSource> itemDataSourceProvider) {
    assert itemDataSourceProvider != null;
    this.itemDataSourceProvider = itemDataSourceProvider;
  }

  public static MembersInjector<ItemRepository> create(Provider<ItemDataSource> itemDataSourceProvider) {
    return new ItemRepositoryMembersInjector(itemDataSourceProvider);
  }

  @Override
  public void injectMembers(ItemRepository instance) {
    // A null target is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again.
    instance.itemDataSource = itemDataSourceProvider.get();
  }
}
