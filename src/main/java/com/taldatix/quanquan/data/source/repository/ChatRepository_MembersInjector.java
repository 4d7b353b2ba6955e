/*
 * Field injector for ChatRepository. It keeps four providers from construction and asks each one
 * once per injectMembers call. The values are written into the application, userInfoRepository,
 * tokenDataSource and resourcePolicy fields, which are declared protected on BaseRepository2.
 * Because this class is in the same package, it can assign those fields directly.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four fields ChatRepository inherits from BaseRepository2.
 */
public final class ChatRepository_MembersInjector implements MembersInjector<ChatRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalDataSource> tokenDataSourceProvider;

  /**
   * Supplies the UserRepository2 written to resourcePolicy.
   */
  private final Provider<UserRepository2> resourcePolicyProvider;

  public ChatRepository_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> tokenDataSourceProvider,
      Provider<UserRepository2> resourcePolicyProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert tokenDataSourceProvider != null;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    assert resourcePolicyProvider != null;
    this.resourcePolicyProvider = resourcePolicyProvider;
  }

  /**
   * Each call returns a new injector over the given providers.
   */
  public static MembersInjector<ChatRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> tokenDataSourceProvider,
      Provider<UserRepository2> resourcePolicyProvider) {
    return new ChatRepository_MembersInjector(
        applicationProvider, userInfoRepositoryProvider, tokenDataSourceProvider, resourcePolicyProvider);
  }

  @Override
  public void injectMembers(ChatRepository instance) {
    // Rejects a null target before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider afresh, so repeated injection may replace the earlier
    // values.
    instance.application = applicationProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.tokenDataSource = tokenDataSourceProvider.get();
    instance.resourcePolicy = resourcePolicyProvider.get();
  }
}
