/*
 * Wires DetailDataSource into the dependency graph: get() builds the draft store with the
 * Application, which its constructor passes on to BaseDaoCache, and then runs the members injector
 * over it before returning.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new DetailDataSource from the current Application, then applies member injection.
 */
public final class DetailDataSourceFactory implements Factory<DetailDataSource> {
    private final MembersInjector<DetailDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public DetailDataSourceFactory(MembersInjector<DetailDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DetailDataSource get() {
        // The constructor must run first because injection works on an existing object; an
        // exception from either the provider or the injector propagates out of get() unchanged.
        return MembersInjectors.injectMembers(membersInjector, new DetailDataSource(applicationProvider.get()));
    }

    public static Factory<DetailDataSource> create(MembersInjector<DetailDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new DetailDataSourceFactory(membersInjector, applicationProvider);
    }
}
