/*
 * Injects a MessageLikeActivity by handing its presenter provider to the shared
 * ActivityPresenterInjector. DaggerMessageLikeComponent passes a DoubleCheck-wrapped provider, so
 * activities injected by one component share a single presenter.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLikeActivityMembersInjector implements MembersInjector<MessageLikeActivity> {
  private final Provider<MessageLikePresenter> presenter;

  public MessageLikeActivityMembersInjector(Provider<MessageLikePresenter> presenter) {  
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<MessageLikeActivity> create(Provider<MessageLikePresenter> presenter) {  
    return new MessageLikeActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(MessageLikeActivity instance) {
    // A null activity is rejected before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenter);
  }
}
