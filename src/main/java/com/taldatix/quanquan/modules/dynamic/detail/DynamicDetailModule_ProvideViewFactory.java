/*
 * Wraps DynamicDetailModule.provideView as a Factory, so the graph can ask for the detail view
 * whenever it needs one.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicDetailModule_ProvideViewFactory implements Factory<DynamicDetailContract.View> {
  private final DynamicDetailModule module;

  public DynamicDetailModule_ProvideViewFactory(DynamicDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DynamicDetailContract.View get() {
    // A null view from the module raises NullPointerException here, so the module must be built
    // with a non-null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicDetailContract.View> create(DynamicDetailModule module) {
    return new DynamicDetailModule_ProvideViewFactory(module);
  }
}
