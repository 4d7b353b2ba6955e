/*
 * Adapts GuideModule.provideView to a Provider: get returns the module's view and throws
 * NullPointerException with a message if it is null, while proxyProvideView calls the method
 * directly with no null check.
 */
package com.taldatix.quanquan.modules.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideViewFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideViewFactory(module);
  }

  /** Proxies {@link GuideModule#provideView()}. */
  public static GuideContract.View proxyProvideView(GuideModule instance) {
    return instance.provideView();
  }
}
