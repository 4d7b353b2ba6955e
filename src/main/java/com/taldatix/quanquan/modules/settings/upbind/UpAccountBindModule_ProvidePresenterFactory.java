/*
 * Supplies UpAccountBindPresenter instances to the graph. Each get() first asks the view provider
 * for the screen's view and builds the presenter around it. It then passes the presenter through
 * the members injector, which fills the remaining fields before the presenter is returned.
 * create() is the static entry the component uses to build this factory.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpAccountBindPresenter with its view, then fills its injected fields.
 */
public final class UpAccountBindModule_ProvidePresenterFactory implements Factory<UpAccountBindPresenter> {
  /**
   * Fills the presenter's field-injected dependencies after the constructor has run; see
   * UpAccountBindPresenter_MembersInjector.
   */
  private final MembersInjector<UpAccountBindPresenter> presenterInjector;

  private final Provider<UpAccountBindContract.View> viewProvider;

  public UpAccountBindModule_ProvidePresenterFactory(
      MembersInjector<UpAccountBindPresenter> presenterInjector,
      Provider<UpAccountBindContract.View> viewProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UpAccountBindPresenter get() {
    // Constructor injection happens first and field injection second, so the presenter constructor
    // cannot use sharedRepository, dataRepository or the application; they are still null there.
    return MembersInjectors.injectMembers(
        presenterInjector, new UpAccountBindPresenter(viewProvider.get()));
  }

  public static Factory<UpAccountBindPresenter> create(
      MembersInjector<UpAccountBindPresenter> presenterInjector,
      Provider<UpAccountBindContract.View> viewProvider) {
    return new UpAccountBindModule_ProvidePresenterFactory(presenterInjector, viewProvider);
  }
}
