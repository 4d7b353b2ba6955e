/*
 * Fills a constructed SettingsPresenter with the Application, repositories and data sources from
 * ten providers. create() and the constructor only store the providers, and injectMembers does the
 * work. It first runs BasePresenterInjector for the Application and the injected methods, then
 * BaseMembersInjector for the shared base fields, then this class's own static setters for fields
 * on SettingsPresenter. Each setter calls get() on its provider during injection, so whether two
 * presenters share an object depends on the provider.
 */
package com.taldatix.quanquan.modules.settings;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.UserSettingDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.NotificationRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SettingsPresenterFactory runs this on every presenter it constructs.
 */
public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * One provider per injected value. None of them is called until injectMembers runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserSettingDataSource> userSettingDataSourceProvider;

  private final Provider<ReportDataSource> reportDataSourceProvider;

  private final Provider<HomeWindowCache> homeWindowCacheProvider;

  /**
   * Stores the providers in the fields of the same name without calling any of them.
   * DaggerSettingsComponent passes them by position in this order.
   */
  public SettingsPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserSettingDataSource> userSettingDataSourceProvider,
      Provider<ReportDataSource> reportDataSourceProvider,
      Provider<HomeWindowCache> homeWindowCacheProvider) {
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
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    assert userSettingDataSourceProvider != null;
    this.userSettingDataSourceProvider = userSettingDataSourceProvider;
    assert reportDataSourceProvider != null;
    this.reportDataSourceProvider = reportDataSourceProvider;
    assert homeWindowCacheProvider != null;
    this.homeWindowCacheProvider = homeWindowCacheProvider;
  }

  /**
   * Static entry used by the component; it simply calls the constructor.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserSettingDataSource> userSettingDataSourceProvider,
      Provider<ReportDataSource> reportDataSourceProvider,
      Provider<HomeWindowCache> homeWindowCacheProvider) {
    return new SettingsPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        notificationRepositoryProvider,
        userSettingDataSourceProvider,
        reportDataSourceProvider,
        homeWindowCacheProvider);
  }

  /**
   * A null instance throws NullPointerException before any provider is touched.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePresenterInjector runs first and sets the Application before injectMethods is called on
    // the same instance.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // BaseMembersInjector fills the fields shared through the base helpers, one get() per
    // provider.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // The data repository and second user repository providers are used again here through this
    // class's own setters. Each of these calls is a separate get() on the provider.
    this.injectDataRepository(instance, dataRepositoryProvider);
    this.injectUserRepository2(instance, userRepository2Provider);
    // These four providers are injected only through this class's setters.
    this.injectNotificationRepository(instance, notificationRepositoryProvider);
    this.injectUserSettingDataSource(instance, userSettingDataSourceProvider);
    this.injectReportDataSource(instance, reportDataSourceProvider);
    this.injectHomeWindowCache(instance, homeWindowCacheProvider);
  }

  /**
   * Public and static, so it can be called without an injector instance. It calls get() once and
   * stores the result unchecked, even if it is null.
   */
  public static void injectDataRepository(
      SettingsPresenter instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.mDataRepository = dataRepositoryProvider.get();
  }

  /**
   * Same pattern: one get() on the provider per call, and the result is stored as is.
   */
  public static void injectUserRepository2(
      SettingsPresenter instance, Provider<UserRepository2> userRepository2Provider) {
    instance.mUserRepository2 = userRepository2Provider.get();
  }

  /**
   * Same pattern, for the notification repository field.
   */
  public static void injectNotificationRepository(
      SettingsPresenter instance, Provider<NotificationRepository> notificationRepositoryProvider) {
    instance.mNotificationRepository = notificationRepositoryProvider.get();
  }

  /**
   * Same pattern, for the user-setting data source field.
   */
  public static void injectUserSettingDataSource(
      SettingsPresenter instance, Provider<UserSettingDataSource> userSettingDataSourceProvider) {
    instance.mUserSettingDataSource = userSettingDataSourceProvider.get();
  }

  /**
   * Same pattern, for the report data source field.
   */
  public static void injectReportDataSource(
      SettingsPresenter instance, Provider<ReportDataSource> reportDataSourceProvider) {
    instance.mReportDataSource = reportDataSourceProvider.get();
  }

  /**
   * Same pattern, for the home-window cache field.
   */
  public static void injectHomeWindowCache(
      SettingsPresenter instance, Provider<HomeWindowCache> homeWindowCacheProvider) {
    instance.mHomeWindowCache = homeWindowCacheProvider.get();
  }
}
