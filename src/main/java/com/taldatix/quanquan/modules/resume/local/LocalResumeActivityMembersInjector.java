/*
 * Puts a presenter into a LocalResumeActivity. The component wraps its presenter provider in this
 * injector, and injectMembers hands both the activity and the provider to
 * ActivityPresenterInjector, which does the assignment.
 */
package com.taldatix.quanquan.modules.resume.local;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalResumeActivityMembersInjector implements MembersInjector<LocalResumeActivity> {
  private final Provider<LocalResumePresenter> presenterProvider;

  public LocalResumeActivityMembersInjector(Provider<LocalResumePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalResumeActivity> create(
      Provider<LocalResumePresenter> presenterProvider) {  
    return new LocalResumeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalResumeActivity instance) {  
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
