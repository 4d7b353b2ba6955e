/*
 * Injects a presenter into a DoAccountBindActivity by passing the activity and the stored
 * presenter provider to ActivityPresenterInjector. The static create method is a shorthand for the
 * constructor. The null check on the provider is an assert, so it only runs when assertions are
 * enabled.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoAccountBindActivityMembersInjector implements MembersInjector<DoAccountBindActivity> {
  private final Provider<DoAccountBindPresenter> presenterProvider;

  public DoAccountBindActivityMembersInjector(Provider<DoAccountBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoAccountBindActivity> create(
      Provider<DoAccountBindPresenter> presenterProvider) {
    return new DoAccountBindActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoAccountBindActivity instance) {
    // A null activity fails fast here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
