/*
 * Adapts PositionResultModule.provideView() to a Factory, so the component can supply the view to
 * the presenter factory. get() rejects a null view with a NullPointerException. proxyProvideView
 * calls the module directly and returns whatever it gives, null included.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionResultModule_ProvideViewFactory implements Factory<PositionResultContract.View> {
  private final PositionResultModule module;

  public PositionResultModule_ProvideViewFactory(PositionResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PositionResultContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PositionResultContract.View> create(PositionResultModule module) {
        return new PositionResultModule_ProvideViewFactory(module);
  }

  public static PositionResultContract.View proxyProvideView(PositionResultModule instance) {
        return instance.provideView();
  }
}
