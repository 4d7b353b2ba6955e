/*
 * Fills the presenter field of an InterpolateDetailsFragment from a Provider. There are two ways
 * to do it: an injector instance made by create, or the static injectPresenter helper. Each call
 * stores whatever the provider returns at that moment, so whether fragments share a presenter
 * depends on the provider.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateDetailsFragment_MembersInjector implements MembersInjector<InterpolateDetailsFragment> {
  private final Provider<InterpolateDetailsPresenter> presenterProvider;

  public InterpolateDetailsFragment_MembersInjector(
      Provider<InterpolateDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterpolateDetailsFragment> create(
      Provider<InterpolateDetailsPresenter> presenterProvider) {
    return new InterpolateDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterpolateDetailsFragment instance) {
  // A null target fails here with NullPointerException, before the provider is asked for anything.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  instance.presenter = presenterProvider.get();
}

  /**
   * Unlike injectMembers, there is no explicit null check on instance, so a null target fails only
   * when the field is assigned.
   */
  public static void injectPresenter(
      InterpolateDetailsFragment instance, Provider<InterpolateDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
