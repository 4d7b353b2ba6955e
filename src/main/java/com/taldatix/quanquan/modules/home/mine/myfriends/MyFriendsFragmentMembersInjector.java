/*
 * Puts a presenter from the given provider into MyFriendsFragment.myFriendsPresenter. The
 * component calls injectMembers, and injectPresenter does the same for a caller that holds its own
 * provider.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsFragmentMembersInjector implements MembersInjector<MyFriendsFragment> {
  private final Provider<MyFriendsPresenter> presenterProvider;

  public MyFriendsFragmentMembersInjector(Provider<MyFriendsPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFriendsFragment> create(Provider<MyFriendsPresenter> presenterProvider) {
    return new MyFriendsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFriendsFragment instance) {
    // A null fragment is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When backed by MyFriendsPresenter_Factory, each call stores a newly built presenter.
    instance.myFriendsPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyFriendsFragment instance, Provider<MyFriendsPresenter> presenterProvider) {
    // Unlike injectMembers, this has no explicit null check, so a null instance fails on the field
    // write.
    instance.myFriendsPresenter = presenterProvider.get();
  }
}
