/*
 * Gives a FindPasswordActivity its presenter by passing the activity and a presenter provider to
 * ActivityPresenterInjector. The component builds one of these and calls injectMembers from its
 * inject path.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordActivity_MembersInjector implements MembersInjector<FindPasswordActivity> {
  private final Provider<FindPasswordPresenter> presenterProvider;

  public FindPasswordActivity_MembersInjector(Provider<FindPasswordPresenter> presenterProvider) {
    // assert only checks when JVM assertions are enabled, so with them off a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPasswordActivity> create(Provider<FindPasswordPresenter> presenterProvider) {
    return new FindPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    // A null activity is rejected before the provider or ActivityPresenterInjector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
