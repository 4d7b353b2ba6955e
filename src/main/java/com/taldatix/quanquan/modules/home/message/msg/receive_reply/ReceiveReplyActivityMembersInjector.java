/*
 * Injects a ReceiveReplyActivity by handing the presenter provider to ActivityPresenterInjector;
 * the component creates one of these and calls injectMembers for each activity it injects.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveReplyActivityMembersInjector implements MembersInjector<ReceiveReplyActivity> {
  private final Provider<ReceiveReplyPresenter> presenterProvider;

  public ReceiveReplyActivityMembersInjector(Provider<ReceiveReplyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveReplyActivity> create(Provider<ReceiveReplyPresenter> presenterProvider) {  
    return new ReceiveReplyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveReplyActivity instance) {  
    // A null activity fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
