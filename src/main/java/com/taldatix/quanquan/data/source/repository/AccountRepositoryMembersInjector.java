/*
 * Dagger members injector for AccountRepository. It keeps a Provider of Application, and each
 * injectMembers call pulls one value from that provider into the repository's field.
 * AccountRepositoryProvider runs it right after constructing the object, so the field is set
 * before the repository is returned.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccountRepository's Application.
 */
public final class AccountRepositoryMembersInjector implements MembersInjector<AccountRepository> {
    private final Provider<Application> applicationProvider;

    public AccountRepositoryMembersInjector(Provider<Application> applicationProvider) {
        // The assert runs only when assertions are enabled on the runtime; otherwise a null
        // provider is stored as-is.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AccountRepository> create(Provider<Application> applicationProvider) {
        return new AccountRepositoryMembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(AccountRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value is taken at injection time, not when this injector was made, so the provider's
        // binding decides which Application comes back.
        instance.application = applicationProvider.get();
    }
}
