/*
 * Exposes AllCircleContainerModule.provideView as a factory. get rejects a null view with
 * NullPointerException, while proxyProvideView calls the module directly without that check.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCircleContainerModule_ProvideViewFactory implements Factory<AllCircleContainerContract.View> {
  private final AllCircleContainerModule module;

  public AllCircleContainerModule_ProvideViewFactory(AllCircleContainerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllCircleContainerContract.View get() {
    // A module built with a null view fails here, on the first get, not when the module is
    // created.
    return Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCircleContainerContract.View> create(AllCircleContainerModule module) {
    return new AllCircleContainerModule_ProvideViewFactory(module);
  }

  /**
   * Returns whatever the module holds, including null.
   */
  public static AllCircleContainerContract.View proxyProvideView(AllCircleContainerModule module) {
    return module.provideView();
  }
}
