/*
 * Dagger members injector that gives a MsgActivity its presenter. The constructor or create stores
 * a MsgPresenter provider, and injectMembers passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> presenterProvider;

  public MsgActivity_MembersInjector(Provider<MsgPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgActivity> create(
      Provider<MsgPresenter> presenterProvider) {  
    return new MsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {  
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

}
