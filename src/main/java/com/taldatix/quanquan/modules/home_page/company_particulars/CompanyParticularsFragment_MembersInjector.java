/*
 * Sets the fragment's helper field from a presenter provider. injectMembers delegates to
 * injectFragment, which rejects a null fragment with a NullPointerException. The static
 * injectFragment overload then makes the assignment, calling provider.get() once per injection.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompanyParticularsFragment_MembersInjector implements MembersInjector<CompanyParticularsFragment> {

    private final Provider<CompanyParticularsPresenter> provider;

    public CompanyParticularsFragment_MembersInjector(Provider<CompanyParticularsPresenter> provider) {
            assert provider != null;
            this.provider = provider;
    }

    public static MembersInjector<CompanyParticularsFragment> create(Provider<CompanyParticularsPresenter> provider) {
            return new CompanyParticularsFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CompanyParticularsFragment instance) {
            injectFragment(instance);
    }

    public void injectFragment(CompanyParticularsFragment instance) {
            if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
            }
            injectFragment(instance, provider);
    }

    /**
     * The static form can inject with any provider and needs no injector instance; each call
     * obtains a presenter through get().
     */
    public static void injectFragment(CompanyParticularsFragment instance, Provider<CompanyParticularsPresenter> provider) {
            instance.helper = provider.get();
    }
}
