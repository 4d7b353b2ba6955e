/*
 * Wraps SpecialDetailsModule.provideView as a Dagger Factory. Each get() asks the module again and
 * throws a NullPointerException with the given message if the module holds a null view, so a
 * missing view fails when the view is requested.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class SpecialDetailsViewFactory implements Factory<SpecialDetailsContract.View> {
  private final SpecialDetailsModule module;

  public SpecialDetailsViewFactory(SpecialDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailsContract.View> create(SpecialDetailsModule module) {
    return new SpecialDetailsViewFactory(module);
  }
}
