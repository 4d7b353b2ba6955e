/*
 * Gives a WithdrawalsDetailActivity its presenter by passing the activity and the stored presenter
 * provider to ActivityPresenterInjector.injectPresenter. DaggerWithdrawalsDetailComponent creates
 * it through create as the last step of its wiring and calls it from inject.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsDetailActivityMembersInjector implements MembersInjector<WithdrawalsDetailActivity> {
  
  private final Provider<WithdrawalsDetailPresenter> presenterProvider;
  
  public WithdrawalsDetailActivityMembersInjector(
      Provider<WithdrawalsDetailPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<WithdrawalsDetailActivity> create(
      Provider<WithdrawalsDetailPresenter> presenterProvider) {
    return new WithdrawalsDetailActivityMembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(WithdrawalsDetailActivity instance) {
    injectActivity(instance);
  }
  
  public void injectActivity(WithdrawalsDetailActivity instance) {
    // A null activity is refused before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider);
  }
}
