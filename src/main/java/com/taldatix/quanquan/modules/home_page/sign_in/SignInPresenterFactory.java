/*
 * Creates a SignInPresenter from the current view and then runs its members injector on it.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
  private final MembersInjector<SignInPresenter> membersInjector;

  private final Provider<SignInContract.View> viewProvider;

  public SignInPresenterFactory(
      MembersInjector<SignInPresenter> membersInjector, Provider<SignInContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInPresenter get() {
    // A new presenter is constructed on every call and injected before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new SignInPresenter(viewProvider.get()));
  }

  public static Factory<SignInPresenter> create(
      MembersInjector<SignInPresenter> membersInjector, Provider<SignInContract.View> viewProvider) {
    return new SignInPresenterFactory(membersInjector, viewProvider);
  }
}
