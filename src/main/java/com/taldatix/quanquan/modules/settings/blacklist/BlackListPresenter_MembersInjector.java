/*
 * Dagger members injector that fills a BlackListPresenter after construction, in a fixed order. It
 * sets the base presenter's application, then runs BasePresenterInjector's method injection, then
 * the shared data repositories through BaseMembersInjector. Last come the presenter's own
 * SettingsCache and UserInfoRepository fields. Each provider is asked once per injection, so
 * whether instances are shared depends on how each provider is bound.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListPresenter_MembersInjector implements MembersInjector<BlackListPresenter> {
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> userRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  private final Provider<UserRepository2> userRepository2;
  private final Provider<SettingsCache> settingsCache;
  private final Provider<UserInfoRepository> userInfoRepository;

  /**
   * Unlike the other injectors here, the providers are not checked. A null one fails only when
   * injectMembers reaches it, after earlier fields were already set.
   */
  public BlackListPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SettingsCache> settingsCache,
      Provider<UserInfoRepository> userInfoRepository) {
    this.application = application;
    this.dataRepository = dataRepository;
    this.userRepository = userRepository;
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
    this.userRepository2 = userRepository2;
    this.settingsCache = settingsCache;
    this.userInfoRepository = userInfoRepository;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<BlackListPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SettingsCache> settingsCache,
      Provider<UserInfoRepository> userInfoRepository) {
    return new BlackListPresenter_MembersInjector(application, dataRepository, userRepository, localDataSource,
        remoteDataSource, userRepository2, settingsCache, userInfoRepository);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, so it is in place before injectMethods runs on the presenter.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // Only these two assignments write BlackListPresenter's own fields directly; the rest go
    // through the shared helpers.
    instance.mSettingsCache = settingsCache.get();
    instance.mUserInfoRepository = userInfoRepository.get();
  }
}
