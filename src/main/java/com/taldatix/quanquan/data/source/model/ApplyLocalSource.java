/*
 * Provides ApplyDataSourceFactory objects to Dagger. Each get() obtains the Application from its
 * provider, passes it to a new ApplyDataSourceFactory, and returns the object after the members
 * injector has filled in its members. No instance is cached.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new ApplyDataSourceFactory from the current Application, then applies member injection.
 */
public final class ApplyLocalSource implements Factory<ApplyDataSourceFactory> {
    private final MembersInjector<ApplyDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public ApplyLocalSource(MembersInjector<ApplyDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyDataSourceFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new ApplyDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<ApplyDataSourceFactory> create(MembersInjector<ApplyDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        // Builds this factory with the same two dependencies as the constructor, for callers that
        // use the static form.
        return new ApplyLocalSource(membersInjector, applicationProvider);
    }
}
