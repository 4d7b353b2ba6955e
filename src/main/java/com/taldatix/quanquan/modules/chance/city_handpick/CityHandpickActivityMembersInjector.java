/*
 * Injects a CityHandpickPresenter into a CityHandpickActivity by passing the activity and the
 * presenter provider to ActivityPresenterInjector. A null activity is first rejected with a
 * NullPointerException.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityHandpickActivityMembersInjector implements MembersInjector<CityHandpickActivity> {
  private final Provider<CityHandpickPresenter> presenterProvider;

  public CityHandpickActivityMembersInjector(
      Provider<CityHandpickPresenter> presenterProvider) {
    assert presenterProvider != null;
    // The provider is kept rather than a presenter, so nothing is created until injection asks for
    // it.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityHandpickActivity> create(
      Provider<CityHandpickPresenter> presenterProvider) {
    return new CityHandpickActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityHandpickActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
