/*
 * Dagger factory for the publishing view. It holds nothing but the module, so every get() returns
 * whatever the module holds at that moment.
 */
package com.taldatix.quanquan.modules.circle.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view from the module. provideView() is called on every get(), and a null
 * result throws NullPointerException.
 */
public final class PublishPostModule_ProvideViewFactory implements Factory<PublishPostContract.View> {
  private final PublishPostModule module;

  public PublishPostModule_ProvideViewFactory(PublishPostModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishPostContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishPostContract.View> create(PublishPostModule module) {  
    return new PublishPostModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PublishPostModule#provideView()}. */
  public static PublishPostContract.View proxyProvideView(PublishPostModule instance) {  
    // Unlike get(), this proxy returns the module's value without the null check.
    return instance.provideView();
  }
}
