/*
 * Produces a fully populated SpecialDetailsPresenter on each get(). It builds a new presenter
 * around the view from viewProvider, then runs the members injector so the base and repository
 * fields are filled before the presenter is returned. Nothing is cached here, so every get()
 * yields a separate presenter.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class SpecialDetailsPresenterFactory implements Factory<SpecialDetailsPresenter> {
  private final MembersInjector<SpecialDetailsPresenter> membersInjector;
  private final Provider<SpecialDetailsContract.View> viewProvider;

  public SpecialDetailsPresenterFactory(MembersInjector<SpecialDetailsPresenter> membersInjector, Provider<SpecialDetailsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialDetailsPresenter get() {
    // The constructor runs before injection, so inside SpecialDetailsPresenter's constructor
    // fields such as specialRepository and collectRepository are still null.
    return MembersInjectors.injectMembers(membersInjector, new SpecialDetailsPresenter(viewProvider.get()));  }

  public static Factory<SpecialDetailsPresenter> create(MembersInjector<SpecialDetailsPresenter> membersInjector, Provider<SpecialDetailsContract.View> viewProvider) {
    return new SpecialDetailsPresenterFactory(membersInjector, viewProvider);
  }
}
