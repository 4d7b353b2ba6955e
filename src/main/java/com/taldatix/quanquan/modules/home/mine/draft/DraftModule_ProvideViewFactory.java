/*
 * Supplies the draft screen's view to DraftPresenter_Factory by calling providesDraftView on the
 * stored module each time get runs.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftModule_ProvideViewFactory implements Factory<DraftContract.View> {
  private final DraftPresenterModule module;

  public DraftModule_ProvideViewFactory(DraftPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DraftContract.View get() {
    // A null view fails here with NullPointerException and this message, before it can reach the
    // presenter's constructor.
    return Preconditions.checkNotNull(
        module.providesDraftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftContract.View> create(DraftPresenterModule module) {
    return new DraftModule_ProvideViewFactory(module);
  }
}
