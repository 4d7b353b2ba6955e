/*
 * Wraps the module so the component can ask it for the view, checking on each request that the
 * view isn't null.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts ChangePasswordModule.provideView() to a Provider for the component.
 */
public final class ChangePasswordModule_ProvideViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideViewFactory(ChangePasswordModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    // Every get() re-checks the view, so a null from the module throws NullPointerException at
    // presenter creation.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call makes a new factory around the same module, so each one returns that module's
   * single view.
   */
  public static Factory<ChangePasswordContract.View> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ChangePasswordModule#provideView()}. */
  public static ChangePasswordContract.View provideView(ChangePasswordModule instance) {
    // Calls the module directly and skips the null check that get() does.
    return instance.provideView();
  }
}
