/*
 * Dagger factory bound to the ChatDataSource type: it stores an injector and an Application
 * provider and keeps no built object, so every get() returns a distinct ChatDataSource.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces ChatDataSource instances. Each get() builds a new one from the current Application and
 * member-injects it before returning.
 */
public final class RankDataSourceFactory implements Factory<ChatDataSource> {
    private final MembersInjector<ChatDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public RankDataSourceFactory(MembersInjector<ChatDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Asserts run only with assertions enabled; otherwise a null argument is stored and
        // surfaces only when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChatDataSource get() {
        return MembersInjectors.injectMembers(membersInjector, new ChatDataSource(applicationProvider.get()));
    }

    /**
     * Forwards to the constructor with no scoping or caching added.
     */
    public static Factory<ChatDataSource> create(MembersInjector<ChatDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new RankDataSourceFactory(membersInjector, applicationProvider);
    }
}
