/*
 * Fills the injectable members of a DynamicPresenter once its constructor has run. It stores eight
 * providers and draws one value from each on every injectMembers call. The sequence is identical
 * to BasePresenter_MembersInjector: base helpers first, then the two BaseDynamicPresenter fields.
 * DynamicPresenter_Factory calls it right after construction, so these members are set only after
 * the presenter's constructor has finished.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DynamicPresenter_MembersInjector implements MembersInjector<DynamicPresenter> {
  /**
   * Kept as given and queried per injection. Sharing of the returned objects is decided by the
   * providers.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> baseRepositoryProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> accountRepositoryProvider;
  private final Provider<ReportRepository> reportRepositoryProvider;
  private final Provider<DynamicHistoryCache> dataSourceProvider;

  public DynamicPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<DataRepository> baseRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> accountRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> dataSourceProvider) {
    // Only effective with assertions enabled. A null provider otherwise fails at its first get()
    // call in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseRepositoryProvider != null;
    this.baseRepositoryProvider = baseRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert reportRepositoryProvider != null;
    this.reportRepositoryProvider = reportRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    // Rejects a null target before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Same order as the base injector: application, then injectMethods, then the repository and
    // data-source helpers. Moving injectMethods later would let it run before those members exist.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, baseRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, repositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, accountRepositoryProvider);
    // These inherited fields are written directly and must remain accessible from this package.
    // The repository field receives the ReportRepository provider's value, not the constructor's
    // BaseDynamicRepository.
    instance.repository = reportRepositoryProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }

  public static MembersInjector<DynamicPresenter> create(Provider<Application> applicationProvider,
      Provider<DataRepository> baseRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> accountRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> dataSourceProvider) {
    return new DynamicPresenter_MembersInjector(applicationProvider, baseRepositoryProvider, repositoryProvider, localDataSourceProvider, remoteDataSourceProvider, accountRepositoryProvider, reportRepositoryProvider, dataSourceProvider);
  }
}
