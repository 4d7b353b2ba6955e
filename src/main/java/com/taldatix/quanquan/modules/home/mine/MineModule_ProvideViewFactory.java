/*
 * Exposes MineModule's view through Dagger's Factory interface, asking the module again on each
 * get() call.
 */
package com.taldatix.quanquan.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A module built with a null view fails here with NullPointerException, when the view is first
    // requested.
    return Preconditions.checkNotNull(
        module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }
}
