/*
 * Hands MessageCommentActivity its presenter provider and rejects a null activity; the component
 * creates one of these and calls injectMembers from inject().
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentActivity_MembersInjector implements MembersInjector<MessageCommentActivity> {
  private final Provider<MessageCommentPresenter> presenterProvider;

  public MessageCommentActivity_MembersInjector(Provider<MessageCommentPresenter> presenterProvider) {
    // This check only runs with -ea; otherwise a null provider is stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCommentActivity> create(Provider<MessageCommentPresenter> presenterProvider) {
    return new MessageCommentActivity_MembersInjector(presenterProvider);
  }

  /**
   * Null instances are rejected; the presenter is handed over through the shared activity helper.
   */
  @Override
  public void injectMembers(MessageCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so ActivityPresenterInjector decides when a presenter is built.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
