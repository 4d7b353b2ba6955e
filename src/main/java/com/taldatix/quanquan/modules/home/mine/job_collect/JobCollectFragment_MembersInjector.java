/*
 * Fills the presenter field of a JobCollectFragment from a provider. injectMembers is the
 * interface entry point and rejects a null fragment. injectPresenter sets the same field from a
 * provider that the caller passes in, and does no null check of its own.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import dagger.MembersInjector;

@SuppressWarnings("unused")
public final class JobCollectFragment_MembersInjector implements MembersInjector<JobCollectFragment> {
  private final javax.inject.Provider<JobCollectPresenter> presenterProvider;

  public JobCollectFragment_MembersInjector(
      javax.inject.Provider<JobCollectPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobCollectFragment> create(
      javax.inject.Provider<JobCollectPresenter> presenterProvider) {
    return new JobCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JobCollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      JobCollectFragment instance, javax.inject.Provider<JobCollectPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
