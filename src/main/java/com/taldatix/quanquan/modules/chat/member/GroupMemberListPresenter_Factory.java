/*
 * Dagger factory for the member list presenter. It builds the presenter with the view from
 * viewProvider, then lets the members injector fill its fields.
 */
package com.taldatix.quanquan.modules.chat.member;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get().
 */
public final class GroupMemberListPresenter_Factory implements Factory<GroupMemberListPresenter> {
  private final MembersInjector<GroupMemberListPresenter> membersInjector;

  private final Provider<GroupMemberListContract.View> viewProvider;

  public GroupMemberListPresenter_Factory(MembersInjector<GroupMemberListPresenter> membersInjector, Provider<GroupMemberListContract.View> viewProvider) {  
    // With assertions off, a null argument is stored and fails only on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupMemberListPresenter get() {  
    // get and newPresenter do the same work; get is the Provider entry point.
    return newPresenter();
  }

  /**
   * The constructor runs first, with the view, and field injection follows. mRepository and the
   * inherited fields are therefore still null inside the constructor.
   */
  public GroupMemberListPresenter newPresenter() {  
    return MembersInjectors.injectMembers(
        membersInjector, new GroupMemberListPresenter(viewProvider.get()));
  }

  public static Factory<GroupMemberListPresenter> create(MembersInjector<GroupMemberListPresenter> membersInjector, Provider<GroupMemberListContract.View> viewProvider) {  
    // Each call returns a new factory holding the two arguments.
    return new GroupMemberListPresenter_Factory(membersInjector, viewProvider);
  }
}
