/*
 * Dagger factory that binds MessageLikeContract.View to MessageLikeModule.provideView. Its result
 * can serve as the view provider of MessageLikePresenterFactory.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view by asking the module on every get call.
 */
public final class MessageLikeViewFactory implements Factory<MessageLikeContract.View> {
  private final MessageLikeModule module;

  public MessageLikeViewFactory(MessageLikeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageLikeContract.View get() {
    // A null view from the module throws a NullPointerException here, so no presenter is built
    // around a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageLikeContract.View> create(MessageLikeModule module) {
    return new MessageLikeViewFactory(module);
  }
}
