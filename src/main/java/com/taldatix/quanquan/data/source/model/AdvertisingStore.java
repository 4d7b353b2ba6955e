/*
 * Gives Dagger a new AdvertisingDataSource on every get(). The current Application is taken from
 * the provider and passed to the constructor, which hands it on to BaseDaoCache. The members
 * injector then completes the object and returns it. Because nothing is cached, callers that share
 * one provider still receive separate draft stores.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AdvertisingDataSource from the current Application, then applies member injection.
 */
public final class AdvertisingStore implements Factory<AdvertisingDataSource> {
    private final MembersInjector<AdvertisingDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public AdvertisingStore(MembersInjector<AdvertisingDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdvertisingDataSource get() {
        // The database sessions come from BaseDaoCache inside the constructor, before any injected
        // members are set.
        return MembersInjectors.injectMembers(membersInjector, new AdvertisingDataSource(applicationProvider.get()));
    }

    public static Factory<AdvertisingDataSource> create(MembersInjector<AdvertisingDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new AdvertisingStore(membersInjector, applicationProvider);
    }
}
