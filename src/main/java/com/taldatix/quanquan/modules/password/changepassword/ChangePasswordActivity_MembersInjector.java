/*
 * Built through create with a provider for ChangePasswordPresenter. The component calls
 * injectMembers with the activity given to inject. It holds that one provider and no other state,
 * so one instance can serve repeated injections.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ChangePasswordActivity through the shared ActivityPresenterInjector
 * helper.
 */
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise the value is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Null activities are rejected explicitly so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The provider is passed, not a presenter, so when get() is called is left to
      // ActivityPresenterInjector.
      ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
