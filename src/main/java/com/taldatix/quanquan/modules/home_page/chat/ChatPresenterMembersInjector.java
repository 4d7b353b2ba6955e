/*
 * Completes a chat presenter after construction, using seven providers kept from the constructor.
 * injectMembers passes the application and the base repositories and data sources to the shared
 * BasePresenterInjector and BaseMembersInjector helpers, then sets the job repository field
 * directly. The steps are the same as in the home-page presenter injector, without its last three
 * fields.
 */
package com.taldatix.quanquan.modules.home_page.chat;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> dataRepositoryProvider;

  private final Provider<LocalDataSource> remoteRepositoryProvider;

  private final Provider<RemoteDataSource> localRepositoryProvider;

  private final Provider<UserRepository2> commentRepositoryProvider;

  private final Provider<JobNTRepository> topicRepositoryProvider;

  /**
   * These asserts run only with assertions enabled; without them a null provider is stored and
   * shows up as a NullPointerException on first use.
   */
  public ChatPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<LocalDataSource> remoteRepositoryProvider,
      Provider<RemoteDataSource> localRepositoryProvider,
      Provider<UserRepository2> commentRepositoryProvider,
      Provider<JobNTRepository> topicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  /**
   * Thin static wrapper over the constructor; DaggerChatComponent calls it with its providers in
   * exactly this parameter order.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<LocalDataSource> remoteRepositoryProvider,
      Provider<RemoteDataSource> localRepositoryProvider,
      Provider<UserRepository2> commentRepositoryProvider,
      Provider<JobNTRepository> topicRepositoryProvider) {
    return new ChatPresenterMembersInjector(
        applicationProvider,
        repositoryProvider,
        dataRepositoryProvider,
        remoteRepositoryProvider,
        localRepositoryProvider,
        commentRepositoryProvider,
        topicRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // Fails fast on null so that no helper is invoked with a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: application first, then injectMethods, then the base repositories and
    // data sources; a throwing provider stops the sequence and leaves the later fields unset.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // This call takes no provider, only the instance.
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, remoteRepositoryProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, localRepositoryProvider);
    BaseMembersInjector.injectUserRepository2(instance, commentRepositoryProvider);
    // Assigned directly, so mJobNTRepository must be visible from this package; it is the only
    // field set outside the helpers.
    instance.mJobNTRepository = topicRepositoryProvider.get();
  }
}
