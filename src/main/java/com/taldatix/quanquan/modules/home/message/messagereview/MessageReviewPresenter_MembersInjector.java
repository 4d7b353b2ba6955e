/*
 * Field injector for MessageReviewPresenter, of the kind MessageReviewPresenter_Factory applies
 * after construction. It stores one provider per field and, in injectMembers, asks each one once.
 * The order is: application and base methods through BasePresenterInjector, the five shared base
 * fields through BaseMembersInjector, then chatRepository and notificationRepository by direct
 * assignment.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.ChatRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's base fields, then its chat and notification repositories.
 */
public final class MessageReviewPresenter_MembersInjector implements MembersInjector<MessageReviewPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  /**
   * This has the same type as userRepositoryProvider, so the two can be swapped without a compile
   * error. The base field and notificationRepository each get their own get() call, which may or
   * may not yield the same object.
   */
  private final Provider<UserRepository> notificationRepositoryProvider;

  /**
   * Only the parameter order keeps the two UserRepository providers apart, so it must stay
   * identical in create() and at every caller.
   */
  public MessageReviewPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> notificationRepositoryProvider) {
    // The null checks apply only with assertions enabled. Otherwise a null provider fails when it
    // is first used.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Forwards the eight providers in the same order, including the two of type UserRepository.
   */
  public static MembersInjector<MessageReviewPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> notificationRepositoryProvider) {
    return new MessageReviewPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        chatRepositoryProvider,
        notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageReviewPresenter instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods, so base-layer method injection runs with it
    // already in place.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Each helper receives the provider rather than a value and sets a field of the shared base
    // presenter.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // These are direct writes, so chatRepository and notificationRepository must stay non-private
    // and in this package. They are set last, after all base fields.
    instance.chatRepository = chatRepositoryProvider.get();
    instance.notificationRepository = notificationRepositoryProvider.get();
  }
}
