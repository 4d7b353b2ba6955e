/*
 * Supplies the local-resume view by asking the module each time get is called. The component
 * builds one of these from the module the Builder received.
 */
package com.taldatix.quanquan.modules.resume.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalResumeViewFactory implements Factory<LocalResumeContract.View> {
  private final LocalResumePresenterModule module;

  public LocalResumeViewFactory(LocalResumePresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalResumeContract.View get() {  
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocalResumeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalResumeContract.View> create(LocalResumePresenterModule module) {  
    return new LocalResumeViewFactory(module);
  }
}
