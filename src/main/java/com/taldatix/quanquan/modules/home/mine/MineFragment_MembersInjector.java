/*
 * Assigns MineFragment's presenter field from a MinePresenter provider on each injectMembers call,
 * rejecting a null fragment with a NullPointerException, and calling provider.get() once per
 * injection.
 */
package com.taldatix.quanquan.modules.home.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {

  private final Provider<MinePresenter> provider;

  public MineFragment_MembersInjector(Provider<MinePresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {  
    return new MineFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
