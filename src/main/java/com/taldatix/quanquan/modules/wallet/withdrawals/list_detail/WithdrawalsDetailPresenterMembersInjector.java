/*
 * Fills a withdrawal records presenter after construction. injectMembers runs the base presenter
 * injection (application, then injected methods), then the base repositories and data sources from
 * five providers, and last the presenter's own localDataSource and repository fields. Each
 * provider's get() is called once per injection, so the instance holds whatever the provider
 * yields at that moment. The static helpers at the end each set one of the presenter's own fields
 * without the rest.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.WithdrawalsListDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a withdrawal history presenter's inherited and own fields; some provider names do not
 * match their types, so go by the type when wiring.
 */
public final class WithdrawalsDetailPresenterMembersInjector implements MembersInjector<WithdrawalsDetailPresenter> {
  
  /**
   * Providers are only stored here; their get() runs in the injection methods and never in the
   * constructor.
   */
  private final Provider<Application> applicationProvider;
  
  private final Provider<DataRepository> repositoryProvider;
  
  private final Provider<UserRepository> serviceRepositoryProvider;
  
  private final Provider<LocalDataSource> cacheSourceProvider;
  
  /**
   * Despite the name, this supplies the RemoteDataSource.
   */
  private final Provider<RemoteDataSource> localSourceProvider;
  
  /**
   * Despite the name, this supplies UserRepository2.
   */
  private final Provider<UserRepository2> remoteSourceProvider;
  
  /**
   * Source for the presenter's own localDataSource field, assigned last so it is what that field
   * holds after injection.
   */
  private final Provider<WithdrawalsListDataSource> withdrawalsListDataSourceProvider;
  
  private final Provider<ExchangeRepositoryFactory> exchangeRepositoryProvider;
  
  /**
   * Each provider has a distinct generic type, so two arguments passed in swapped positions fail
   * to compile.
   */
  public WithdrawalsDetailPresenterMembersInjector(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> serviceRepositoryProvider,
      Provider<LocalDataSource> cacheSourceProvider,
      Provider<RemoteDataSource> localSourceProvider,
      Provider<UserRepository2> remoteSourceProvider,
      Provider<WithdrawalsListDataSource> withdrawalsListDataSourceProvider,
      Provider<ExchangeRepositoryFactory> exchangeRepositoryProvider) {
    // With assertions off, a null provider is kept and throws a NullPointerException at the first
    // injection that uses it.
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
    assert withdrawalsListDataSourceProvider != null;
    this.withdrawalsListDataSourceProvider = withdrawalsListDataSourceProvider;
    assert exchangeRepositoryProvider != null;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }
  
  /**
   * Static form of the constructor with the same argument order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<WithdrawalsDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> serviceRepositoryProvider,
      Provider<LocalDataSource> cacheSourceProvider,
      Provider<RemoteDataSource> localSourceProvider,
      Provider<UserRepository2> remoteSourceProvider,
      Provider<WithdrawalsListDataSource> withdrawalsListDataSourceProvider,
      Provider<ExchangeRepositoryFactory> exchangeRepositoryProvider) {
    return new WithdrawalsDetailPresenterMembersInjector(applicationProvider, repositoryProvider, serviceRepositoryProvider, cacheSourceProvider, localSourceProvider, remoteSourceProvider, withdrawalsListDataSourceProvider, exchangeRepositoryProvider);
  }
  
  @Override
  public void injectMembers(WithdrawalsDetailPresenter instance) {
    // All the work is in injectWithdrawalsDetailPresenter; the static single-field helpers below
    // are not called from it.
    injectWithdrawalsDetailPresenter(instance);
  }
  
  /**
   * Order matters: the application is set and injected methods run before the repositories are
   * assigned, so those methods cannot rely on any repository field.
   */
  public void injectWithdrawalsDetailPresenter(WithdrawalsDetailPresenter instance) {
    // The explicit check makes a null instance fail with this message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, applicationProvider);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, serviceRepositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, cacheSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, localSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, remoteSourceProvider);
    // The presenter's localDataSource field receives the withdrawals cache, hiding the base one.
    instance.localDataSource = withdrawalsListDataSourceProvider.get();
    // The repository comes from the ExchangeRepositoryFactory provider, with one get() per
    // injection.
    instance.repository = exchangeRepositoryProvider.get();
  }
  
  /**
   * Static helpers set a single field, for callers that inject only part of the presenter.
   */
  public static void injectLocalDataSource(WithdrawalsDetailPresenter instance,
      Provider<WithdrawalsListDataSource> withdrawalsListDataSourceProvider) {
    // Unlike injectWithdrawalsDetailPresenter, these helpers do no null check, so a null instance
    // throws a NullPointerException at the assignment.
    instance.localDataSource = withdrawalsListDataSourceProvider.get();
  }
  
  public static void injectRepository(WithdrawalsDetailPresenter instance,
      Provider<ExchangeRepositoryFactory> exchangeRepositoryProvider) {
    instance.repository = exchangeRepositoryProvider.get();
  }
}
