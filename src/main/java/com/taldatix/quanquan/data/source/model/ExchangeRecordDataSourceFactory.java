/*
 * Dagger factory for ActivityFactory2 whose state is just the two providers set at construction;
 * since nothing else is kept, get() can be called any number of times and each call yields a
 * separate, injected ActivityFactory2.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces ActivityFactory2 instances. Each get() builds a new one from the current Application and
 * member-injects it before returning.
 */
public final class ExchangeRecordDataSourceFactory implements Factory<ActivityFactory2> {
    private final MembersInjector<ActivityFactory2> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * These null checks use assert, so they are skipped unless assertions are on.
     */
    public ExchangeRecordDataSourceFactory(MembersInjector<ActivityFactory2> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityFactory2 get() {
        return MembersInjectors.injectMembers(membersInjector, new ActivityFactory2(applicationProvider.get()));
    }

    /**
     * create() is a plain wrapper over the constructor and keeps no registry of factories.
     */
    public static Factory<ActivityFactory2> create(MembersInjector<ActivityFactory2> membersInjector, Provider<Application> applicationProvider) {
        return new ExchangeRecordDataSourceFactory(membersInjector, applicationProvider);
    }
}
