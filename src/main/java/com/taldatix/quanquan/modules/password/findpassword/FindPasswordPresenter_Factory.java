/*
 * Builds a FindPasswordPresenter in two steps: it constructs the presenter with the view from
 * viewProvider, then runs presenterInjector to fill its fields. Each get() produces a fresh
 * presenter. Sharing one instance is left to the DoubleCheck wrapper the component places around
 * this factory.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  private final MembersInjector<FindPasswordPresenter> presenterInjector;

  private final Provider<FindPasswordContract.View> viewProvider;

  public FindPasswordPresenter_Factory(
      MembersInjector<FindPasswordPresenter> presenterInjector,
      Provider<FindPasswordContract.View> viewProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    // injectMembers returns the instance it injected, so the constructed and fully injected
    // presenter comes back in one expression.
    return MembersInjectors.injectMembers(
        presenterInjector, new FindPasswordPresenter(viewProvider.get()));
  }

  public static Factory<FindPasswordPresenter> create(
      MembersInjector<FindPasswordPresenter> presenterInjector,
      Provider<FindPasswordContract.View> viewProvider) {
    return new FindPasswordPresenter_Factory(presenterInjector, viewProvider);
  }
}
