/*
 * Turns DynamicModule.provideView into a Provider, returning the module's stored view on every
 * get() call.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DynamicModule_ProvideViewFactory implements Factory<DynamicContract.View> {
  private final DynamicModule module;

  public DynamicModule_ProvideViewFactory(DynamicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    // A null view from the module raises a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicContract.View> create(DynamicModule module) {
    return new DynamicModule_ProvideViewFactory(module);
  }

  /**
   * Returns the module's view directly, without the null check that get applies.
   */
  public static DynamicContract.View proxyProvideView(DynamicModule module) {
    return module.provideView();
  }
}
