/*
 * Supplies the home-page view by calling the module's provider method on every get(), and turns a
 * null result into a NullPointerException with a fixed message.
 */
package com.taldatix.quanquan.modules.home_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageViewFactory implements Factory<HomePageContract.View> {
  private final HomePagePresenterModule module;

  public HomePageViewFactory(HomePagePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.View get() {
    // Nothing is cached: whatever the module returns on this call is returned.
    return Preconditions.checkNotNull(
            module.providersHomePagePresenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.View> create(HomePagePresenterModule module) {
    return new HomePageViewFactory(module);
  }
}
