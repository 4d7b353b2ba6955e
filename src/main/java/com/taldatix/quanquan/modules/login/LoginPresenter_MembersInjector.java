/*
 * Fills a LoginPresenter's injected state in order: the application through BasePresenterInjector,
 * then BasePresenterInjector.injectMethods, then mAuthRepository from its provider.
 */
package com.taldatix.quanquan.modules.login;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> mAuthRepositoryProvider;

  public LoginPresenter_MembersInjector(
      Provider<Application> applicationProvider, Provider<DataRepository> mAuthRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert mAuthRepositoryProvider != null;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<Application> applicationProvider, Provider<DataRepository> mAuthRepositoryProvider) {
    return new LoginPresenter_MembersInjector(applicationProvider, mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The repository is assigned last, so this injector has not yet set it while injectApplication
    // and injectMethods run. Each call takes one value from the provider.
    instance.mAuthRepository = mAuthRepositoryProvider.get();
  }
}
