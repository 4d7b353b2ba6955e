/*
 * Sets SearchActivity's presenter through ActivityPresenterInjector, using a SearchPresenter
 * provider held from construction. injectMembers and injectActivity do the same work, and a null
 * activity is rejected before the helper runs.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Passed unchanged to ActivityPresenterInjector on every injection.
   */
  private final Provider<SearchPresenter> searchPresenterProvider;
  
  public SearchActivityMembersInjector(Provider<SearchPresenter> paramProvider)
  {
    assert paramProvider != null;
    this.searchPresenterProvider = paramProvider;
  }
  
  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> paramProvider)
  {
    return new SearchActivityMembersInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(SearchActivity paramSearchActivity)
  {
    injectActivity(paramSearchActivity);
  }
  
  public void injectActivity(SearchActivity paramSearchActivity)
  {
    // Fails fast with NullPointerException so a null activity never reaches the helper.
    if (paramSearchActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(paramSearchActivity, this.searchPresenterProvider);
  }
}
