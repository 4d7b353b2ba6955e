/*
 * Dagger factory that takes the view from a CircleDetailModule. get checks the result, so a module
 * built with a null view fails at injection time. proxyProvideView calls the module directly
 * without that check.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailModule_ProvideViewFactory implements Factory<CircleDetailContract.View> {
  private final CircleDetailModule module;

  public CircleDetailModule_ProvideViewFactory(CircleDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleDetailContract.View get() {  
    // checkNotNull throws NullPointerException carrying this message when provideView returns
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailContract.View> create(CircleDetailModule module) {  
    return new CircleDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CircleDetailModule#provideView()}. */
  public static CircleDetailContract.View proxyProvideView(CircleDetailModule instance) {
    return instance.provideView();
  }
}
