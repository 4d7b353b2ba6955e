/*
 * Injects the presenter into a SearchSomeOneActivity by handing the activity and the presenter
 * provider to ActivityPresenterInjector.injectPresenter. The component builds this injector with
 * its shared presenter provider.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSomeOneActivity_MembersInjector implements MembersInjector<SearchSomeOneActivity> {
  private final Provider<SearchSomeOnePresenter> presenterProvider;

  public SearchSomeOneActivity_MembersInjector(Provider<SearchSomeOnePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSomeOneActivity> create(
      Provider<SearchSomeOnePresenter> presenterProvider) {
    return new SearchSomeOneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchSomeOneActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
