/*
 * Supplies the screen's view by asking the IntegrationDetailModule each time get is called, and
 * rejects a null result with a NullPointerException.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationDetailViewFactory implements Factory<IntegrationDetailContract.View> {
  private final IntegrationDetailModule module;

  public IntegrationDetailViewFactory(IntegrationDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IntegrationDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component to turn the builder's module into the view provider; the module must
   * already be non-null.
   */
  public static Factory<IntegrationDetailContract.View> create(IntegrationDetailModule module) {
    return new IntegrationDetailViewFactory(module);
  }
}
