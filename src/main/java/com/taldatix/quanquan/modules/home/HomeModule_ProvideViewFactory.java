/*
 * Adapts HomeModule.provideView to a Factory. get calls the module on every request and throws
 * NullPointerException if the view is null, while the static provideView proxy calls the module
 * without that check.
 */
package com.taldatix.quanquan.modules.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link HomeModule#provideView()}. */
  public static HomeContract.View provideView(HomeModule instance) {
    return instance.provideView();
  }
}
