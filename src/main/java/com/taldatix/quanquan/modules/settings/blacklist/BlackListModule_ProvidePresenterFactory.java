/*
 * Dagger factory that constructs a BlackListPresenter around the view from viewProvider, then runs
 * presenterInjector on it before returning it. Nothing here caches a presenter, so every get()
 * yields a new one.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BlackListPresenter with its view, then fills its injected fields.
 */
public final class BlackListModule_ProvidePresenterFactory implements Factory<BlackListPresenter> {
  private final MembersInjector<BlackListPresenter> presenterInjector;

  private final Provider<BlackListContract.View> viewProvider;

  public BlackListModule_ProvidePresenterFactory(
      MembersInjector<BlackListPresenter> presenterInjector,
      Provider<BlackListContract.View> viewProvider) {
    // These asserts check the dependencies only when assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BlackListPresenter get() {
    // Constructor injection happens first and field injection second, so the presenter constructor
    // cannot use sharedRepository, dataRepository or the application; they are still null there.
    return MembersInjectors.injectMembers(
        presenterInjector, new BlackListPresenter(viewProvider.get()));
  }

  public static Factory<BlackListPresenter> create(
      MembersInjector<BlackListPresenter> presenterInjector,
      Provider<BlackListContract.View> viewProvider) {
    return new BlackListModule_ProvidePresenterFactory(presenterInjector, viewProvider);
  }
}
