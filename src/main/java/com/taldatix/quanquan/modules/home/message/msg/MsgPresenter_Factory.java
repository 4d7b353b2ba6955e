/*
 * Dagger factory that builds a MsgPresenter in two steps on each get. The constructor receives the
 * view taken from viewProvider, then membersInjector fills the injected fields, the repository
 * among them, before the presenter is returned. Both dependencies are fixed once, through create
 * or the constructor.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> membersInjector;
  private final Provider<MsgContract.View> viewProvider;

  public MsgPresenter_Factory(
      MembersInjector<MsgPresenter> membersInjector, Provider<MsgContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MsgPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new MsgPresenter(viewProvider.get()));
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> membersInjector, Provider<MsgContract.View> viewProvider) {  
    return new MsgPresenter_Factory(membersInjector, viewProvider);
  }
}
