/*
 * Fills the presenter field of a LocalResumeFragment straight from a presenter provider, with no
 * helper in between.
 */
package com.taldatix.quanquan.modules.resume.local;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalResumeFieldInjector implements MembersInjector<LocalResumeFragment> {
  private final Provider<LocalResumePresenter> presenterProvider;

  public LocalResumeFieldInjector(Provider<LocalResumePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalResumeFragment> create(
      Provider<LocalResumePresenter> presenterProvider) {  
    return new LocalResumeFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalResumeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice replaces the presenter with whatever
    // the provider returns the second time.
    instance.presenter = presenterProvider.get();
  }
}
