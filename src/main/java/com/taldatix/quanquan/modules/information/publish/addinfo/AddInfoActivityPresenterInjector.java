/*
 * Dagger members injector for the details activity. It keeps a presenter provider and passes it,
 * together with the activity, to ActivityPresenterInjector.injectPresenter, which does the work.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the details screen's presenter; each injection asks the provider for a new one.
 */
public final class AddInfoActivityPresenterInjector implements MembersInjector<AddInfoActivity> {
  private final Provider<AddInfoPresenter> presenterProvider;

  public AddInfoActivityPresenterInjector(Provider<AddInfoPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails only when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddInfoActivity> create(Provider<AddInfoPresenter> presenterProvider) {
    return new AddInfoActivityPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddInfoActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
