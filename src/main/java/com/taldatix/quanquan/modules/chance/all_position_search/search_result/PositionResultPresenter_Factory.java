/*
 * Creates PositionResultPresenter instances. get() constructs one with the view from viewProvider,
 * then runs the members injector on it before returning it. The repository and base fields are
 * therefore set by the time the caller sees the presenter.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionResultPresenter_Factory implements Factory<PositionResultPresenter> {
  private final MembersInjector<PositionResultPresenter> presenterInjector;

  private final Provider<PositionResultContract.View> viewProvider;

  public PositionResultPresenter_Factory(
      MembersInjector<PositionResultPresenter> presenterInjector,
      Provider<PositionResultContract.View> viewProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PositionResultPresenter get() {
    // Nothing is cached, so each call yields a new presenter and asks viewProvider again.
    return MembersInjectors.injectMembers(
      presenterInjector, new PositionResultPresenter(viewProvider.get()));
  }

  public static Factory<PositionResultPresenter> create(
      MembersInjector<PositionResultPresenter> presenterInjector,
      Provider<PositionResultContract.View> viewProvider) {
    return new PositionResultPresenter_Factory(presenterInjector, viewProvider);
  }
}
