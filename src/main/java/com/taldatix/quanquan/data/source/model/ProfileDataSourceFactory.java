/*
 * Hands out ProfileDataSource objects for Dagger: get() constructs the topic store with the
 * Application, which its constructor passes to BaseDaoCache, and then runs the members injector
 * over it; nothing is cached between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new ProfileDataSource from the current Application, then applies member injection.
 */
public final class ProfileDataSourceFactory implements Factory<ProfileDataSource> {
    private final MembersInjector<ProfileDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * The asserts check for null only when assertions are enabled; otherwise a null provider is
     * stored and fails at get().
     */
    public ProfileDataSourceFactory(MembersInjector<ProfileDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ProfileDataSource get() {
        // Construction comes before injection, and the same object is returned.
        return MembersInjectors.injectMembers(membersInjector, new ProfileDataSource(applicationProvider.get()));
    }

    public static Factory<ProfileDataSource> create(MembersInjector<ProfileDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new ProfileDataSourceFactory(membersInjector, applicationProvider);
    }
}
