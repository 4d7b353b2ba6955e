/*
 * Injects a PositionResultPresenter into a PositionResultActivity by passing the activity and the
 * presenter provider to ActivityPresenterInjector. A null activity is rejected with a
 * NullPointerException before anything is read.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionResultActivityMembersInjector implements MembersInjector<PositionResultActivity> {
  private final Provider<PositionResultPresenter> presenterProvider;

  public PositionResultActivityMembersInjector(Provider<PositionResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionResultActivity> create(
      Provider<PositionResultPresenter> presenterProvider) {
    return new PositionResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than a presenter, so ActivityPresenterInjector decides
    // when get() is called.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
