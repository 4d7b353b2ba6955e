/*
 * Wraps JobCollectModule.provideView as a Dagger factory. get delegates to the module and rejects
 * a null view, while proxyProvideView calls the module directly without that check.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class JobCollectModule_ProvideViewFactory implements Factory<JobCollectContract.View> {
  private final JobCollectModule module;

  public JobCollectModule_ProvideViewFactory(JobCollectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobCollectContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, not later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobCollectContract.View> create(JobCollectModule module) {
    return new JobCollectModule_ProvideViewFactory(module);
  }

  /** Proxies {@link JobCollectModule#provideView()}. */
  public static JobCollectContract.View proxyProvideView(JobCollectModule instance) {
    return instance.provideView();
  }
}
