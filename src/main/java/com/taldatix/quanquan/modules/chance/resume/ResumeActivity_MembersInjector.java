/*
 * Injects a ResumeActivity by passing the presenter provider itself, not a presenter, to
 * ActivityPresenterInjector, so that call decides when get() runs.
 */
package com.taldatix.quanquan.modules.chance.resume;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands a ResumeActivity its presenter through ActivityPresenterInjector.
 */
public final class ResumeActivity_MembersInjector implements MembersInjector<ResumeActivity> {
  private final Provider<ResumePresenter> presenterProvider;

  public ResumeActivity_MembersInjector(Provider<ResumePresenter> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResumeActivity> create(Provider<ResumePresenter> presenterProvider) {
    return new ResumeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResumeActivity instance) {
    // A null activity fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
