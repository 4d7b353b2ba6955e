/*
 * Its product type is CacheFactory, the DynamicCommentBean cache. It holds an Application provider
 * and a members injector and keeps no instance between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new CacheFactory from the current Application, then applies member injection.
 */
public final class ChatDataSourceFactory implements Factory<CacheFactory> {
    private final MembersInjector<CacheFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public ChatDataSourceFactory(MembersInjector<CacheFactory> membersInjector, Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CacheFactory get() {
        // CacheFactory's constructor passes the Application on to BaseDaoCache, and member
        // injection runs only after that.
        return MembersInjectors.injectMembers(membersInjector, new CacheFactory(applicationProvider.get()));
    }

    public static Factory<CacheFactory> create(MembersInjector<CacheFactory> membersInjector, Provider<Application> applicationProvider) {
        // The static entry that wires the two providers together; each call makes a separate
        // factory.
        return new ChatDataSourceFactory(membersInjector, applicationProvider);
    }
}
