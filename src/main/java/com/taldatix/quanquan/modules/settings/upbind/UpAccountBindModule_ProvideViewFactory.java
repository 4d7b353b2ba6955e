/*
 * Turns the module's provideView() into a Factory that calls the module again on every get() and
 * rejects a null result. The static provideView() calls the module directly and skips that check.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts UpAccountBindModule.provideView() to a Provider for the component.
 */
public final class UpAccountBindModule_ProvideViewFactory implements Factory<UpAccountBindContract.View> {
  /**
   * Set once in the constructor; every get() and create() result delegates to it.
   */
  private final UpAccountBindModule module;

  public UpAccountBindModule_ProvideViewFactory(UpAccountBindModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpAccountBindContract.View get() {
    // Every get() re-checks the view, so a null from the module throws NullPointerException at
    // presenter creation.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpAccountBindContract.View> create(UpAccountBindModule module) {
    return new UpAccountBindModule_ProvideViewFactory(module);
  }

  /** Proxies {@link UpAccountBindModule#provideView()}. */
  public static UpAccountBindContract.View provideView(UpAccountBindModule instance) {
    // Returns whatever the module gives, null included, because no check is applied here.
    return instance.provideView();
  }
}
