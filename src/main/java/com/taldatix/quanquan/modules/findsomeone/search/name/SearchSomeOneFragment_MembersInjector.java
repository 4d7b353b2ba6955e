/*
 * Injects a presenter into a SearchSomeOneFragment by assigning its presenter field from the
 * provider. After a null check, injectMembers hands off to the static injectPresenter.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSomeOneFragment_MembersInjector implements MembersInjector<SearchSomeOneFragment> {
  private final Provider<SearchSomeOnePresenter> presenterProvider;

  public SearchSomeOneFragment_MembersInjector(Provider<SearchSomeOnePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSomeOneFragment> create(
      Provider<SearchSomeOnePresenter> presenterProvider) {
    return new SearchSomeOneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchSomeOneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(
      SearchSomeOneFragment instance, Provider<SearchSomeOnePresenter> presenterProvider) {
    // Calls get() on every injection. With SearchSomeOnePresenter_Factory, that builds a new
    // presenter each time.
    instance.presenter = presenterProvider.get();
  }
}
