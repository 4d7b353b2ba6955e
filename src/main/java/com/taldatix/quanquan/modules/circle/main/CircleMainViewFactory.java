/*
 * Adapts CircleMainModule to a Dagger Factory. get() asks the module for its view and throws
 * NullPointerException with a message when that view is null, so consumers never receive a null
 * view.
 */
package com.taldatix.quanquan.modules.circle.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleMainViewFactory implements Factory<CircleMainContract.View> {
  private final CircleMainModule module;

  public CircleMainViewFactory(CircleMainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleMainContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling provideView. The view is read again on every get().
   */
  public static Factory<CircleMainContract.View> create(CircleMainModule module) {  
    return new CircleMainViewFactory(module);
  }

  /** Returns the view provided by the given module, without a null check. */
  public static CircleMainContract.View proxyProvideView(CircleMainModule instance) {  
    return instance.provideView();
  }
}
