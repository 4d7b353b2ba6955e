/*
 * Dagger factory that builds a new CompanyPresenter on every get. It constructs the presenter with
 * the provided view, then runs the members injector over it, so repository and the base fields are
 * filled before the instance is returned.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final MembersInjector<CompanyPresenter> membersInjector;

  private final Provider<CompanyContract.View> viewProvider;

  public CompanyPresenter_Factory(MembersInjector<CompanyPresenter> membersInjector, Provider<CompanyContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompanyPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new CompanyPresenter(viewProvider.get()));
  }

  public static Factory<CompanyPresenter> create(MembersInjector<CompanyPresenter> membersInjector, Provider<CompanyContract.View> viewProvider) {  
    return new CompanyPresenter_Factory(membersInjector, viewProvider);
  }
}
