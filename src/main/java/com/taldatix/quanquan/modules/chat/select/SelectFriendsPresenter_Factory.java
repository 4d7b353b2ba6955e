/*
 * Dagger factory that builds SelectFriendsPresenter. Each get() takes the view from viewProvider,
 * calls the constructor and then runs the members injector on the new object. Nothing is cached,
 * so two get() calls yield two presenters that share whatever view the provider returns.
 */
package com.taldatix.quanquan.modules.chat.select;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get().
 */
public final class SelectFriendsPresenter_Factory implements Factory<SelectFriendsPresenter> {
  private final MembersInjector<SelectFriendsPresenter> membersInjector;

  private final Provider<SelectFriendsContract.View> viewProvider;

  public SelectFriendsPresenter_Factory(MembersInjector<SelectFriendsPresenter> membersInjector, Provider<SelectFriendsContract.View> viewProvider) {  
    // These asserts run only with assertions enabled; otherwise null providers are kept and fail
    // on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectFriendsPresenter get() {  
    return newPresenter();
  }

  /**
   * The constructor runs first, with the view, and field injection follows. mRepository and the
   * inherited fields are therefore still null inside the constructor.
   */
  public SelectFriendsPresenter newPresenter() {  
    return MembersInjectors.injectMembers(
        membersInjector, new SelectFriendsPresenter(viewProvider.get()));
  }

  public static Factory<SelectFriendsPresenter> create(MembersInjector<SelectFriendsPresenter> membersInjector, Provider<SelectFriendsContract.View> viewProvider) {  
    return new SelectFriendsPresenter_Factory(membersInjector, viewProvider);
  }
}
