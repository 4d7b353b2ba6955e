/*
 * Fills a newly constructed IntegrationDetailPresenter with its dependencies. The seven providers
 * given to create are stored as given. injectMembers then hands them out in a fixed sequence: the
 * Application and the injectMethods step through BasePresenterInjector, then five data-layer
 * providers through BaseMembersInjector. Last, the exchange repository is written straight into
 * the presenter's field. The presenter factory runs this right after the constructor and before
 * returning the presenter.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationDetailPresenterMembersInjector implements MembersInjector<IntegrationDetailPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ExchangeRepositoryFactory> exchangeRepositoryFactoryProvider;

  /**
   * Each assert guards one provider, but only when assertions are enabled; otherwise a null
   * provider is accepted here and any failure moves to injection time.
   */
  public IntegrationDetailPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ExchangeRepositoryFactory> exchangeRepositoryFactoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert exchangeRepositoryFactoryProvider != null;
    this.exchangeRepositoryFactoryProvider = exchangeRepositoryFactoryProvider;
  }

  /**
   * The parameter order matches the constructor and the call in the component. All seven provider
   * types differ, so passing them in a mismatched order does not compile.
   */
  public static MembersInjector<IntegrationDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ExchangeRepositoryFactory> exchangeRepositoryFactoryProvider) {
    return new IntegrationDetailPresenterMembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        exchangeRepositoryFactoryProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailPresenter instance) {
    // Rejects a null presenter before any provider is touched, so no dependency is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is injected first and injectMethods runs right after it, before any repository
    // is set.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The helpers receive providers rather than values, so when get is called on each of them is
    // decided inside those helpers.
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // The only dependency assigned here directly. It calls get once per injection and needs the
    // field to be visible from this package.
    instance.exchangeRepository = exchangeRepositoryFactoryProvider.get();
  }
}
