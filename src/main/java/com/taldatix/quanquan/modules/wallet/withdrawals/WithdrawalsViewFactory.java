/*
 * Exposes the view held by a WithdrawalsModule as a Dagger factory. get returns
 * module.provideView() and throws NullPointerException with the given message if it is null, while
 * proxyProvideView calls the module directly without that check.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsViewFactory implements Factory<WithDrawalsConstract.View> {
  
  private final WithdrawalsModule module;
  
  public WithdrawalsViewFactory(WithdrawalsModule module) {
    assert module != null;
    this.module = module;
  }
  
  public WithDrawalsConstract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<WithDrawalsConstract.View> create(WithdrawalsModule module) {
    return new WithdrawalsViewFactory(module);
  }

  public static WithDrawalsConstract.View proxyProvideView(WithdrawalsModule instance) {
    return instance.provideView();
  }
}
