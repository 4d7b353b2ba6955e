/*
 * Gives a WithdrawalsActivity its presenter by passing the activity and the stored presenter
 * provider to ActivityPresenterInjector.injectPresenter. The static create method is the entry
 * point that wraps a provider in a new injector.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsActivityMembersInjector implements MembersInjector<WithdrawalsActivity> {
  
  private final Provider<WithdrawalsPresenter> presenterProvider;
  
  public WithdrawalsActivityMembersInjector(Provider<WithdrawalsPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without any check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<WithdrawalsActivity> create(
      Provider<WithdrawalsPresenter> presenterProvider) {
    return new WithdrawalsActivityMembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(WithdrawalsActivity instance) {
    injectWithdrawalsActivity(instance);
  }
  
  public void injectWithdrawalsActivity(WithdrawalsActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider);
  }
}
