/*
 * Builds the presenter in two steps: it passes the provided view to the constructor, then lets the
 * members injector fill the fields. The view provider is read on every get(), so each call makes a
 * fresh presenter with the current view.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChangePasswordPresenter with its view, then fills its injected fields.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> presenterInjector;

  private final Provider<ChangePasswordContract.View> viewProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> presenterInjector,
      Provider<ChangePasswordContract.View> viewProvider) {
    // Like the other asserts here, it only runs with assertions enabled; otherwise a null argument
    // fails in get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Constructor injection happens first and field injection second, so the presenter constructor
    // cannot use sharedRepository, dataRepository or the application; they are still null there.
    return MembersInjectors.injectMembers(
        presenterInjector, new ChangePasswordPresenter(viewProvider.get()));
  }

  /**
   * Wraps the two providers without reading them, so neither the view nor the repositories are
   * created until get() runs.
   */
  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> presenterInjector,
      Provider<ChangePasswordContract.View> viewProvider) {
    return new ChangePasswordPresenter_Factory(presenterInjector, viewProvider);
  }
}
