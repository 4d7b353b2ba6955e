/*
 * Fills the injected fields of a QaRepository that already exists, taking each value from its own
 * provider at the moment of injection. create() or the constructor only stores the four providers.
 * injectMembers() then asks each provider in turn and writes the result straight into the target's
 * fields, so the target must be constructed before this runs. Every call asks the providers again,
 * so whether two targets share a value depends on those providers.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application, the local sources and the user repository on QaRepository after
 * construction.
 */
public final class QaRepositoryMembersInjector implements MembersInjector<QaRepository> {
  /**
   * Each provider is stored unresolved, so nothing is built until injectMembers() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private final Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public QaRepositoryMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider,
      Provider<AdvertisingDataSource> advertisingDataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first injectMembers().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert bannerListDataSourceFactoryProvider != null;
    this.bannerListDataSourceFactoryProvider = bannerListDataSourceFactoryProvider;
    assert advertisingDataSourceProvider != null;
    this.advertisingDataSourceProvider = advertisingDataSourceProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<QaRepository> create(
      Provider<Application> applicationProvider,
      Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider,
      Provider<AdvertisingDataSource> advertisingDataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new QaRepositoryMembersInjector(
        applicationProvider,
        bannerListDataSourceFactoryProvider,
        advertisingDataSourceProvider,
        userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(QaRepository instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields before it stay set and the
    // ones after it keep their old values.
    instance.application = applicationProvider.get();
    instance.bannerListDataSourceFactory = bannerListDataSourceFactoryProvider.get();
    instance.advertisingDataSource = advertisingDataSourceProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
