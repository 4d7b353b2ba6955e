/*
 * Dagger factory that supplies ResumeContract.View by calling provideView on the ResumeModule it
 * was built with. A null result is rejected instead of being handed on. The static proxy calls
 * provideView on a given module without the null check.
 */
package com.taldatix.quanquan.modules.chance.resume;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResumeModule_ProvideViewFactory implements Factory<ResumeContract.View> {
  private final ResumeModule module;

  public ResumeModule_ProvideViewFactory(ResumeModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ResumeContract.View get() {  
    // Throws NullPointerException with this message if the module holds a null view, because
    // provideView is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResumeContract.View> create(ResumeModule module) {  
    return new ResumeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link com.taldatix.quanquan.modules.chance.resume.ResumeModule#provideView()}. */
  public static ResumeContract.View proxyProvideView(ResumeModule instance) {  
    return instance.provideView();
  }
}
