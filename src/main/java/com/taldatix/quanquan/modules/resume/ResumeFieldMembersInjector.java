/*
 * Sets the presenter field of a ResumeListFragment from a ResumePresenter provider, calling get()
 * once on each injection.
 */
package com.taldatix.quanquan.modules.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeFieldMembersInjector implements MembersInjector<ResumeListFragment> {
  private final Provider<ResumePresenter> presenterProvider;

  public ResumeFieldMembersInjector(Provider<ResumePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResumeListFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<ResumeListFragment> create(
      Provider<ResumePresenter> presenterProvider) {
    return new ResumeFieldMembersInjector(presenterProvider);
  }

  public void injectFields(ResumeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this package, so making presenter private would break
    // this line. If the provider is a ResumePresenterFactory, each fragment gets its own new
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
