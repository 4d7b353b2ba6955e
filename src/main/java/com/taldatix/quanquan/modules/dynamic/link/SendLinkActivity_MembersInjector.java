/*
 * Puts a SendLinkPresenter into a SendLinkActivity by passing the activity and the presenter
 * provider to ActivityPresenterInjector. DaggerSendLinkComponent creates one instance in
 * initialize and calls it from inject.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLinkActivity_MembersInjector implements MembersInjector<SendLinkActivity> {
  private final Provider<SendLinkPresenter> presenterProvider;

  public SendLinkActivity_MembersInjector(Provider<SendLinkPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendLinkActivity> create(
      Provider<SendLinkPresenter> presenterProvider) {
    return new SendLinkActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendLinkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
