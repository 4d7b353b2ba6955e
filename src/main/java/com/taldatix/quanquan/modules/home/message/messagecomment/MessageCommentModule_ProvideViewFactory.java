/*
 * Gives the component a provider of the view held by MessageCommentModule, asking the module again
 * on every get().
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvideViewFactory implements Factory<MessageCommentContract.View> {
  private final MessageCommentModule module;

  public MessageCommentModule_ProvideViewFactory(MessageCommentModule module) {
    // Only checked with -ea; the component's builder already rejects a null module.
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again; a null view throws here instead of reaching the presenter.
   */
  @Override
  public MessageCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCommentContract.View> create(MessageCommentModule module) {
    return new MessageCommentModule_ProvideViewFactory(module);
  }
}
