/*
 * Dagger injector that fills the fragment's public presenter field from a CompanyPresenter
 * provider. Each injectMembers call asks the provider again, so the fragment receives whatever
 * instance the provider's scope yields. A null fragment throws NullPointerException.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<CompanyPresenter> presenterProvider;

  public CompanyFragment_MembersInjector(Provider<CompanyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyFragment> create(Provider<CompanyPresenter> presenterProvider) {  
      return new CompanyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
