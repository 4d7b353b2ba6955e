/*
 * Adapts PublishInfoModule.provideView into a Dagger Factory. Each get asks the module again and
 * turns a null view into a NullPointerException.
 */
package com.taldatix.quanquan.modules.information.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishInfoModule_ProvideViewFactory implements Factory<PublishInfoContract.View> {
  private final PublishInfoModule module;

  public PublishInfoModule_ProvideViewFactory(PublishInfoModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishInfoContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishInfoContract.View> create(PublishInfoModule module) {  
    return new PublishInfoModule_ProvideViewFactory(module);
  }
  
  /** Proxies {@link PublishInfoModule#provideView()}. */
  public static PublishInfoContract.View proxyProvideView(PublishInfoModule instance) {
    // Unlike get, this calls provideView with no null check, so it returns null when the module
    // holds a null view.
    return instance.provideView();
  }
}
