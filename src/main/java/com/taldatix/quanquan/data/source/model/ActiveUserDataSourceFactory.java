/*
 * Supplies CacheDataSource objects to Dagger. Every get() constructs a new one from the provided
 * Application and then runs member injection on it. The factory holds only the two dependencies it
 * was given and keeps no state between calls; create() just wraps its constructor.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new CacheDataSource from the current Application, then applies member injection.
 */
public final class ActiveUserDataSourceFactory implements Factory<CacheDataSource> {
    private final MembersInjector<CacheDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public ActiveUserDataSourceFactory(MembersInjector<CacheDataSource> membersInjector, Provider<Application> applicationProvider) {
        // With assertions disabled these lines do nothing, and a null argument is only noticed
        // when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CacheDataSource get() {
        return MembersInjectors.injectMembers(membersInjector, new CacheDataSource(applicationProvider.get()));
    }

    public static Factory<CacheDataSource> create(MembersInjector<CacheDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new ActiveUserDataSourceFactory(membersInjector, applicationProvider);
    }
}
