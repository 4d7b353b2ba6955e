/*
 * Adapts SubscriptionModule.provideView to a Dagger Factory, calling the module again on every
 * get.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_ProvideViewFactory implements Factory<SubscriptionContract.View> {
  private final SubscriptionModule module;

  @Override
  public SubscriptionContract.View get() {
    return provideView();
  }

  public SubscriptionModule_ProvideViewFactory(SubscriptionModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null view from the module throws NullPointerException here, when a presenter is created, not
   * when the component is built.
   */
  public SubscriptionContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionContract.View> create(SubscriptionModule module) {
    return new SubscriptionModule_ProvideViewFactory(module);
  }
}
