/*
 * Puts a presenter into a CreateCircleActivity by passing the activity and a CreateCirclePresenter
 * provider to ActivityPresenterInjector; DaggerCreateCircleComponent builds one through create and
 * calls it from its inject method.
 */
package com.taldatix.quanquan.modules.circle.create;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCircleActivity_MembersInjector
    implements MembersInjector<CreateCircleActivity> {
  private final Provider<CreateCirclePresenter> presenterProvider;

  public CreateCircleActivity_MembersInjector(Provider<CreateCirclePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateCircleActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<CreateCircleActivity> create(
      Provider<CreateCirclePresenter> presenterProvider) {
    return new CreateCircleActivity_MembersInjector(presenterProvider);
  }
}
