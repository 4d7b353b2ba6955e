/*
 * Fills the presenter of an UpAccountBindActivity. injectMembers checks the target and passes it,
 * together with the presenter provider, to ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpAccountBindActivity_MembersInjector
    implements MembersInjector<UpAccountBindActivity> {
  private final Provider<UpAccountBindPresenter> presenterProvider;

  public UpAccountBindActivity_MembersInjector(
      Provider<UpAccountBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpAccountBindActivity> create(
      Provider<UpAccountBindPresenter> presenterProvider) {
    return new UpAccountBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpAccountBindActivity instance) {
    // A null activity throws NullPointerException before the provider is touched, so no presenter
    // is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
