/*
 * Dagger members injector that gives a ReceiveInformActivity its presenter. The constructor or
 * create stores a ReceiveInformPresenter provider, and injectMembers passes the activity and that
 * provider to ActivityPresenterInjector.injectPresenter. DaggerReceiveInformComponent builds it
 * last, on top of the presenter provider.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReceiveInformActivity_MembersInjector implements MembersInjector<ReceiveInformActivity> {
  private final Provider<ReceiveInformPresenter> presenterProvider;

  public ReceiveInformActivity_MembersInjector(Provider<ReceiveInformPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveInformActivity> create(
      Provider<ReceiveInformPresenter> presenterProvider) {  
    return new ReceiveInformActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveInformActivity instance) {  
    // A null activity fails fast with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

}
