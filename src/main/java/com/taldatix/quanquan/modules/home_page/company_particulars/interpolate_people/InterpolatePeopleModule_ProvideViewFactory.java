/*
 * Adapts InterpolatePeopleModule.provideView to the Factory interface so the presenter factory can
 * obtain the view.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterpolatePeopleModule_ProvideViewFactory implements Factory<InterpolatePeopleContract.View> {
  private final InterpolatePeopleModule module;

  public InterpolatePeopleModule_ProvideViewFactory(InterpolatePeopleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InterpolatePeopleContract.View get() {
    // Calls provideView on every get and throws NullPointerException with this message if the
    // module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterpolatePeopleContract.View> create(InterpolatePeopleModule module) {
    return new InterpolatePeopleModule_ProvideViewFactory(module);
  }
}
