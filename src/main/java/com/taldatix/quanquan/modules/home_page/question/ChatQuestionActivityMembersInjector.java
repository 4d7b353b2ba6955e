/*
 * Forms the last link of the chat-question injection chain. DaggerChatQuestionComponent builds it
 * once with the presenter provider and calls injectMembers for each activity it is given.
 */
package com.taldatix.quanquan.modules.home_page.question;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChatQuestionActivity by passing the presenter provider to ActivityPresenterInjector.
 */
public final class ChatQuestionActivityMembersInjector implements MembersInjector<ChatQuestionActivity> {
  private final Provider<ChatQuestionPresenter> presenterProvider;

  public ChatQuestionActivityMembersInjector(Provider<ChatQuestionPresenter> presenterProvider) {
    // An assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatQuestionActivity> create(Provider<ChatQuestionPresenter> presenterProvider) {
    return new ChatQuestionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
