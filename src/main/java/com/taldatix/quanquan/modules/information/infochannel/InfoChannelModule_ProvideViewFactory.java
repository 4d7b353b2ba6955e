/*
 * Adapts InfoChannelModule.provideView to a Factory so the component can pass the view around as a
 * provider. Each get asks the module again and throws NullPointerException if the module holds a
 * null view. proxyProvideView returns the same value without that null check.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoChannelModule_ProvideViewFactory
    implements Factory<InfoChannelConstract.View> {
  private final InfoChannelModule module;

  public InfoChannelModule_ProvideViewFactory(InfoChannelModule module) {
    // The assert runs only with assertions enabled. The Builder has already rejected a null module
    // before this point.
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoChannelConstract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoChannelConstract.View> create(InfoChannelModule module) {
    return new InfoChannelModule_ProvideViewFactory(module);
  }

  /** Proxies {@link InfoChannelModule#provideView()}. */
  public static InfoChannelConstract.View proxyProvideView(InfoChannelModule instance) {
    return instance.provideView();
  }
}
