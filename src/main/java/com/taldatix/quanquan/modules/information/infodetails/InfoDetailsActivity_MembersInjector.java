/*
 * Injects the info-details activity: injectMembers rejects a null activity with
 * NullPointerException, then passes the activity and the presenter provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailsActivity_MembersInjector
    implements MembersInjector<InfoDetailsActivity> {
  private final Provider<InfoDetailsPresenter>
      presenterProvider;

  public InfoDetailsActivity_MembersInjector(
      Provider<InfoDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoDetailsActivity> create(
      Provider<InfoDetailsPresenter> presenterProvider) {
    return new InfoDetailsActivity_MembersInjector(presenterProvider);
  }

  /**
   * The provider is passed without calling get(), so whether and when a presenter is fetched is
   * decided inside ActivityPresenterInjector.
   */
  @Override
  public void injectMembers(InfoDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(
        instance, presenterProvider);
  }

}
