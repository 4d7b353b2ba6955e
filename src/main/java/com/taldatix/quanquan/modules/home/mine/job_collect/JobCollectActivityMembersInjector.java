/*
 * Injects a JobCollectActivity by passing the stored presenter provider to
 * ActivityPresenterInjector.injectPresenter on every injection.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCollectActivityMembersInjector implements MembersInjector<JobCollectActivity> {
  private final Provider<JobCollectPresenter> presenterProvider;

  /**
   * The assert checks for null only when assertions are enabled.
   */
  public JobCollectActivityMembersInjector(Provider<JobCollectPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobCollectActivity> create(
      Provider<JobCollectPresenter> presenterProvider) {
    return new JobCollectActivityMembersInjector(presenterProvider);
  }

  /**
   * A null activity throws NullPointerException before the presenter provider is touched.
   */
  @Override
  public void injectMembers(JobCollectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zhiyicx.common.base.ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
