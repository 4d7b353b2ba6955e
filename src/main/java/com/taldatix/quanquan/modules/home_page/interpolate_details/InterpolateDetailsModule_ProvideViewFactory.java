/*
 * Dagger factory over InterpolateDetailsModule that supplies the View binding on demand. get
 * delegates to provideView, which asks the module each time and rejects a null result.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterpolateDetailsModule_ProvideViewFactory implements Factory<InterpolateDetailsContract.View> {
  private final InterpolateDetailsModule module;

  public InterpolateDetailsModule_ProvideViewFactory(InterpolateDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InterpolateDetailsContract.View get() {  
    return provideView();
  }

  public InterpolateDetailsContract.View provideView() {  
    // A module built with a null view does not fail when constructed; it fails here with
    // NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterpolateDetailsContract.View> create(InterpolateDetailsModule module) {  
    return new InterpolateDetailsModule_ProvideViewFactory(module);
  }
}
