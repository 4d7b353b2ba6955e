/*
 * Sets an activity's presenter from a provider. create wraps the provider, and each injectMembers
 * call hands the activity and that provider to ActivityPresenterInjector, which fills the
 * activity.
 */
package com.taldatix.quanquan.modules.chat.select;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through ActivityPresenterInjector using the given provider.
 */
public final class SelectFriendsActivity_MembersInjector implements MembersInjector<SelectFriendsActivity> {
  private final Provider<SelectFriendsPresenter> presenterProvider;

  public SelectFriendsActivity_MembersInjector(Provider<SelectFriendsPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFriendsActivity> create(Provider<SelectFriendsPresenter> presenterProvider) {  
    return new SelectFriendsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectFriendsActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so when get() is called and how often is
    // left to ActivityPresenterInjector.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
