/*
 * Supplies LocalDataSource objects to Dagger. Each get() asks the provider for the Application,
 * builds a new LocalDataSource with it, and lets the members injector complete that object before
 * returning it. Nothing persists between calls except the two stored dependencies.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new LocalDataSource from the current Application, then applies member injection.
 */
public final class ApiServiceFactory implements Factory<LocalDataSource> {
    private final MembersInjector<LocalDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public ApiServiceFactory(MembersInjector<LocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalDataSource get() {
        return MembersInjectors.injectMembers(membersInjector, new LocalDataSource(applicationProvider.get()));
    }

    public static Factory<LocalDataSource> create(MembersInjector<LocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Static entry point equal to calling the constructor.
        return new ApiServiceFactory(membersInjector, applicationProvider);
    }
}
