/*
 * Adapts WithdrawalsDetailModule.provideView to Dagger's Factory. get throws NullPointerException
 * with the given message when the module holds no view, whereas proxyProvideView returns the
 * module's value without checking. DaggerWithdrawalsDetailComponent obtains one through create.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsDetailModuleViewFactory implements Factory<WithdrawalsDetailConstract.View> {
  
  private final WithdrawalsDetailModule module;
  
  public WithdrawalsDetailModuleViewFactory(WithdrawalsDetailModule module) {
    assert module != null;
    this.module = module;
  }
  
  public WithdrawalsDetailConstract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<WithdrawalsDetailConstract.View> create(WithdrawalsDetailModule module) {
    return new WithdrawalsDetailModuleViewFactory(module);
  }

  public static WithdrawalsDetailConstract.View proxyProvideView(WithdrawalsDetailModule instance) {
    return instance.provideView();
  }
}
