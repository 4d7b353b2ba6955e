/*
 * Supplies the chat view by asking the module on every get() and rejecting a null result with a
 * NullPointerException, so the presenter factory never receives a null view.
 */
package com.taldatix.quanquan.modules.home_page.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewFactory implements Factory<ChatContract.View> {
  private final ChatPresenterModule module;

  public ChatViewFactory(ChatPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    return Preconditions.checkNotNull(module.provideChatPresenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.View> create(ChatPresenterModule module) {
    return new ChatViewFactory(module);
  }
}
