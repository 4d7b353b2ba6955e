/*
 * Fills the dependencies of an already constructed GuidePresenter. The Application and the
 * base-class methods go through BasePresenterInjector, and then each of the six repository and
 * store fields gets a value from its own provider. DaggerSubscriptionPresenterComponent builds
 * this injector with providers in the order of create's parameters, and GuidePresenterFactory
 * calls injectMembers right after constructing a presenter. The static inject methods each set one
 * field from a given provider, without the null check or the base injection steps.
 */
package com.taldatix.quanquan.modules.guide;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.repository.AccountRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  /**
   * Used only by BasePresenterInjector.injectApplication; GuidePresenter itself declares no field
   * for it.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies authRepository, which GuidePresenter uses for login state, token refresh and the user
   * id.
   */
  private final Provider<DataRepository> authRepositoryProvider;

  /**
   * Supplies bootstrapRepository, which initConfig calls unconditionally.
   */
  private final Provider<UserRepository2> bootstrapRepositoryProvider;

  /**
   * Supplies walletRepository, which initConfig calls only for a logged-in user.
   */
  private final Provider<ExchangeRepositoryFactory> walletRepositoryProvider;

  /**
   * Providers for the cRepository, cacheStore and accountRepository fields follow.
   */
  private final Provider<CRepository> cRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider surfaces later as
   * a NullPointerException when injectMembers calls its get.
   */
  public GuidePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> authRepositoryProvider,
      Provider<UserRepository2> bootstrapRepositoryProvider,
      Provider<ExchangeRepositoryFactory> walletRepositoryProvider,
      Provider<CRepository> cRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert bootstrapRepositoryProvider != null;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    assert walletRepositoryProvider != null;
    this.walletRepositoryProvider = walletRepositoryProvider;
    assert cRepositoryProvider != null;
    this.cRepositoryProvider = cRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> authRepositoryProvider,
      Provider<UserRepository2> bootstrapRepositoryProvider,
      Provider<ExchangeRepositoryFactory> walletRepositoryProvider,
      Provider<CRepository> cRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GuidePresenterMembersInjector(
        applicationProvider,
        authRepositoryProvider,
        bootstrapRepositoryProvider,
        walletRepositoryProvider,
        cRepositoryProvider,
        cacheStoreProvider,
        accountRepositoryProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // Rejects a null presenter before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the repository fields are set.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Each field takes one get from its provider; whether two presenters share a repository
    // depends on that provider.
    instance.authRepository = authRepositoryProvider.get();
    instance.bootstrapRepository = bootstrapRepositoryProvider.get();
    instance.walletRepository = walletRepositoryProvider.get();
    instance.cRepository = cRepositoryProvider.get();
    instance.cacheStore = cacheStoreProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this setter does no null check on the instance, so a null instance fails
   * on the field write.
   */
  public static void injectAuthRepository(
      GuidePresenter instance, Provider<DataRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectBootstrapRepository(
      GuidePresenter instance, Provider<UserRepository2> bootstrapRepositoryProvider) {
    instance.bootstrapRepository = bootstrapRepositoryProvider.get();
  }

  public static void injectWalletRepository(
      GuidePresenter instance, Provider<ExchangeRepositoryFactory> walletRepositoryProvider) {
    instance.walletRepository = walletRepositoryProvider.get();
  }

  public static void injectCRepository(
      GuidePresenter instance, Provider<CRepository> cRepositoryProvider) {
    instance.cRepository = cRepositoryProvider.get();
  }

  public static void injectCacheStore(
      GuidePresenter instance, Provider<CacheStore> cacheStoreProvider) {
    instance.cacheStore = cacheStoreProvider.get();
  }

  public static void injectAccountRepository(
      GuidePresenter instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
