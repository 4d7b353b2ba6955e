/*
 * Exposes DoAccountBindModule's provideView as a Factory, checking on each get call that the
 * module did not return null.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoAccountBindProvideViewFactory implements Factory<DoAccountBindContract.View> {
  private final DoAccountBindModule module;

  public DoAccountBindProvideViewFactory(DoAccountBindModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DoAccountBindContract.View get() {
    // A null view from the module throws here with the given message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoAccountBindContract.View> create(DoAccountBindModule module) {
    return new DoAccountBindProvideViewFactory(module);
  }
}
