/*
 * Builds AppDataSourceFactory objects for Dagger. On every get() the Application is read from the
 * provider, a new AppDataSourceFactory is constructed with it, and the members injector runs on
 * the result, which is then returned. The factory never hands out the same object twice.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AppDataSourceFactory from the current Application, then applies member injection.
 */
public final class AppInfoDataSourceFactory implements Factory<AppDataSourceFactory> {
    private final MembersInjector<AppDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public AppInfoDataSourceFactory(MembersInjector<AppDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        // These assertions are skipped unless enabled, so a null provider would surface only as a
        // failure in get().
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDataSourceFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new AppDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<AppDataSourceFactory> create(MembersInjector<AppDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new AppInfoDataSourceFactory(membersInjector, applicationProvider);
    }
}
