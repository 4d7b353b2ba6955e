/*
 * Dagger factory for the withdrawal records presenter. Each get() asks the view provider for the
 * view, constructs the presenter with it, and passes it through the members injector before
 * returning it.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); nothing here caches or scopes the instance.
 */
public final class WithdrawalsDetailPresenterFactory implements Factory<WithdrawalsDetailPresenter> {
  
  private final MembersInjector<WithdrawalsDetailPresenter> membersInjector;
  
  private final Provider<WithdrawalsDetailConstract.View> viewProvider;
  
  public WithdrawalsDetailPresenterFactory(MembersInjector<WithdrawalsDetailPresenter> membersInjector,
      Provider<WithdrawalsDetailConstract.View> viewProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  public WithdrawalsDetailPresenter get() {
    // The constructor runs first with the view, then field and method injection fill the remaining
    // members, so the constructor must not use injected fields.
    return MembersInjectors.injectMembers(membersInjector, new WithdrawalsDetailPresenter(viewProvider.get()));
  }
  
  /**
   * Static form of the constructor, returning the factory as its Factory interface type.
   */
  public static Factory<WithdrawalsDetailPresenter> create(
      MembersInjector<WithdrawalsDetailPresenter> membersInjector,
      Provider<WithdrawalsDetailConstract.View> viewProvider) {
    return new WithdrawalsDetailPresenterFactory(membersInjector, viewProvider);
  }
}
