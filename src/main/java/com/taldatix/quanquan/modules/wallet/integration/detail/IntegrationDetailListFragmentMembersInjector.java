/*
 * Gives an IntegrationDetailListFragment its presenter by writing one value from the presenter
 * provider into the fragment's presenter field.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationDetailListFragmentMembersInjector implements MembersInjector<IntegrationDetailListFragment> {
  private final Provider<IntegrationDetailPresenter> presenterProvider;

  public IntegrationDetailListFragmentMembersInjector(Provider<IntegrationDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegrationDetailListFragment> create(Provider<IntegrationDetailPresenter> presenterProvider) {
    return new IntegrationDetailListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailListFragment instance) {
    // A null fragment is rejected before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection; with the component's presenter factory, that means a new
    // presenter each time.
    instance.presenter = presenterProvider.get();
  }
}
