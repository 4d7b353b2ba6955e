/*
 * Supplies the presenter to an attestation activity: injectMembers delegates to injectActivity,
 * which rejects a null activity with a NullPointerException and then passes the activity together
 * with the presenter provider to ActivityPresenterInjector. The provider is fixed at construction;
 * create is a shorthand for the constructor.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateAttestationMembersInjector
    implements MembersInjector<InterpolateAttestationActivity> {
  private final Provider<InterpolateAttestationPresenter> presenterProvider;

  public InterpolateAttestationMembersInjector(
      Provider<InterpolateAttestationPresenter> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterpolateAttestationActivity> create(
      Provider<InterpolateAttestationPresenter> presenterProvider) {
    return new InterpolateAttestationMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterpolateAttestationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(InterpolateAttestationActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(activity, presenterProvider);
  }
}
