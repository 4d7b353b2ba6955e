/*
 * Supplies the job-detail view by calling JobDetailModule.provideJobDetailView() on every get, and
 * turns a null result into a NullPointerException with the @Provides message.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailViewFactory implements Factory {
  private final JobDetailModule module;

  public JobDetailViewFactory(JobDetailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Raw Factory, so get returns Object; create hands the instance out typed as
   * Factory<JobDetailContract.View>.
   */
  @Override
  public Object get() {
    return provideView();
  }

  public JobDetailContract.View provideView() {
    return Preconditions.checkNotNull(module.provideJobDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobDetailContract.View> create(JobDetailModule module) {
    return new JobDetailViewFactory(module);
  }
}
