/*
 * Builds ChatQuestionPresenter in two stages. The constructor receives the view from viewProvider,
 * and the new instance then has its fields filled by presenterMembersInjector.
 */
package com.taldatix.quanquan.modules.home_page.question;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatQuestionPresenterFactory implements Factory<ChatQuestionPresenter> {
  private final MembersInjector<ChatQuestionPresenter> presenterMembersInjector;
  private final Provider<ChatQuestionContract.View> viewProvider;

  public ChatQuestionPresenterFactory(
          MembersInjector<ChatQuestionPresenter> presenterMembersInjector, Provider<ChatQuestionContract.View> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatQuestionPresenter get() {
    return createPresenter();
  }

  /**
   * Makes a new presenter on every call, so get never returns a shared instance. The view is
   * fetched from viewProvider before the presenter is constructed.
   */
  public ChatQuestionPresenter createPresenter() {
    return MembersInjectors.injectMembers(presenterMembersInjector,
        new ChatQuestionPresenter(viewProvider.get()));
  }

  /**
   * Static entry point used by DaggerChatQuestionComponent; it only wraps the two arguments.
   */
  public static Factory<ChatQuestionPresenter>
  create(MembersInjector<ChatQuestionPresenter> presenterMembersInjector, Provider<ChatQuestionContract.View> viewProvider) {
    return new ChatQuestionPresenterFactory(presenterMembersInjector, viewProvider);
  }
}
