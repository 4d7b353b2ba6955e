/*
 * Supplies the ChooseResumeContract.View by calling the module's provideChooseResume on each
 * request and rejecting a null result. get and provideView behave the same.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseResumeViewFactory implements Factory<ChooseResumeContract.View> {
  private final ChooseResumePresenterModule module;

  public ChooseResumeViewFactory(ChooseResumePresenterModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseResumeContract.View get() {

    ChooseResumeContract.View result = module.provideChooseResume();
    // A null view from the module throws a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseResumeContract.View> create(ChooseResumePresenterModule module) {

    return new ChooseResumeViewFactory(module);
  }

  public ChooseResumeContract.View provideView() {

    ChooseResumeContract.View result = module.provideChooseResume();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
