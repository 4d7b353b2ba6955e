/*
 * Dagger members injector that sets the fragment's presenter field from a provider. injectMembers
 * rejects a null fragment with a NullPointerException before asking the provider. The static
 * injectPresenter sets the same field from any given provider.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNtListFragmentMembersInjector implements MembersInjector<CompanyNtListFragment> {
    private final Provider<CompanyPresenter> presenterProvider;

    public CompanyNtListFragmentMembersInjector(Provider<CompanyPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompanyNtListFragment> create(Provider<CompanyPresenter> presenterProvider) {
        return new CompanyNtListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompanyNtListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every injection, and whatever it returns is stored.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(CompanyNtListFragment instance, Provider<CompanyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
