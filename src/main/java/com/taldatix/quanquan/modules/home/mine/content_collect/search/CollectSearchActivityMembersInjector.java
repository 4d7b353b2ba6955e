/*
 * Injects the collect-search presenter into a CollectSearchActivity: injectMembers rejects a null
 * activity, then passes the activity and the presenter Provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectSearchActivityMembersInjector implements MembersInjector<CollectSearchActivity> {
  private final Provider<CollectSearchPresenter> presenterProvider;

  /**
   * The assert only runs when JVM assertions are enabled, so without them a null provider is
   * stored and fails later, at injection time.
   */
  public CollectSearchActivityMembersInjector(Provider<CollectSearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectSearchActivity> create(Provider<CollectSearchPresenter> presenterProvider) {
    return new CollectSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
