/*
 * Sets MsgFragment.mPresenter from a presenter provider; DaggerMsgComponent creates this injector
 * once and runs it for each fragment injection.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a MsgFragment that no MsgActivity hosts its presenter.
 */
public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> presenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> presenterProvider) {
    // Checked only with -ea; otherwise a null provider fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> presenterProvider) {
    return new MsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Making the presenter hands it to its view, this fragment, through setPresenter.
    instance.mPresenter = presenterProvider.get();
  }
}
