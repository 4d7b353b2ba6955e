/*
 * Dagger members injector for the category activity, a twin of the details one. It keeps the
 * presenter provider and passes it, together with the activity, to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the category screen's presenter; each injection asks the provider for a new one.
 */
public final class AddInfoCategoryActivityMembersInjector implements MembersInjector<AddInfoCategoryActivity> {
  private final Provider<AddInfoPresenter> presenterProvider;

  public AddInfoCategoryActivityMembersInjector(Provider<AddInfoPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails only when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddInfoCategoryActivity> create(Provider<AddInfoPresenter> presenterProvider) {
    return new AddInfoCategoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddInfoCategoryActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
