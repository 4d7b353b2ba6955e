/*
 * Keeps no instance between calls, so any sharing of stores comes from the scope that wraps this
 * factory. create() is the static entry that wires the two providers together.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces CacheStore instances. Each get() builds a new one from the current Application and
 * member-injects it before returning.
 */
public final class CacheStoreFactory implements Factory<CacheStore> {
    private final MembersInjector<CacheStore> membersInjector;
    private final Provider<Application> applicationProvider;

    public CacheStoreFactory(MembersInjector<CacheStore> membersInjector, Provider<Application> applicationProvider) {
        // The asserts run only with assertions enabled; with them off, a null is stored and shows
        // up as a NullPointerException at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CacheStore get() {
        // The Application is fetched from its provider on every call.
        return MembersInjectors.injectMembers(membersInjector, new CacheStore(applicationProvider.get()));
    }

    public static Factory<CacheStore> create(MembersInjector<CacheStore> membersInjector, Provider<Application> applicationProvider) {
        return new CacheStoreFactory(membersInjector, applicationProvider);
    }
}
