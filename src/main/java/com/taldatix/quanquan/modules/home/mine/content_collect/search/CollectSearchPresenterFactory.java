/*
 * Creates CollectSearchPresenter instances for Dagger. get builds a presenter around the view from
 * viewProvider and then runs the members injector over it, so constructor injection finishes
 * before field injection.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectSearchPresenterFactory implements Factory<CollectSearchPresenter> {
  private final MembersInjector<CollectSearchPresenter> membersInjector;
  private final Provider<CollectSearchContract.View> viewProvider;

  public CollectSearchPresenterFactory(
      MembersInjector<CollectSearchPresenter> membersInjector,
      Provider<CollectSearchContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CollectSearchPresenter get() {
    // Each call makes a new presenter, since nothing is cached here, and the presenter is returned
    // only after its fields are injected.
    return MembersInjectors.injectMembers(membersInjector, new CollectSearchPresenter(viewProvider.get()));
  }

  public static Factory<CollectSearchPresenter> create(
      MembersInjector<CollectSearchPresenter> membersInjector,
      Provider<CollectSearchContract.View> viewProvider) {
    return new CollectSearchPresenterFactory(membersInjector, viewProvider);
  }
}
