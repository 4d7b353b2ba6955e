/*
 * Gives a ResumeActivity its presenter. create wraps a ResumePresenter provider, and each
 * injectMembers call rejects a null activity and then passes the activity and the provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.resume;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeActivityMembersInjector implements MembersInjector<ResumeActivity> {
  private final Provider<ResumePresenter> presenterProvider;

  public ResumeActivityMembersInjector(Provider<ResumePresenter> presenterProvider) {
    // The assert runs only with assertions enabled. Otherwise a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResumeActivity instance) {
    injectFields(instance);
  }

  public static MembersInjector<ResumeActivity> create(
      Provider<ResumePresenter> presenterProvider) {
    return new ResumeActivityMembersInjector(presenterProvider);
  }

  public void injectFields(ResumeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter, so injectPresenter decides when and how
    // often get() is called.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
