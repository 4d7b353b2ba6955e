/*
 * Field injector for MessageLikePresenter, of the kind MessageLikePresenterFactory applies right
 * after construction. It holds one provider per injected field and, in injectMembers, asks each
 * one exactly once in a fixed order. That order is: the application and base methods through
 * BasePresenterInjector, the five shared data fields through BaseMembersInjector, then the
 * presenter's two own fields by direct assignment.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector of MessageLikePresenter: its base fields, then its user data source and
 * user info repository.
 */
public final class MessageLikePresenterMembersInjectorFactory implements MembersInjector<MessageLikePresenter> {
  /**
   * Providers rather than values are stored, so each injection gets whatever the binding supplies
   * at that moment, whether a shared object or a new one.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<UserDataSourceFactory> userDataSourceFactoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Every parameter has a distinct type, so a mismatch between this order, create() and a caller
   * does not compile.
   */
  public MessageLikePresenterMembersInjectorFactory(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserDataSourceFactory> userDataSourceFactoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // The asserts are active only with assertions enabled. With them off, a null provider is
    // stored and fails only when it is first used.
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
    assert userDataSourceFactoryProvider != null;
    this.userDataSourceFactoryProvider = userDataSourceFactoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Static creator that forwards all eight providers unchanged and caches nothing.
   */
  public static MembersInjector<MessageLikePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserDataSourceFactory> userDataSourceFactoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageLikePresenterMembersInjectorFactory(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        userDataSourceFactoryProvider,
        userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageLikePresenter instance) {
    // A null instance fails here with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods runs, so any base-layer method injection sees it
    // already in place.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five helpers receive the provider itself and set fields declared on the shared base
    // presenter. A base field added later must get its call in this list too.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // These are direct assignments, so both fields must stay non-private and in this package. Each
    // get happens once per injection, so two presenters may hold the same object or different
    // ones, depending on the binding.
    instance.userDataSourceFactory = userDataSourceFactoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
