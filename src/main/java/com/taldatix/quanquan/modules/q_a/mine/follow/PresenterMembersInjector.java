/*
 * Sets a MyFollowFragment's mPresenter field from a presenter provider; the component passes its
 * memoized provider, so repeated injections receive the same presenter.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector
  implements MembersInjector<MyFollowFragment> {
  private final Provider<MyFollowPresenter> presenterProvider;

  public PresenterMembersInjector(Provider<MyFollowPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFollowFragment> create(
      Provider<MyFollowPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFollowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(MyFollowFragment instance,
      Provider<MyFollowPresenter> presenterProvider) {
    // Unlike injectMembers, this static helper has no explicit null check, so a null fragment
    // fails on the field write instead.
    instance.mPresenter = presenterProvider.get();
  }
}
