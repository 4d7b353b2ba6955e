/*
 * Dagger factory that builds a LoginPresenter around the view from viewProvider, then fills its
 * injected fields through membersInjector. Each get() makes a new presenter. Fields such as
 * mAuthRepository are set only after the constructor has returned.
 */
package com.taldatix.quanquan.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction and field injection happen in this order within one call.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(membersInjector, viewProvider);
  }
}
