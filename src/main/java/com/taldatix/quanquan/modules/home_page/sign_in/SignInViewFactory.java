/*
 * Supplies the sign-in view held by SignInPresenterModule, refusing a null result.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewFactory implements Factory<SignInContract.View> {
  private final SignInPresenterModule module;

  public SignInViewFactory(SignInPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SignInContract.View get() {
    // Asks the module on every get() and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(module.provideSignInPresenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.View> create(SignInPresenterModule module) {
    return new SignInViewFactory(module);
  }
}
