/*
 * Dagger members injector for SendDynamicActivity: injectMembers hands the activity and the
 * presenter provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the activity through the shared activity injector helper.
 */
public final class SendDynamicActivity_MembersInjector implements MembersInjector<SendDynamicActivity> {
  private final Provider<SendDynamicPresenter> presenterProvider;

  public SendDynamicActivity_MembersInjector(Provider<SendDynamicPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendDynamicActivity> create(Provider<SendDynamicPresenter> presenterProvider) {
    return new SendDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendDynamicActivity instance) {
    // A null activity fails here with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
