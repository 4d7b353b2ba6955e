/*
 * Injects a CreateCirclePresenter into a RuleForCreateCircleActivity. It rejects a null activity,
 * then passes the activity and the presenter provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.circle.create.rule;

import com.taldatix.quanquan.modules.circle.create.CreateCirclePresenter;
import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link RuleForCreateCircleActivity}.
 */

public final class RuleForCreateCircleActivityMembersInjector implements MembersInjector<RuleForCreateCircleActivity> {

  private final Provider<CreateCirclePresenter> presenterProvider;

  public RuleForCreateCircleActivityMembersInjector(
      Provider<CreateCirclePresenter> presenterProvider) {
    // The provider must be non-null; the assert checks this only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RuleForCreateCircleActivity> create(
      Provider<CreateCirclePresenter> presenterProvider) {
    return new RuleForCreateCircleActivityMembersInjector(presenterProvider);
  }

  @SuppressWarnings("ConstantConditions")
@Override

  public void injectMembers(RuleForCreateCircleActivity instance) {
    // Delegates to injectActivity, which holds the null check.
    injectActivity(instance);
  }

  @SuppressWarnings("ConstantConditions")
public void injectActivity(RuleForCreateCircleActivity instance) {
    // A null activity fails here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }


}
