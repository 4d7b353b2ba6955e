/*
 * Sets an InterpolateDetailsActivity's presenter from the provider the component built. The
 * constructor and create only store that provider. injectActivity rejects a null activity, then
 * hands the activity and provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateDetailsMembersInjector implements MembersInjector<InterpolateDetailsActivity> {
  private final Provider<InterpolateDetailsPresenter> presenterProvider;

  public InterpolateDetailsMembersInjector(
      Provider<InterpolateDetailsPresenter> presenterProvider) {
    // Java asserts run only when enabled, so otherwise a null provider is stored and fails later
    // during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterpolateDetailsActivity> create(
      Provider<InterpolateDetailsPresenter> presenterProvider) {
    return new InterpolateDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterpolateDetailsActivity activity) {
    injectActivity(activity);
  }

  public void injectActivity(InterpolateDetailsActivity activity) {
    // Fails before ActivityPresenterInjector is called, so a null activity never reaches it.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(activity, presenterProvider);
  }
}
