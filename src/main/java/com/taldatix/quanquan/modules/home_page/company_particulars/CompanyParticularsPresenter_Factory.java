/*
 * Builds a CompanyParticularsPresenter on each get: it constructs one with the view from
 * viewProvider, then runs the members injector on it before returning, so the injected
 * repositories are set before the caller sees the presenter. Nothing is cached, so every call
 * yields a new presenter.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyParticularsPresenter_Factory implements Factory<CompanyParticularsPresenter> {
  private final MembersInjector<CompanyParticularsPresenter> membersInjector;
  private final Provider<CompanyParticularsContract.View> viewProvider;

  public CompanyParticularsPresenter_Factory(
      MembersInjector<CompanyParticularsPresenter> membersInjector,
      Provider<CompanyParticularsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompanyParticularsPresenter get() {
    // Construction must come first because the injector fills fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        membersInjector, new CompanyParticularsPresenter(viewProvider.get()));
  }

  public static Factory<CompanyParticularsPresenter> create(
      MembersInjector<CompanyParticularsPresenter> membersInjector,
      Provider<CompanyParticularsContract.View> viewProvider) {
    return new CompanyParticularsPresenter_Factory(membersInjector, viewProvider);
  }
}
