/*
 * Dagger factory that creates a new CompanyPresenter on every get. It first uses the constructor
 * with the view from viewProvider, then runs the members injector so the presenter's fields are
 * filled before it is returned.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyPresenterFactory implements Factory<CompanyPresenter> {
    private final MembersInjector<CompanyPresenter> membersInjector;
    private final Provider<CompanyContract.View> viewProvider;

    public CompanyPresenterFactory(MembersInjector<CompanyPresenter> membersInjector, Provider<CompanyContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CompanyPresenter get() {
        return newInstance();
    }

    public static Factory<CompanyPresenter> create(MembersInjector<CompanyPresenter> membersInjector, Provider<CompanyContract.View> viewProvider) {
        return new CompanyPresenterFactory(membersInjector, viewProvider);
    }

    public CompanyPresenter newInstance() {
        // MembersInjectors.injectMembers applies the injector to the fresh presenter and returns
        // that same instance.
        return MembersInjectors.injectMembers(membersInjector, new CompanyPresenter(viewProvider.get()));
    }
}
