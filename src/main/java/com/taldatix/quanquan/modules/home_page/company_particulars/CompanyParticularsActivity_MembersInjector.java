/*
 * Injects the activity's presenter by passing the activity and the presenter provider to
 * ActivityPresenterInjector.injectPresenter. injectMembers and injectActivity do the same work,
 * and a null activity is rejected with a NullPointerException before the provider is used.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompanyParticularsActivity_MembersInjector implements MembersInjector<CompanyParticularsActivity> {
    /**
     * Kept for the injector's lifetime and handed on unchanged; get() is not called in this class.
     */
    private final Provider<CompanyParticularsPresenter> provider;

    public CompanyParticularsActivity_MembersInjector(Provider<CompanyParticularsPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CompanyParticularsActivity> create(Provider<CompanyParticularsPresenter> provider) {
        return new CompanyParticularsActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CompanyParticularsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CompanyParticularsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, provider);
    }
}
