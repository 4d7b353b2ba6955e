/*
 * Fills the injectable fields of a ContentCollectPresenter that has already been constructed. It
 * holds one provider per dependency. injectMembers first applies the base presenter injection,
 * then sets the shared repositories and data sources through BaseMembersInjector, and last sets
 * circleRepository directly. Each step asks its provider for a value at that moment, so the
 * presenter receives whatever the providers return at injection time.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCollectPresenter_MembersInjector implements MembersInjector<ContentCollectPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataSourceProvider;
  private final Provider<UserRepository> circleRepoProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Providers are stored as given; a null one gets past the asserts unless assertions are enabled,
   * and then fails only when injectMembers calls it.
   */
  public ContentCollectPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataSourceProvider,
      Provider<UserRepository> circleRepoProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert circleRepoProvider != null;
    this.circleRepoProvider = circleRepoProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  /**
   * Arguments are matched by position, so callers must keep this order; the UserRepository
   * provider arrives here as circleRepoProvider.
   */
  public static MembersInjector<ContentCollectPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataSourceProvider,
      Provider<UserRepository> circleRepoProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {  
    return new ContentCollectPresenter_MembersInjector(
        applicationProvider,
        dataSourceProvider,
        circleRepoProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        baseCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(ContentCollectPresenter instance) {  
    // A null instance is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members come first, then the repositories, then circleRepository, which is
    // the only field set here without a helper.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataSourceProvider);
    BaseMembersInjector.injectUserRepository(instance, circleRepoProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    instance.circleRepository = baseCircleRepositoryProvider.get();
  }

  /**
   * Sets circleRepository alone, without the base injection steps, for callers that only need that
   * field.
   */
  public static void injectRepository(
      ContentCollectPresenter instance,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    instance.circleRepository = circleRepositoryProvider.get();
  }
}
