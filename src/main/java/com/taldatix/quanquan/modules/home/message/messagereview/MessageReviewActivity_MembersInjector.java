/*
 * Gives a MessageReviewActivity its presenter. The component creates one injector around the
 * presenter provider, and injectMembers hands the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import dagger.MembersInjector;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

public final class MessageReviewActivity_MembersInjector implements MembersInjector<MessageReviewActivity> {
  private final Provider<MessageReviewPresenter> presenterProvider;

  public MessageReviewActivity_MembersInjector(Provider<MessageReviewPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageReviewActivity> create(Provider<MessageReviewPresenter> presenterProvider) {  
      return new MessageReviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageReviewActivity instance) {  
    // A null activity fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
