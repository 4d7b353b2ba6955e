/*
 * Gives JobDetailActivity its presenter: injectMembers casts the instance, rejects null, and
 * passes the activity with the stored JobDetailPresenter provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailActivityMembersInjector  implements MembersInjector {
  private final Provider<JobDetailPresenter> provider;



  public JobDetailActivityMembersInjector(Provider<JobDetailPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw-typed entry point, so any object other than a JobDetailActivity fails here with
    // ClassCastException; null passes the cast and is rejected in injectMembersImpl.
    injectMembersImpl((JobDetailActivity) instance);
  }

  public static MembersInjector<JobDetailActivity> create(
      Provider<JobDetailPresenter> provider) {
    return new JobDetailActivityMembersInjector(provider);
  }

  public void injectMembersImpl(JobDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);

  }
}
