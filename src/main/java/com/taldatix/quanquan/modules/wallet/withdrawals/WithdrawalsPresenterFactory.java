/*
 * Builds WithdrawalsPresenter instances. Each get call asks the view provider for a view and
 * passes it to the presenter constructor. It then runs the members injector on the new object
 * through Dagger's MembersInjectors.injectMembers, which returns that same instance.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalsPresenterFactory implements Factory<WithdrawalsPresenter> {
  
  private final MembersInjector<WithdrawalsPresenter> membersInjector;
  
  private final Provider<WithDrawalsConstract.View> viewProvider;
  
  public WithdrawalsPresenterFactory(MembersInjector<WithdrawalsPresenter> membersInjector,
      Provider<WithDrawalsConstract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  public WithdrawalsPresenter get() {
    // Construction comes before field injection, so the injected fields are still unset while the
    // WithdrawalsPresenter constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new WithdrawalsPresenter(viewProvider.get()));
  }
  
  public static Factory<WithdrawalsPresenter> create(
      MembersInjector<WithdrawalsPresenter> membersInjector,
      Provider<WithDrawalsConstract.View> viewProvider) {
    return new WithdrawalsPresenterFactory(membersInjector, viewProvider);
  }
}
