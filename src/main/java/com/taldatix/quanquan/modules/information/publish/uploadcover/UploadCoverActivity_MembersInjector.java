/*
 * Dagger members injector for UploadCoverActivity. It keeps one presenter provider and, on each
 * injectMembers call, passes the activity and that provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.information.publish.uploadcover;

import com.taldatix.quanquan.modules.information.publish.PublishInfoPresenter;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter from the supplied provider; it sets nothing else on the
 * activity.
 */
public final class UploadCoverActivity_MembersInjector
    implements MembersInjector<UploadCoverActivity> {
  private final Provider<PublishInfoPresenter>
      presenterProvider;

  public UploadCoverActivity_MembersInjector(
      Provider<PublishInfoPresenter> presenterProvider) {
    // Runs only with assertions enabled. Otherwise a null provider is stored and goes unnoticed
    // until injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creation point for the component. It adds nothing beyond the constructor.
   */
  public static MembersInjector<UploadCoverActivity> create(
      Provider<PublishInfoPresenter> presenterProvider) {
    return new UploadCoverActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadCoverActivity instance) {
    // A null activity fails here before the presenter provider is touched, so no presenter is
    // built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck provider, this yields the same presenter on repeated
    // injection.
    ActivityPresenterInjector.injectPresenter(
        instance, presenterProvider);
  }

}
