/*
 * A Dagger Factory that exposes PositionIntentionModule's view. get() calls provideView on every
 * request and throws a NullPointerException with a message if the module holds null.
 * proxyProvideView calls provideView directly without that check.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionIntentionViewFactory implements Factory<PositionIntentionContract.View> {
  private final PositionIntentionModule module;

  public PositionIntentionViewFactory(PositionIntentionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PositionIntentionContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PositionIntentionContract.View> create(PositionIntentionModule module) {
    return new PositionIntentionViewFactory(module);
  }

  public static PositionIntentionContract.View proxyProvideView(PositionIntentionModule instance) {
    return instance.provideView();
  }
}
