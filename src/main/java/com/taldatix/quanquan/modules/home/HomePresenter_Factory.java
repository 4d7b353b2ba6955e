/*
 * Builds a HomePresenter in two steps on every get: it constructs the presenter with the view from
 * viewProvider, then runs the members injector on that same instance and returns it. Because get
 * always creates a new object, a caller that needs a single presenter must wrap this factory, as
 * the component does with DoubleCheck.
 */
package com.taldatix.quanquan.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(viewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(membersInjector, viewProvider);
  }
}
