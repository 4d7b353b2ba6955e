/*
 * Sets the cityPresenter field of a CityHandpickFragment from a presenter provider. The
 * MembersInjector route first rejects a null fragment, while the static injectFragment helper does
 * no check.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityHandpickFragmentMembersInjector implements MembersInjector<CityHandpickFragment> {
  private final Provider<CityHandpickPresenter> presenterProvider;

  public CityHandpickFragmentMembersInjector(
          Provider<CityHandpickPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityHandpickFragment> create(
          Provider<CityHandpickPresenter> presenterProvider) {
    return new CityHandpickFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityHandpickFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so whether the same presenter comes back depends on the
    // provider passed to create.
    instance.cityPresenter = presenterProvider.get();
  }

  public static void injectFragment(
          CityHandpickFragment instance, Provider<CityHandpickPresenter> presenterProvider) {
    instance.cityPresenter = presenterProvider.get();
  }
}
