/*
 * Field injector for ChatGroupRepository. The constructor keeps three providers. injectMembers
 * runs on a repository that has already been constructed. It writes a ChapterRepositoryFactory, a
 * LocalDataSource and a ChatDataSource into the instance's friendLocalSource, localStore and
 * preferenceStore fields, in that order. create() builds an injector from the same three
 * providers.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields on ChatGroupRepository from providers; the field names and provider types
 * are used as they stand.
 */
public final class ChatGroupRepositoryMembersInjector
    implements MembersInjector<ChatGroupRepository> {
  /**
   * Supplies the ChapterRepositoryFactory written to friendLocalSource.
   */
  private final Provider<ChapterRepositoryFactory> friendLocalSourceProvider;

  /**
   * Supplies the LocalDataSource written to localStore.
   */
  private final Provider<LocalDataSource> localStoreProvider;

  /**
   * Supplies the ChatDataSource written to preferenceStore.
   */
  private final Provider<ChatDataSource> preferenceStoreProvider;

  public ChatGroupRepositoryMembersInjector(
      Provider<ChapterRepositoryFactory> friendLocalSourceProvider,
      Provider<LocalDataSource> localStoreProvider,
      Provider<ChatDataSource> preferenceStoreProvider) {  
    // Null providers are rejected here only when assertions are on. Otherwise the failure surfaces
    // later as a NullPointerException inside injectMembers.
    assert friendLocalSourceProvider != null;
    this.friendLocalSourceProvider = friendLocalSourceProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Each call returns a new injector over the given providers.
   */
  public static MembersInjector<ChatGroupRepository> create(
      Provider<ChapterRepositoryFactory> friendLocalSourceProvider,
      Provider<LocalDataSource> localStoreProvider,
      Provider<ChatDataSource> preferenceStoreProvider) {
    return new ChatGroupRepositoryMembersInjector(
        friendLocalSourceProvider, localStoreProvider, preferenceStoreProvider);
  }

  /**
   * Each call asks every provider again and overwrites all three fields, even if they were set
   * before.
   */
  @Override
  public void injectMembers(ChatGroupRepository instance) {
    // Fails fast on null rather than letting a field write throw with a less clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider, so whether the value is shared or fresh depends on how the
    // provider is scoped.
    instance.friendLocalSource = friendLocalSourceProvider.get();
    instance.localStore = localStoreProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
  }
}
