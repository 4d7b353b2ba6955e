/*
 * Builds SearchSomeOnePresenter in two steps. The constructor receives the view from viewProvider,
 * then the members injector fills the presenter's @Inject fields. Each get() produces a new
 * instance.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchSomeOnePresenter_Factory implements Factory<SearchSomeOnePresenter> {
  private final MembersInjector<SearchSomeOnePresenter> membersInjector;
  private final Provider<SearchSomeOneContract.View> viewProvider;

  public SearchSomeOnePresenter_Factory(
      MembersInjector<SearchSomeOnePresenter> membersInjector,
      Provider<SearchSomeOneContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchSomeOnePresenter get() {
    // Injection runs after construction, so the presenter's constructor must not use
    // searchRepository or the other injected fields, which are still null at that point.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchSomeOnePresenter(viewProvider.get()));
  }

  public static Factory<SearchSomeOnePresenter> create(
      MembersInjector<SearchSomeOnePresenter> membersInjector,
      Provider<SearchSomeOneContract.View> viewProvider) {
    return new SearchSomeOnePresenter_Factory(membersInjector, viewProvider);
  }
}
