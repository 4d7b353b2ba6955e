/*
 * Supplies ChatQuestionContract.View from ChatQuestionPresenterModule, whose
 * provideChatQuestionPresenter method returns the view.
 */
package com.taldatix.quanquan.modules.home_page.question;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatQuestionViewProvider implements Factory<ChatQuestionContract.View> {
  private final ChatQuestionPresenterModule module;

  public ChatQuestionViewProvider(ChatQuestionPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatQuestionContract.View get() {
    return provideView();
  }

  public ChatQuestionContract.View provideView() {
    // Preconditions.checkNotNull turns a null view from the module into a NullPointerException
    // with this message, instead of passing null into the presenter constructor.
    return Preconditions.checkNotNull(
            module.provideChatQuestionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatQuestionContract.View> create(ChatQuestionPresenterModule module) {
    return new ChatQuestionViewProvider(module);
  }
}
