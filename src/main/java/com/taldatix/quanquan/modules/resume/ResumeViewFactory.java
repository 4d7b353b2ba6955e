package com.taldatix.quanquan.modules.resume;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResumeViewFactory implements Factory<ResumeContract.View> {
  private final ResumePresenterModule module;

  public ResumeViewFactory(ResumePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResumeContract.View get() {
    // A null from provideResumeContractView throws NullPointerException with this message before
    // it can reach the ResumePresenter constructor.
    return Preconditions.checkNotNull(
        module.provideResumeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResumeContract.View> create(ResumePresenterModule module) {
    return new ResumeViewFactory(module);
  }
}
