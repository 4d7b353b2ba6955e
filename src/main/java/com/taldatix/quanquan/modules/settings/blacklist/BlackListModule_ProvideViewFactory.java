/*
 * Dagger factory that wraps BlackListModule so the component can ask for the block list view as a
 * Provider. get() rejects a null view, while the static provideView proxy returns whatever the
 * module holds, null included.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts BlackListModule.provideView() to a Provider for the component.
 */
public final class BlackListModule_ProvideViewFactory implements Factory<BlackListContract.View> {
  private final BlackListModule module;

  public BlackListModule_ProvideViewFactory(BlackListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BlackListContract.View get() {
    // Every get() re-checks the view, so a null from the module throws NullPointerException at
    // presenter creation.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListContract.View> create(BlackListModule module) {
    return new BlackListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BlackListModule#provideView()}. */
  public static BlackListContract.View provideView(BlackListModule instance) {
    return instance.provideView();
  }
}
