/*
 * Dagger factory that wraps AddInfoModule and turns its provideView into a Provider of the
 * contract view.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view from the module. provideView() is called on every get(), and a null
 * result throws NullPointerException.
 */
public final class AddInfoViewFactory implements Factory<AddInfoContract.View> {
  private final AddInfoModule module;

  public AddInfoViewFactory(AddInfoModule module) {
    // The assert checks only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddInfoContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddInfoContract.View> create(AddInfoModule module) {  
    return new AddInfoViewFactory(module);
  }

  /** Proxies {@link AddInfoModule#provideView()}. */
  public static AddInfoContract.View proxyProvideView(AddInfoModule instance) {  
    // Unlike get(), the proxy does no null check and returns whatever the module gives.
    return instance.provideView();
  }
}
