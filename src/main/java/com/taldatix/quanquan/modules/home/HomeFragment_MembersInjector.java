/*
 * Sets HomeFragment.mPresenter from a HomePresenter provider: injectMembers rejects a null
 * fragment, then delegates to the static injectPresenter, which calls get on the provider once per
 * injection.
 */
package com.taldatix.quanquan.modules.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    // Writes the field directly, so mPresenter must be visible from this package. Whether repeated
    // calls return the same presenter depends on the provider passed in.
    instance.mPresenter = presenterProvider.get();
  }

}
