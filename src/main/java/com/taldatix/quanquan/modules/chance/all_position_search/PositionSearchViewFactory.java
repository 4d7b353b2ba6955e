/*
 * Adapts PositionSearchModule to Dagger's Factory: each get returns the module's view, and throws
 * NullPointerException if the module holds null.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionSearchViewFactory implements Factory<PositionSearchContract.View> {
  private final PositionSearchModule module;

  public PositionSearchViewFactory(PositionSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PositionSearchContract.View get() {
    return provideView();
  }

  public PositionSearchContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PositionSearchContract.View> create(PositionSearchModule module) {
    return new PositionSearchViewFactory(module);
  }

  /** Proxies {@link PositionSearchModule#provideView()}. */
  public static PositionSearchContract.View proxyProvideView(PositionSearchModule instance) {
    // Calls the module directly with no null check, so it can return null where get would throw.
    return instance.provideView();
  }
}
