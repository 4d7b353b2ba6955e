/*
 * Supplies the info-details view from InfoDetailsModule: get() calls provideView() each time and
 * rejects a null result with a NullPointerException, while proxyProvideView calls the same method
 * with no null check.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailsViewProvider implements Factory<InfoDetailsConstract.View> {
  private final InfoDetailsModule module;

  public InfoDetailsViewProvider(InfoDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoDetailsConstract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is captured once, and every later get() uses that same module.
   */
  public static Factory<InfoDetailsConstract.View> create(InfoDetailsModule module) {
    return new InfoDetailsViewProvider(module);
  }

  /** Proxies {@link InfoDetailsModule#provideView()}. */
  public static InfoDetailsConstract.View proxyProvideView(InfoDetailsModule instance) {
    return instance.provideView();
  }
}
