/*
 * Supplies the screen's view to Dagger by asking CollectSearchModule for it on every get.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectSearchViewFactory implements Factory<CollectSearchContract.View> {
  private final CollectSearchModule module;

  public CollectSearchViewFactory(CollectSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectSearchContract.View get() {
    // A module built with a null view makes get throw NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectSearchContract.View> create(CollectSearchModule module) {
    return new CollectSearchViewFactory(module);
  }

  /** Proxies {@link CollectSearchModule#provideView()}. */
  public static CollectSearchContract.View proxyProvideView(CollectSearchModule instance) {
    return instance.provideView();
  }
}
