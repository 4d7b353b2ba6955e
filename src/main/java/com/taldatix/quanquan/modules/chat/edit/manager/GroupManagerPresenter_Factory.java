/*
 * Builds a GroupManagerPresenter on every get: it takes the view from the view provider,
 * constructs the presenter with it, then runs the members injector on the new instance and returns
 * it. No instance is kept, so each call gives a separate presenter.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupManagerPresenter_Factory implements Factory<GroupManagerPresenter> {
  private final MembersInjector<GroupManagerPresenter> membersInjector;

  private final Provider<GroupManagerContract.View> viewProvider;

  public GroupManagerPresenter_Factory(MembersInjector<GroupManagerPresenter> membersInjector, Provider<GroupManagerContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupManagerPresenter get() {  
    return newPresenter();
  }

  public GroupManagerPresenter newPresenter() {  
    // Construction comes before member injection, so the repository and base fields are unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new GroupManagerPresenter(viewProvider.get()));
  }

  public static Factory<GroupManagerPresenter> create(MembersInjector<GroupManagerPresenter> membersInjector, Provider<GroupManagerContract.View> viewProvider) {  
    return new GroupManagerPresenter_Factory(membersInjector, viewProvider);
  }
}
