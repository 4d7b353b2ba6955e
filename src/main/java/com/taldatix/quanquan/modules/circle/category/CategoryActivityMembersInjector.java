/*
 * Sets the presenter on a CategoryActivity by passing the presenter provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.circle.category;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivityMembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryActivityMembersInjector(Provider<CategoryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryActivityMembersInjector(presenterProvider);
  }

  /**
   * A null activity throws NullPointerException before the helper runs. The provider itself, not a
   * presenter instance, is handed over.
   */
  @Override
  public void injectMembers(CategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
