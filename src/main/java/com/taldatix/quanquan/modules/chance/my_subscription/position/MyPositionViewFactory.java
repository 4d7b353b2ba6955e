/*
 * Exposes MyPositionModule's view as a provider. Each get calls provideView again, and a null view
 * throws NullPointerException with this message instead of reaching the presenter.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPositionViewFactory implements Factory<MyPositionContract.View> {
  private final MyPositionModule module;

  public MyPositionViewFactory(MyPositionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyPositionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPositionContract.View> create(MyPositionModule module) {
    return new MyPositionViewFactory(module);
  }
}
