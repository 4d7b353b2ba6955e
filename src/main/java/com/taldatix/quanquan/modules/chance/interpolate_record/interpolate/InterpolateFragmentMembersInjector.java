/*
 * Fills the presenter field of an InterpolateFragment from a supplied provider, so the fragment
 * gets its presenter through field injection rather than building it itself.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateFragmentMembersInjector implements MembersInjector<InterpolateFragment> {
  private final Provider<InterpolatePresenter> presenterProvider;

  public InterpolateFragmentMembersInjector(Provider<InterpolatePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterpolateFragment> create(Provider<InterpolatePresenter> presenterProvider) {  
    return new InterpolateFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterpolateFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether every call yields the same presenter depends on
    // how that provider is scoped.
    instance.interpolatePresenter = presenterProvider.get();
  }
}
