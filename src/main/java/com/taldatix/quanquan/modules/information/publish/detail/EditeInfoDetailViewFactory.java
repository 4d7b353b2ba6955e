/*
 * Dagger factory for the contract view. It wraps one EditeInfoDetailModule and defers to its
 * provideView(), which returns the view the module was built with.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view from the module. provideView() is called on every get(), and a null
 * result throws NullPointerException.
 */
public final class EditeInfoDetailViewFactory implements Factory<EditeInfoDetailContract.View> {
  /**
   * Fixed at construction. Every get() reads through this one module.
   */
  private final EditeInfoDetailModule module;

  public EditeInfoDetailViewFactory(EditeInfoDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditeInfoDetailContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor. A null module is caught only by the assert.
   */
  public static Factory<EditeInfoDetailContract.View> create(EditeInfoDetailModule module) {  
    return new EditeInfoDetailViewFactory(module);
  }

  /** Proxies {@link EditeInfoDetailModule#provideView()}. */
  public static EditeInfoDetailContract.View proxyProvideView(EditeInfoDetailModule instance) {  
    // Calls the module directly, without the null check that get() applies.
    return instance.provideView();
  }
}
