/*
 * Dagger members injector for ResumePresenter that sets the base presenter's application from the
 * provider and then runs the base presenter's injected methods on the same instance.
 */
package com.taldatix.quanquan.modules.chance.resume;

import android.app.Application;

import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumePresenter_MembersInjector implements MembersInjector<ResumePresenter> {
  private final Provider<Application> applicationProvider;

  public ResumePresenter_MembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ResumePresenter> create(Provider<Application> applicationProvider) {  
    return new ResumePresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ResumePresenter instance) {  
    // A null instance fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BasePresenterInjector.injectApplication(instance, applicationProvider);
      BasePresenterInjector.injectMethods(instance);

  }
}
