/*
 * Builds a SelfPresenter in two steps on each get: it constructs the presenter with the view from
 * viewProvider, then runs the members injector on that new instance.
 */
package com.taldatix.quanquan.modules.guide.self;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfPresenter_Factory implements Factory<SelfPresenter> {
  private final MembersInjector<SelfPresenter> membersInjector;

  private final Provider<SelfContract.View> viewProvider;

  public SelfPresenter_Factory(
      MembersInjector<SelfPresenter> membersInjector, Provider<SelfContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelfPresenter get() {
    // The view is fetched anew for each presenter, and injection runs only after construction, so
    // the fields it sets are not yet filled inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SelfPresenter(viewProvider.get()));
  }

  public static Factory<SelfPresenter> create(
      MembersInjector<SelfPresenter> membersInjector, Provider<SelfContract.View> viewProvider) {
    return new SelfPresenter_Factory(membersInjector, viewProvider);
  }
}
