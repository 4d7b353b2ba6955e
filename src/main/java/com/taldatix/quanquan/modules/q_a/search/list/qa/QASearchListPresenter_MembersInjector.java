/*
 * Field-injects a constructed QASearchListPresenter with its Application, repositories and data
 * sources. Members shared with base classes are set through the BasePresenterInjector and
 * BaseMembersInjector static helpers. The three presenter-specific fields are assigned directly.
 * Each value is fetched from its provider at injection time, not when this injector is created.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.QASearchListDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASearchListPresenter_MembersInjector
    implements MembersInjector<QASearchListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<QaRepository> qaRepositoryProvider;

  /**
   * Supplies the presenter's otherDataSource field.
   */
  private final Provider<QASearchListDataSource> otherDataSourceProvider;

  /**
   * The asserts take effect only when assertions are enabled. Without them, a null provider is
   * stored and fails at injectMembers.
   */
  public QASearchListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<QaRepository> qaRepositoryProvider,
      Provider<QASearchListDataSource> otherDataSourceProvider) {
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
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert qaRepositoryProvider != null;
    this.qaRepositoryProvider = qaRepositoryProvider;
    assert otherDataSourceProvider != null;
    this.otherDataSourceProvider = otherDataSourceProvider;
  }

  /**
   * Parameters are in the same order as the constructor; the component passes its providers in
   * this order.
   */
  public static MembersInjector<QASearchListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<QaRepository> qaRepositoryProvider,
      Provider<QASearchListDataSource> otherDataSourceProvider) {
    return new QASearchListPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        userInfoRepositoryProvider,
        qaRepositoryProvider,
        otherDataSourceProvider);
  }

  @Override
  public void injectMembers(QASearchListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is injected first. injectMethods is only called after that, so keep
    // these two calls in this order.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The repositories and data sources are assigned only after injectMethods returns, so this
    // injector has not yet set them while that call runs.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // The presenter-specific fields are written directly, so they must stay accessible from this
    // package.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.qaRepository = qaRepositoryProvider.get();
    instance.otherDataSource = otherDataSourceProvider.get();
  }

  /**
   * Static helpers for the three presenter-specific fields. They do no null check;
   * injectRepository sets userInfoRepository.
   */
  public static void injectRepository(
      QASearchListPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectQaRepository(
      QASearchListPresenter instance, Provider<QaRepository> qaRepositoryProvider) {
    instance.qaRepository = qaRepositoryProvider.get();
  }

  public static void injectOther(
      QASearchListPresenter instance, Provider<QASearchListDataSource> otherDataSourceProvider) {
    instance.otherDataSource = otherDataSourceProvider.get();
  }
}
