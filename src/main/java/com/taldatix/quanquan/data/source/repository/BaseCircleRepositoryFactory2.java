/*
 * Copies one value from each of six providers into the matching field of an already built
 * BaseCircleRepository. A factory calls it right after the constructor, so those fields are null
 * until then. The providers are captured once here, but each is asked for a value on every
 * injectMembers call. Whether two repositories share the same user repository or data source
 * therefore depends only on how each provider is scoped.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a BaseCircleRepository after construction: the application, the user
 * repository and the local data sources.
 */
public final class BaseCircleRepositoryFactory2 implements MembersInjector<BaseCircleRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

  private final Provider<CacheFactory2> cacheFactory2Provider;

  private final Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

  public BaseCircleRepositoryFactory2(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider,
      Provider<CacheFactory2> cacheFactory2Provider,
      Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider) {
    // Null checks apply only with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert accountDataSourceFactoryProvider != null;
    this.accountDataSourceFactoryProvider = accountDataSourceFactoryProvider;
    assert cacheFactory2Provider != null;
    this.cacheFactory2Provider = cacheFactory2Provider;
    assert circleDataSourceFactoryProvider != null;
    this.circleDataSourceFactoryProvider = circleDataSourceFactoryProvider;
  }

  /**
   * Static entry point for the dependency graph; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<BaseCircleRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider,
      Provider<CacheFactory2> cacheFactory2Provider,
      Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider) {
    return new BaseCircleRepositoryFactory2(
        applicationProvider,
        userInfoRepositoryProvider,
        localDataSourceProvider,
        accountDataSourceFactoryProvider,
        cacheFactory2Provider,
        circleDataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCircleRepository instance) {
    // A null target is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields before it stay
    // assigned and the ones after it keep their previous values. These writes compile only because
    // the target's fields are reachable from this package.
    instance.application = applicationProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.localDataSource = localDataSourceProvider.get();
    instance.accountDataSourceFactory = accountDataSourceFactoryProvider.get();
    instance.cacheFactory2 = cacheFactory2Provider.get();
    instance.circleDataSourceFactory = circleDataSourceFactoryProvider.get();
  }
}
