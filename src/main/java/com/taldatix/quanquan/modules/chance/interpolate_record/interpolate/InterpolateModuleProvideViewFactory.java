/*
 * Wraps the module's view method as a Dagger factory: each get() asks the module for its stored
 * view and rejects a null result.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterpolateModuleProvideViewFactory implements Factory<InterpolateContract.View> {
  private final InterpolateModule module;

  public InterpolateModuleProvideViewFactory(InterpolateModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InterpolateContract.View get() {  
    return provideView();
  }

  public static Factory<InterpolateContract.View> create(InterpolateModule module) {  
    return new InterpolateModuleProvideViewFactory(module);
  }

  public InterpolateContract.View provideView() {  
    // A module built with a null view fails here with a NullPointerException, so the null never
    // reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
