/*
 * Creates a new NtJobPresenter on every get: the view from viewProvider goes to the constructor,
 * and then the members injector fills the fields before the presenter is returned. Construction
 * has to come first because field injection needs an existing instance.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NtJobPresenterFactory implements Factory<NtJobPresenter> {  
  private final MembersInjector<NtJobPresenter> ntJobPresenterMembersInjector;

  private final Provider<NtJobContract.View> viewProvider;

  public NtJobPresenterFactory(
      MembersInjector<NtJobPresenter> ntJobPresenterMembersInjector,
      Provider<NtJobContract.View> viewProvider) {  
    assert ntJobPresenterMembersInjector != null;
    this.ntJobPresenterMembersInjector = ntJobPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NtJobPresenter get() {  
    return MembersInjectors.injectMembers(
        ntJobPresenterMembersInjector, new NtJobPresenter(viewProvider.get()));
  }

  public static Factory<NtJobPresenter> create(
      MembersInjector<NtJobPresenter> ntJobPresenterMembersInjector,
      Provider<NtJobContract.View> viewProvider) {  
    return new NtJobPresenterFactory(ntJobPresenterMembersInjector, viewProvider);
  }
}
