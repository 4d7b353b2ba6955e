/*
 * Fills five injectable fields of a MessageConversationRepository from providers stored at
 * construction. create and the constructor take the providers in the same order, and injectMembers
 * passes each instance to injectAll, which reads every provider once per call. The repository
 * factory runs this after the constructor, so this injector has not yet set these fields while the
 * constructor runs.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConversationMembersInjector implements MembersInjector<MessageConversationRepository> {
  private final Provider<Application> applicationProvider;
  private final Provider<UserInfoRepository> repositoryProvider;
  private final Provider<LocalDataSource> tokenDataSourceProvider;
  private final Provider<UserRepository2> resourcePolicyProvider;
  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * The null checks are asserts, which run only with assertions enabled; every provider has a
   * different type argument, so passing a pair in swapped positions does not compile.
   */
  public MessageConversationMembersInjector(Provider<Application> applicationProvider, Provider<UserInfoRepository> repositoryProvider,
                                            Provider<LocalDataSource> tokenDataSourceProvider, Provider<UserRepository2> resourcePolicyProvider,
                                            Provider<ChatDataSource> chatDataSourceProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert tokenDataSourceProvider != null;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    assert resourcePolicyProvider != null;
    this.resourcePolicyProvider = resourcePolicyProvider;
    assert chatDataSourceProvider != null;
    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  public static MembersInjector<MessageConversationRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> repositoryProvider, Provider<LocalDataSource> tokenDataSourceProvider, Provider<UserRepository2> resourcePolicyProvider,
      Provider<ChatDataSource> chatDataSourceProvider) {
    return new MessageConversationMembersInjector(applicationProvider,
        repositoryProvider, tokenDataSourceProvider, resourcePolicyProvider, chatDataSourceProvider
    );
  }

  @Override
  public void injectMembers(MessageConversationRepository instance) {
    injectAll(instance);
  }


  public void injectAll(MessageConversationRepository instance) {
    // A null instance fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; a throwing get leaves the ones above already set and the
    // rest untouched.
    instance.application = applicationProvider.get();
    instance.userInfoRepository = repositoryProvider.get();
    instance.tokenDataSource = tokenDataSourceProvider.get();
    instance.resourcePolicy = resourcePolicyProvider.get();
    instance.chatDataSource = chatDataSourceProvider.get();
  }
}
