/*
 * A Dagger Factory typed on AccountDataSourceFactory that holds an Application provider and a
 * members injector. It caches nothing, so a single shared instance needs a scope around it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountDataSourceFactory from the current Application, then applies member injection.
 */
public final class CircleDataProviderFactory implements Factory<AccountDataSourceFactory> {
    private final MembersInjector<AccountDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public CircleDataProviderFactory(MembersInjector<AccountDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        // These asserts are skipped unless assertions are enabled, so a null can be stored and
        // appear later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountDataSourceFactory get() {
        // Construction happens first and injection second, and each call produces a distinct
        // object.
        return MembersInjectors.injectMembers(membersInjector, new AccountDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<AccountDataSourceFactory> create(MembersInjector<AccountDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new CircleDataProviderFactory(membersInjector, applicationProvider);
    }
}
