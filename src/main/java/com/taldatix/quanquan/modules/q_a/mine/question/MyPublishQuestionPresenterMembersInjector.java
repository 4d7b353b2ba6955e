/*
 * Field injection for MyPublishQuestionPresenter, which MyPublishQuestionPresenterFactory runs
 * after the constructor. It holds six providers. On each injection it hands the application to
 * BasePresenterInjector, runs its injectMethods, then sets five shared data sources through
 * BaseMembersInjector. Unlike the topic list's injector, it sets no field declared on the
 * presenter itself.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields of MyPublishQuestionPresenter; its own sources come through its
 * constructor.
 */
public final class MyPublishQuestionPresenterMembersInjector implements MembersInjector<MyPublishQuestionPresenter> {
  /**
   * Each field holds a provider rather than an instance. Whether each get() yields a new or a
   * shared object depends on what the component passes in.
   */
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> userRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  private final Provider<UserRepository2> userRepository2;

  public MyPublishQuestionPresenterMembersInjector(Provider<Application> application,
      Provider<DataRepository> dataRepository, Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2) {
    // The checks are asserts, so with assertions disabled a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
  }

  public static MembersInjector<MyPublishQuestionPresenter> create(Provider<Application> application,
      Provider<DataRepository> dataRepository, Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2) {
    return new MyPublishQuestionPresenterMembersInjector(application, dataRepository, userRepository,
        localDataSource, remoteDataSource, userRepository2);
  }

  @Override
  public void injectMembers(MyPublishQuestionPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application and injectMethods come first and the data sources after, in the order
    // written.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    // The last field set. A provider that throws earlier leaves this field and every field after
    // it unset.
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
  }
}
