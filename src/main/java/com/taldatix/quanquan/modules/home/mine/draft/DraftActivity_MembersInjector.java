/*
 * Injects a DraftActivity by passing it, with the stored DraftPresenter provider, to
 * ActivityPresenterInjector.injectPresenter; DaggerDraftComponent builds one of these and uses it
 * for every inject call.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftActivity_MembersInjector implements MembersInjector<DraftActivity> {
  private final Provider<DraftPresenter> provider;

  public DraftActivity_MembersInjector(
      Provider<DraftPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DraftActivity> create(
      Provider<DraftPresenter> provider) {
    return new DraftActivity_MembersInjector(
        provider);
  }

  @Override
  public void injectMembers(DraftActivity instance) {
    // A null activity is refused before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(
        instance,
        provider

        );
  }

}
