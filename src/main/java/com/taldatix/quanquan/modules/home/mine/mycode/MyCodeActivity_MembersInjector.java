/*
 * Gives a MyCodeActivity the presenter behind presenterProvider once the activity exists. Dagger
 * calls injectMembers, and create only wraps the provider.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands MyCodeActivity its presenter.
 */
public final class MyCodeActivity_MembersInjector implements MembersInjector<MyCodeActivity> {
  private final Provider<MyCodePresenter> presenterProvider;

  public MyCodeActivity_MembersInjector(Provider<MyCodePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider otherwise gets past
    // this point.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCodeActivity> create(Provider<MyCodePresenter> presenterProvider) {
    return new MyCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCodeActivity instance) {
    // A null activity throws here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
