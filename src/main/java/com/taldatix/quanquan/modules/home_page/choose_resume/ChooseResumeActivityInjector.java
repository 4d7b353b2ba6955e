/*
 * Fills a ChooseResumeActivity's presenter from a provider for the Dagger component. A null
 * activity is rejected with a NullPointerException carrying a clear message. The constructor's
 * assert fires only when assertions are enabled.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import dagger.MembersInjector;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

public final class ChooseResumeActivityInjector implements MembersInjector<ChooseResumeActivity> {
  private final Provider<ChooseResumePresenter> presenterProvider;

  public ChooseResumeActivityInjector(Provider<ChooseResumePresenter> presenterProvider) {

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseResumeActivity> create(
      Provider<ChooseResumePresenter> presenterProvider) {
    return new ChooseResumeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseResumeActivity instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
