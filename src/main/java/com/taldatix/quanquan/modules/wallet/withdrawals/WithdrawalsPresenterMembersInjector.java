/*
 * Fills the injectable fields of a WithdrawalsPresenter from eight providers given at
 * construction. injectWithdrawalsPresenter first passes the application provider to
 * BasePresenterInjector and lets it run its method injection. It then hands five providers to
 * BaseMembersInjector helpers and finally sets the presenter's own tokenRepository and
 * userRepository fields. Each provider's get is called once per injection, so each presenter
 * receives whatever those providers return at that moment. The two static helpers each set one of
 * the own fields and need no injector instance.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsPresenterMembersInjector implements MembersInjector<WithdrawalsPresenter> {
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<DataRepository> repositoryProvider;
  
  private final Provider<UserRepository> serviceRepositoryProvider;
  
  /**
   * Provider fields are named independently of their types: cacheSourceProvider supplies
   * LocalDataSource, localSourceProvider RemoteDataSource, remoteSourceProvider UserRepository2,
   * tokenRepositoryProvider UserInfoRepository and userRepositoryProvider
   * ExchangeRepositoryFactory, so match by type when rewiring.
   */
  private final Provider<LocalDataSource> cacheSourceProvider;
  
  private final Provider<RemoteDataSource> localSourceProvider;
  
  private final Provider<UserRepository2> remoteSourceProvider;
  
  private final Provider<UserInfoRepository> tokenRepositoryProvider;
  
  private final Provider<ExchangeRepositoryFactory> userRepositoryProvider;
  
  public WithdrawalsPresenterMembersInjector(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> serviceRepositoryProvider,
      Provider<LocalDataSource> cacheSourceProvider,
      Provider<RemoteDataSource> localSourceProvider,
      Provider<UserRepository2> remoteSourceProvider,
      Provider<UserInfoRepository> tokenRepositoryProvider,
      Provider<ExchangeRepositoryFactory> userRepositoryProvider) {
    // These null checks run only with Java assertions enabled; without them a null provider is
    // stored and fails with a NullPointerException only when get is called during injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceRepositoryProvider != null;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    assert cacheSourceProvider != null;
    this.cacheSourceProvider = cacheSourceProvider;
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }
  
  public static MembersInjector<WithdrawalsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> serviceRepositoryProvider,
      Provider<LocalDataSource> cacheSourceProvider,
      Provider<RemoteDataSource> localSourceProvider,
      Provider<UserRepository2> remoteSourceProvider,
      Provider<UserInfoRepository> tokenRepositoryProvider,
      Provider<ExchangeRepositoryFactory> userRepositoryProvider) {
    // All eight parameter types differ, so passing the providers out of order fails to compile
    // rather than wiring the wrong dependency.
    return new WithdrawalsPresenterMembersInjector(applicationProvider, repositoryProvider, serviceRepositoryProvider, cacheSourceProvider, localSourceProvider, remoteSourceProvider, tokenRepositoryProvider, userRepositoryProvider);
  }
  
  @Override
  public void injectMembers(WithdrawalsPresenter instance) {
    injectWithdrawalsPresenter(instance);
  }
  
  public void injectWithdrawalsPresenter(WithdrawalsPresenter instance) {
    // Null is refused before any provider is asked for a value, so no dependency is created for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members are filled first, and the presenter's own two fields come only after
    // all base steps.
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, applicationProvider);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, serviceRepositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, cacheSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, localSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, remoteSourceProvider);
    // These are the same assignments the static helpers below perform, inlined so that one call
    // fills every field.
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
  
  /**
   * Sets only tokenRepository, calling the provider's get once; the instance must be non-null
   * because nothing here checks it.
   */
  public static void injectTokenRepository(WithdrawalsPresenter instance,
      Provider<UserInfoRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }
  
  public static void injectUserRepository(WithdrawalsPresenter instance,
      Provider<ExchangeRepositoryFactory> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
