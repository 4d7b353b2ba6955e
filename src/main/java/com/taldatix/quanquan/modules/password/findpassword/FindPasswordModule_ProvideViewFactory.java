/*
 * Adapts FindPasswordModule.provideView to a Provider so the component can ask for the view
 * lazily; each get() asks the module again.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPasswordModule_ProvideViewFactory implements Factory<FindPasswordContract.View> {
  private final FindPasswordModule module;

  public FindPasswordModule_ProvideViewFactory(FindPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    // A module built with a null view constructs fine but throws NullPointerException here, on
    // get().
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPasswordContract.View> create(FindPasswordModule module) {
    return new FindPasswordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link FindPasswordModule#provideView()}. */
  public static FindPasswordContract.View provideView(FindPasswordModule instance) {
    // Unlike get(), this path does no null check, so a null view is returned as is.
    return instance.provideView();
  }
}
