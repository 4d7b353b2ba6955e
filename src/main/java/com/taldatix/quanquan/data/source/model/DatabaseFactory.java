/*
 * Dagger factory for BannerListDataSourceFactory that stores its two dependencies as providers
 * rather than values, so the Application is looked up anew on every get() and no instance is
 * cached here.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new BannerListDataSourceFactory from the current Application, then applies member injection.
 */
public final class DatabaseFactory implements Factory<BannerListDataSourceFactory> {
    private final MembersInjector<BannerListDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * Both checks are Java asserts, active only when assertions are enabled, so in a normal run a
     * null provider is accepted here and fails on the first get().
     */
    public DatabaseFactory(MembersInjector<BannerListDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BannerListDataSourceFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new BannerListDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<BannerListDataSourceFactory> create(MembersInjector<BannerListDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new DatabaseFactory(membersInjector, applicationProvider);
    }
}
