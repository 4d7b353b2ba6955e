/*
 * Adapts CityHandpickModule.provideView() to a Factory for the presenter factory. get() turns a
 * null view into a NullPointerException, while proxyProvideView returns the module's value
 * unchecked.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityHandpickModule_ProvideViewFactory implements Factory<CityHandpickContract.View> {
  private final CityHandpickModule module;

  public CityHandpickModule_ProvideViewFactory(CityHandpickModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CityHandpickContract.View get() {
    // provideView is called on every get(), so the null check runs each time.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityHandpickContract.View> create(CityHandpickModule module) {
        return new CityHandpickModule_ProvideViewFactory(module);
  }

  public static CityHandpickContract.View proxyProvideView(CityHandpickModule instance) {
        return instance.provideView();
  }
}
