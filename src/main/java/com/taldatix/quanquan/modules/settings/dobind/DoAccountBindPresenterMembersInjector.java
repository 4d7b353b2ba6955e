/*
 * Fills a DoAccountBindPresenter's injected state from five providers. The application and
 * BasePresenter method injection are handled by BasePresenterInjector, and the four repository and
 * data-source fields are assigned directly. The static inject methods each set one field by
 * themselves, for callers that need to inject a single field.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoAccountBindPresenterMembersInjector implements MembersInjector<DoAccountBindPresenter> {
  /**
   * Supplies the Application that BasePresenterInjector hands to the presenter's base class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> userRepositoryProvider;

  private final Provider<VerifyCodeRepository> verifyCodeRepositoryProvider;

  private final Provider<UserInfoRepository> phoneRepositoryProvider;

  private final Provider<LocalDataSource> userInfoDaoProvider;

  public DoAccountBindPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> userRepositoryProvider,
      Provider<VerifyCodeRepository> verifyCodeRepositoryProvider,
      Provider<UserInfoRepository> phoneRepositoryProvider,
      Provider<LocalDataSource> userInfoDaoProvider) {
    // These are asserts, so null providers are caught only when assertions are enabled. Otherwise
    // the first get call fails instead.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert verifyCodeRepositoryProvider != null;
    this.verifyCodeRepositoryProvider = verifyCodeRepositoryProvider;
    assert phoneRepositoryProvider != null;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<DoAccountBindPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> userRepositoryProvider,
      Provider<VerifyCodeRepository> verifyCodeRepositoryProvider,
      Provider<UserInfoRepository> phoneRepositoryProvider,
      Provider<LocalDataSource> userInfoDaoProvider) {
    return new DoAccountBindPresenterMembersInjector(
        applicationProvider,
        userRepositoryProvider,
        verifyCodeRepositoryProvider,
        phoneRepositoryProvider,
        userInfoDaoProvider);
  }

  @Override
  public void injectMembers(DoAccountBindPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the subclass fields are set.
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, applicationProvider);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    // Each field gets its value from a fresh get call on its provider. Whether that returns a
    // shared instance depends on the provider's binding.
    instance.userRepository = userRepositoryProvider.get();
    instance.verifyCodeRepository = verifyCodeRepositoryProvider.get();
    instance.phoneRepository = phoneRepositoryProvider.get();
    instance.userInfoDao = userInfoDaoProvider.get();
  }

  /**
   * Sets only userRepository and leaves the other fields unchanged. The three methods below work
   * the same way for their own field.
   */
  public static void injectUserRepository(
      DoAccountBindPresenter instance, Provider<DataRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectVerifyCodeRepository(
      DoAccountBindPresenter instance, Provider<VerifyCodeRepository> verifyCodeRepositoryProvider) {
    instance.verifyCodeRepository = verifyCodeRepositoryProvider.get();
  }

  public static void injectPhoneRepository(
      DoAccountBindPresenter instance, Provider<UserInfoRepository> phoneRepositoryProvider) {
    instance.phoneRepository = phoneRepositoryProvider.get();
  }

  public static void injectUserInfoDao(
      DoAccountBindPresenter instance, Provider<LocalDataSource> userInfoDaoProvider) {
    instance.userInfoDao = userInfoDaoProvider.get();
  }
}
