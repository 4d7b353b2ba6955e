/*
 * Adapts ReportReviewModule.provideView to a Factory. get delegates to provideView, which turns a
 * null view into a NullPointerException with a message.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportReviewModule_ProvideViewFactory implements Factory {
  private final ReportReviewModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public ReportReviewModule_ProvideViewFactory(ReportReviewModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null view from the module is caught here, at the first get, not when the module was
   * constructed.
   */
  public ReporReviewContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReporReviewContract.View> create(ReportReviewModule module) {
    return new ReportReviewModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReportReviewModule#provideView()}. */
  public static ReporReviewContract.View proxyProvideView(ReportReviewModule instance) {
    return instance.provideView();
  }
}
