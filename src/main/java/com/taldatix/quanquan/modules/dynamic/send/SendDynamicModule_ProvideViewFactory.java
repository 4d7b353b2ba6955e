/*
 * Supplies the compose screen's view by calling the module's provide method on every get, so it
 * always returns whatever instance the module holds.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module's provide method and rejects a null view.
 */
public final class SendDynamicModule_ProvideViewFactory implements Factory<SendDynamicContract.View> {
  private final SendDynamicModule module;

  public SendDynamicModule_ProvideViewFactory(SendDynamicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SendDynamicContract.View get() {
    // A null view fails here with NullPointerException while the graph is being built, not later
    // inside the presenter.
    return Preconditions.checkNotNull(
        module.provideSendDynamicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendDynamicContract.View> create(SendDynamicModule module) {
    return new SendDynamicModule_ProvideViewFactory(module);
  }
}
