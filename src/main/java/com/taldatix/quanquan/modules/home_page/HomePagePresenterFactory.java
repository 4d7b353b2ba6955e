/*
 * Builds a home-page presenter on every get(): it fetches the view from viewProvider, passes it to
 * the presenter constructor, then runs the members injector on the new object and returns that
 * same object.
 */
package com.taldatix.quanquan.modules.home_page;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagePresenterFactory implements Factory<HomePagePresenter> {
  private final MembersInjector<HomePagePresenter> membersInjector;
  private final Provider<HomePageContract.View> viewProvider;

  public HomePagePresenterFactory(MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Constructor injection comes first and field injection second, so the injected fields are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new HomePagePresenter(viewProvider.get()));
  }

  public static Factory<HomePagePresenter> create(MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageContract.View> viewProvider) {
    return new HomePagePresenterFactory(membersInjector, viewProvider);
  }
}
