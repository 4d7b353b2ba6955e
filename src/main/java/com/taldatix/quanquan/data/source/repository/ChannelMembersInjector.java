/*
 * Fills the injectable fields of a ChatGroupRepository from three providers that are stored once
 * at construction and read again on every injection call; create and the public constructor build
 * the same object, and injectMembers hands straight off to injectAll.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the three injectable fields of a ChatGroupRepository (the member repository). The fields are set after construction, so
 * they are not yet available inside its constructor.
 */
public final class ChannelMembersInjector implements MembersInjector<ChatGroupRepository> {
  private final Provider<ChapterRepositoryFactory> itemSourceProvider;
  private final Provider<LocalDataSource> tokenDataSourceProvider;
  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Each null check is an assert, so it runs only when assertions are enabled; without them a null
   * provider is stored and fails later as a NullPointerException on the first injection.
   */
  public ChannelMembersInjector(Provider<ChapterRepositoryFactory> itemSourceProvider, Provider<LocalDataSource> tokenDataSourceProvider,
                                Provider<ChatDataSource> chatDataSourceProvider) {
    assert itemSourceProvider != null;
    this.itemSourceProvider = itemSourceProvider;
    assert tokenDataSourceProvider != null;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    assert chatDataSourceProvider != null;
    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  public static MembersInjector<ChatGroupRepository> create(
      Provider<ChapterRepositoryFactory> itemSourceProvider, Provider<LocalDataSource> tokenDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider) {
    return new ChannelMembersInjector(itemSourceProvider, tokenDataSourceProvider, chatDataSourceProvider);
  }

  @Override
  public void injectMembers(ChatGroupRepository instance) {
    injectAll(instance);
  }

  public void injectAll(ChatGroupRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Fields are written in this order, one get per field per call; if a provider throws, the
    // fields above keep their new values and those below are left untouched.
    instance.friendLocalSource = itemSourceProvider.get();
    instance.localStore = tokenDataSourceProvider.get();
    instance.preferenceStore = chatDataSourceProvider.get();
  }

}
