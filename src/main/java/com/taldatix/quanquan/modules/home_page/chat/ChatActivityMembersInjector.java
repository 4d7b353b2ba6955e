/*
 * Injects the chat presenter into a chat activity by handing the activity and the presenter
 * provider to ActivityPresenterInjector; the provider is stored at construction and reused on each
 * injectMembers call.
 */
package com.taldatix.quanquan.modules.home_page.chat;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> presenterProvider;

  public ChatActivityMembersInjector(Provider<ChatPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> presenterProvider) {
    return new ChatActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null activity fails here with a clear message before the helper ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
