/*
 * Injects a SelfActivity by passing it the presenter provider through ActivityPresenterInjector;
 * the provider is fixed when this injector is constructed.
 */
package com.taldatix.quanquan.modules.guide.self;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfActivity_MembersInjector implements MembersInjector<SelfActivity> {
  private final Provider<SelfPresenter> presenterProvider;

  public SelfActivity_MembersInjector(Provider<SelfPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfActivity> create(Provider<SelfPresenter> presenterProvider) {
    return new SelfActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelfActivity instance) {
    // A null target fails here with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
