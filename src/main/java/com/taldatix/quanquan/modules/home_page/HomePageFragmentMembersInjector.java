/*
 * Sets the home-page fragment's presenter field from a provider, either through the instance
 * method injectMembers or through the static injectPresenterField helper; each call asks the
 * provider for one presenter.
 */
package com.taldatix.quanquan.modules.home_page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragmentMembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> presenterProvider;

  public HomePageFragmentMembersInjector(Provider<HomePagePresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<HomePagePresenter> presenterProvider) {
    return new HomePageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomePresenter = presenterProvider.get();
  }

  public static void injectPresenterField(
      HomePageFragment instance, Provider<HomePagePresenter> presenterProvider) {
    instance.mHomePresenter = presenterProvider.get();
  }
}
