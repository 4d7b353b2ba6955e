/*
 * Gives an EditeInfoDetailActivity its presenter. The component creates this injector with the
 * presenter provider, and injectMembers passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditeInfoDetailActivityMembersInjector implements MembersInjector<EditeInfoDetailActivity> {
  private final Provider<EditeInfoDetailPresenter> activityPresenter;

  public EditeInfoDetailActivityMembersInjector(
      Provider<EditeInfoDetailPresenter> activityPresenter) {
    assert activityPresenter != null;
    this.activityPresenter = activityPresenter;
  }

  public static MembersInjector<EditeInfoDetailActivity> create(
      Provider<EditeInfoDetailPresenter> activityPresenter) {
    return new EditeInfoDetailActivityMembersInjector(activityPresenter);
  }

  @Override
  public void injectMembers(EditeInfoDetailActivity instance) {
    // The null check runs before the provider is touched, so a null activity never triggers
    // presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      ActivityPresenterInjector.injectPresenter(instance, activityPresenter);
  }
}
