/*
 * Supplies PositionSearchActivity with its presenter. It keeps one presenter provider and, after
 * rejecting a null activity, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionSearchActivityMembersInjector implements MembersInjector<PositionSearchActivity> {
  private final Provider<PositionSearchPresenter> presenterProvider;

  public PositionSearchActivityMembersInjector(Provider<PositionSearchPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Without them, a null provider is stored
    // here and only shows up later, during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionSearchActivity> create(
      Provider<PositionSearchPresenter> presenterProvider) {
    return new PositionSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionSearchActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PositionSearchActivity instance) {
    // Fails fast before the provider is passed on, so a null activity never reaches
    // ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
