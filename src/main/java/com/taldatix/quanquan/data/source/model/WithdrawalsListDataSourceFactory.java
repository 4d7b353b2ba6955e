/*
 * Dagger factory for WithdrawalsListDataSource. The constructor and create() keep the members
 * injector and the Application provider, and get() uses them in that order: construct first,
 * inject members second.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new WithdrawalsListDataSource from the current Application, then applies member injection.
 */
public final class WithdrawalsListDataSourceFactory implements Factory<WithdrawalsListDataSource> {
    private final MembersInjector<WithdrawalsListDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public WithdrawalsListDataSourceFactory(MembersInjector<WithdrawalsListDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Assertions run only when enabled; otherwise a null is stored here and fails later,
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawalsListDataSource get() {
        // Every call gives a separate cache object, but all of them share BaseDaoCache's static
        // helper and sessions.
        return MembersInjectors.injectMembers(membersInjector, new WithdrawalsListDataSource(applicationProvider.get()));
    }

    public static Factory<WithdrawalsListDataSource> create(MembersInjector<WithdrawalsListDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new WithdrawalsListDataSourceFactory(membersInjector, applicationProvider);
    }
}
