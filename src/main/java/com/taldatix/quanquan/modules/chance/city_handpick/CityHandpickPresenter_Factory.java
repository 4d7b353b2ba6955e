/*
 * Creates CityHandpickPresenter instances. get() builds one from the view that viewProvider
 * returns, then runs the members injector so the repository is set before the presenter is
 * returned.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityHandpickPresenter_Factory implements Factory<CityHandpickPresenter> {
  private final MembersInjector<CityHandpickPresenter> presenterInjector;

  private final Provider<CityHandpickContract.View> viewProvider;

  public CityHandpickPresenter_Factory(
          MembersInjector<CityHandpickPresenter> presenterInjector,
          Provider<CityHandpickContract.View> viewProvider) {
    // These assertions only fire when the JVM has them enabled. Otherwise a null argument surfaces
    // on the first get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CityHandpickPresenter get() {
    // Nothing is cached, so each call makes a new presenter and queries the view provider again.
    return MembersInjectors.injectMembers(
            presenterInjector, new CityHandpickPresenter(viewProvider.get()));
  }

  public static Factory<CityHandpickPresenter> create(
          MembersInjector<CityHandpickPresenter> presenterInjector,
          Provider<CityHandpickContract.View> viewProvider) {
    return new CityHandpickPresenter_Factory(presenterInjector, viewProvider);
  }
}
