/*
 * Creates PositionSearchPresenter instances. Every get builds a new presenter around the view from
 * viewProvider, then runs the members injector over it to fill its repository fields.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionSearchPresenterFactory implements Factory<PositionSearchPresenter> {
  private final MembersInjector<PositionSearchPresenter> membersInjector;

  private final Provider<PositionSearchContract.View> viewProvider;

  public PositionSearchPresenterFactory(
      MembersInjector<PositionSearchPresenter> membersInjector,
      Provider<PositionSearchContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PositionSearchPresenter get() {
    // Keeps no instance, so two calls return two different presenters that share whatever view the
    // provider returns.
    return newPresenter();
  }

  public PositionSearchPresenter newPresenter() {
    // Construction comes first and injection second, so the presenter's constructor sees its
    // injected fields still unset.
    return MembersInjectors.injectMembers(
        membersInjector, new PositionSearchPresenter(viewProvider.get()));
  }

  public static Factory<PositionSearchPresenter> create(
      MembersInjector<PositionSearchPresenter> membersInjector,
      Provider<PositionSearchContract.View> viewProvider) {
    return new PositionSearchPresenterFactory(membersInjector, viewProvider);
  }
}
