/*
 * Supplies the self screen's view by asking the stored module on each get; the module is fixed at
 * construction.
 */
package com.taldatix.quanquan.modules.guide.self;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfModule_ProvideViewFactory implements Factory<SelfContract.View> {
  private final SelfPresenterModule module;

  public SelfModule_ProvideViewFactory(SelfPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelfContract.View get() {
    // A null from provideSelfContractView becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSelfContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfContract.View> create(SelfPresenterModule module) {
    return new SelfModule_ProvideViewFactory(module);
  }
}
