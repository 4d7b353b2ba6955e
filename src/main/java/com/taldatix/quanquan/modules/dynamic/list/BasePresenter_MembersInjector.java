/*
 * Fills in the injectable fields of a BaseDynamicPresenter for any View/Presenter pair after the
 * presenter has been constructed. It holds one Provider per dependency and asks each for a value
 * on every injectMembers call. Any instances the providers create or share are therefore not held
 * here. Application-level and base-repository members are set through the shared
 * BasePresenterInjector and BaseMembersInjector helpers. The two fields declared on
 * BaseDynamicPresenter itself are assigned directly. The static create and inject helpers let a
 * component build the injector or set a single field without writing the whole sequence again.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BasePresenter_MembersInjector<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> implements MembersInjector<BaseDynamicPresenter<V, P>> {
  /**
   * Each provider is stored as given and only queried inside injectMembers, so a provider that
   * builds new objects yields fresh dependencies for every presenter injected.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> baseRepositoryProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> accountRepositoryProvider;
  private final Provider<ReportRepository> reportRepositoryProvider;
  private final Provider<DynamicHistoryCache> dataSourceProvider;

  public BasePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<DataRepository> baseRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> accountRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> dataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails with a NullPointerException at the first get() during injection.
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
  public void injectMembers(BaseDynamicPresenter<V, P> instance) {
    // Fails fast with a clear message, so that the helper calls below never receive a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first and injectMethods runs straight after it, before any repository
    // fields are filled. Reordering these calls changes what state is visible when the injected
    // methods run.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, baseRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, repositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, accountRepositoryProvider);
    // Assigned directly rather than through a helper, so BaseDynamicPresenter must keep repository
    // and dataSource non-private and in this package for this to compile.
    instance.repository = reportRepositoryProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }

  public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> MembersInjector<BaseDynamicPresenter<V, P>> create(Provider<Application> applicationProvider,
      Provider<DataRepository> baseRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> accountRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> dataSourceProvider) {
    return new BasePresenter_MembersInjector<V, P>(applicationProvider, baseRepositoryProvider, repositoryProvider, localDataSourceProvider, remoteDataSourceProvider, accountRepositoryProvider, reportRepositoryProvider, dataSourceProvider);
  }

  /**
   * Each of these sets one field from one provider with no null check on the instance, so a null
   * instance fails with a NullPointerException on the assignment.
   */
  public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> void injectRepository(BaseDynamicPresenter<V, P> instance, Provider<ReportRepository> reportRepositoryProvider) {
    instance.repository = reportRepositoryProvider.get();
  }

  public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> void injectDataSource(BaseDynamicPresenter<V, P> instance, Provider<DynamicHistoryCache> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }
}
