/*
 * Sets NtJobFragment's package-visible presenter field from a provider, calling get once per
 * injection. injectMembers throws a NullPointerException for a null fragment, while the static
 * injectNtJobPresenter does the same assignment without that check.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NtJobFragmentMembersInjector implements MembersInjector<NtJobFragment> {  
  private final Provider<NtJobPresenter> ntJobPresenterProvider;

  public NtJobFragmentMembersInjector(Provider<NtJobPresenter> ntJobPresenterProvider) {  
    assert ntJobPresenterProvider != null;
    this.ntJobPresenterProvider = ntJobPresenterProvider;
  }

  public static MembersInjector<NtJobFragment> create(
      Provider<NtJobPresenter> ntJobPresenterProvider) {  
    return new NtJobFragmentMembersInjector(ntJobPresenterProvider);
  }

  @Override
  public void injectMembers(NtJobFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ntJobPresenter = ntJobPresenterProvider.get();
  }

  public static void injectNtJobPresenter(
      NtJobFragment instance, Provider<NtJobPresenter> ntJobPresenterProvider) {  
    instance.ntJobPresenter = ntJobPresenterProvider.get();
  }
}
