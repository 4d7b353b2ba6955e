/*
 * Dagger members injector that sets BlackListFragment.mPresenter from a presenter provider.
 * injectMembers rejects a null fragment, while the static injectPresenter does the same assignment
 * without that check.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  private final Provider<BlackListPresenter> presenterProvider;

  /**
   * Takes the presenter provider, which must be non-null.
   */
  public BlackListFragment_MembersInjector(Provider<BlackListPresenter> presenterProvider) {
    // assert only runs with assertions enabled, so otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlackListFragment> create(Provider<BlackListPresenter> presenterProvider) {
    return new BlackListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlackListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a presenter, and that provider builds a new one on
    // every call.
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BlackListFragment instance, Provider<BlackListPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
