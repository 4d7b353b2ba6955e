/*
 * Each get builds a new InterpolateAttestationPresenter from the current view, then runs the
 * members injector on it so its injected fields are set before it is returned. Nothing is cached,
 * so two calls give two presenters.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterpolateAttestationPresenterFactory implements Factory<InterpolateAttestationPresenter> {
  private final MembersInjector<InterpolateAttestationPresenter> membersInjector;

  private final Provider<InterpolateAttestationContract.View> viewProvider;

  public InterpolateAttestationPresenterFactory(
      MembersInjector<InterpolateAttestationPresenter> membersInjector,
      Provider<InterpolateAttestationContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes first and field injection second, so injected fields are unset until
   * injectMembers returns.
   */
  @Override
  public InterpolateAttestationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new InterpolateAttestationPresenter(viewProvider.get()));
  }

  public static Factory<InterpolateAttestationPresenter> create(
      MembersInjector<InterpolateAttestationPresenter> membersInjector,
      Provider<InterpolateAttestationContract.View> viewProvider) {
    return new InterpolateAttestationPresenterFactory(membersInjector, viewProvider);
  }
}
