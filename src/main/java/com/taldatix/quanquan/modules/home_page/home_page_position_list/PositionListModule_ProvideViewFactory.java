/*
 * Supplies the PositionListContract.View by asking the PositionListPresenterModule on each get()
 * and turning a null result into a NullPointerException.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionListModule_ProvideViewFactory
    implements Factory<PositionListContract.View> {
  private final PositionListPresenterModule module;

  public PositionListModule_ProvideViewFactory(PositionListPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here: every get() calls providePositionListPresentView again. The
   * DoubleCheck wrapper around the presenter limits how often that happens within one component.
   */
  @Override
  public PositionListContract.View get() {
    return Preconditions.checkNotNull(
        module.providePositionListPresentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PositionListContract.View> create(PositionListPresenterModule module) {
    return new PositionListModule_ProvideViewFactory(module);
  }
}
