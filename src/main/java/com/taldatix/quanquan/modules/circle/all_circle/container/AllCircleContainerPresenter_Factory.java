/*
 * Creates a new AllCircleContainerPresenter on each get. The view is taken from its provider and
 * passed to the constructor, then the members injector fills the presenter's fields before it is
 * returned.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCircleContainerPresenter_Factory implements Factory<AllCircleContainerPresenter> {
  private final MembersInjector<AllCircleContainerPresenter> presenterInjector;
  private final Provider<AllCircleContainerContract.View> view;

  public AllCircleContainerPresenter_Factory(
      MembersInjector<AllCircleContainerPresenter> presenterInjector,
      Provider<AllCircleContainerContract.View> view) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert view != null;
    this.view = view;
  }

  @Override
  public AllCircleContainerPresenter get() {
    // Nothing is cached here: every call constructs a fresh presenter and runs the injector on it.
    // The constructor runs first, so the view is set before any injected field.
    return MembersInjectors.injectMembers(
        presenterInjector, new AllCircleContainerPresenter(view.get()));
  }

  public static Factory<AllCircleContainerPresenter> create(
      MembersInjector<AllCircleContainerPresenter> presenterInjector,
      Provider<AllCircleContainerContract.View> view) {
    return new AllCircleContainerPresenter_Factory(presenterInjector, view);
  }
}
