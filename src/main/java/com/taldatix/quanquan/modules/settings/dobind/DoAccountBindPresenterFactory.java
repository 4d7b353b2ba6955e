/*
 * Builds a DoAccountBindPresenter by calling its constructor with the view from viewProvider, then
 * runs the members injector on the new instance. Constructor injection therefore happens before
 * field injection.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoAccountBindPresenterFactory implements Factory<DoAccountBindPresenter> {
  private final MembersInjector<DoAccountBindPresenter> membersInjector;

  private final Provider<DoAccountBindContract.View> viewProvider;

  public DoAccountBindPresenterFactory(
      MembersInjector<DoAccountBindPresenter> membersInjector,
      Provider<DoAccountBindContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DoAccountBindPresenter get() {
    // Each get call creates a new presenter. Its repository fields stay unset until injectMembers
    // returns.
    return MembersInjectors.injectMembers(membersInjector, new DoAccountBindPresenter(viewProvider.get()));
  }

  public static Factory<DoAccountBindPresenter> create(
      MembersInjector<DoAccountBindPresenter> membersInjector,
      Provider<DoAccountBindContract.View> viewProvider) {
    return new DoAccountBindPresenterFactory(membersInjector, viewProvider);
  }
}
