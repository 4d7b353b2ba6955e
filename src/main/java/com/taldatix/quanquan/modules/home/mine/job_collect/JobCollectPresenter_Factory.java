/*
 * Builds a new JobCollectPresenter on each get call. The constructor receives the view from
 * viewProvider, and the members injector then fills the presenter's injected fields before the
 * instance is returned.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unused")
public final class JobCollectPresenter_Factory implements Factory<JobCollectPresenter> {
  private final MembersInjector<JobCollectPresenter> membersInjector;

  private final javax.inject.Provider<JobCollectContract.View> viewProvider;

  public JobCollectPresenter_Factory(
      MembersInjector<JobCollectPresenter> membersInjector,
      javax.inject.Provider<JobCollectContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public JobCollectPresenter get() {
    // Construction comes before member injection, so the presenter's constructor cannot use any
    // injected repository.
    return MembersInjectors.injectMembers(
        membersInjector, new JobCollectPresenter(viewProvider.get()));
  }

  public static Factory<JobCollectPresenter> create(
      MembersInjector<JobCollectPresenter> membersInjector,
      javax.inject.Provider<JobCollectContract.View> viewProvider) {
    return new JobCollectPresenter_Factory(membersInjector, viewProvider);
  }
}
