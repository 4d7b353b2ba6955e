/*
 * Dagger factory that wraps MessageReviewModule so the graph can obtain a
 * MessageReviewContract.View, for instance for the view provider of
 * MessageReviewPresenter_Factory.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageReviewModule_ProvideMessageReviewContractViewFactory implements Factory<MessageReviewContract.View> {
  private final MessageReviewModule module;

  public MessageReviewModule_ProvideMessageReviewContractViewFactory(MessageReviewModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module on every call; a null view throws here instead of reaching the presenter.
   */
  @Override
  public MessageReviewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageReviewContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new wrapper each time; the module, not this factory, holds the single view.
   */
  public static Factory<MessageReviewContract.View> create(MessageReviewModule module) {
    return new MessageReviewModule_ProvideMessageReviewContractViewFactory(module);
  }
}
