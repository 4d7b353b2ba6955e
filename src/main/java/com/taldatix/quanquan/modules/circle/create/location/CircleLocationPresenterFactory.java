/*
 * Builds CircleLocationPresenter objects for the dependency graph. Each get() makes a presenter
 * around the view that viewProvider supplies, then runs the members injector on it before
 * returning it.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates presenters and injects their members.
 */
@SuppressWarnings("unchecked")

public final class CircleLocationPresenterFactory implements Factory<CircleLocationPresenter>{

  private final MembersInjector<CircleLocationPresenter> membersInjector;
  private final Provider<CircleLocationContract.View> viewProvider;

  public CircleLocationPresenterFactory(
      MembersInjector<CircleLocationPresenter> membersInjector,
      Provider<CircleLocationContract.View> viewProvider) {
    // Both arguments must be non-null; these asserts check that only when the JVM runs with
    // assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @SuppressWarnings("ConstantConditions")
@Override

  public CircleLocationPresenter get() {
    // Nothing is cached: each call asks viewProvider again and builds a new presenter.
    // injectMembers fills that instance's members and returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CircleLocationPresenter(viewProvider.get()));
  }

  public static Factory<CircleLocationPresenter> create(
      MembersInjector<CircleLocationPresenter> membersInjector,
      Provider<CircleLocationContract.View> viewProvider) {
    return new CircleLocationPresenterFactory(membersInjector, viewProvider);
  }
}
