/*
 * Injects a SignInActivity by handing it the presenter provider through ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector
    implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> presenterProvider;

  public SignInActivity_MembersInjector(Provider<SignInPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> presenterProvider) {
    return new SignInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // A null activity fails here with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter instance; each get() on it builds a new,
    // fully injected SignInPresenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
