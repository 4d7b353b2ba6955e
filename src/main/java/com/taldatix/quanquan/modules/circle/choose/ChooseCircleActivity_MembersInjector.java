/*
 * Fills a ChooseCircleActivity's dependencies by handing the activity and the stored presenter
 * provider to ActivityPresenterInjector. The component calls injectMembers, which delegates to
 * injectChooseCircleActivity.
 */
package com.taldatix.quanquan.modules.circle.choose;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCircleActivity_MembersInjector implements MembersInjector<ChooseCircleActivity> {
  /**
   * This class never calls get on this provider itself; it passes the provider on as is.
   */
  private final Provider<ChooseCirclePresenter> presenterProvider;
  
  public ChooseCircleActivity_MembersInjector(Provider<ChooseCirclePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ChooseCircleActivity> create(Provider<ChooseCirclePresenter> presenterProvider) {
    return new ChooseCircleActivity_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(ChooseCircleActivity instance) {
    injectChooseCircleActivity(instance);
  }
  
  public void injectChooseCircleActivity(ChooseCircleActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is used.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider);
  }
}
