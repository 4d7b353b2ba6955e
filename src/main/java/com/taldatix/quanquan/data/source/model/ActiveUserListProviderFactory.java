/*
 * Hands Dagger a fresh CircleDataSourceFactory whenever get() is called. The Application comes
 * from the provider at that moment, the constructor receives it, and the members injector
 * completes the object before it is returned. The factory itself stores only its two inputs.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new CircleDataSourceFactory from the current Application, then applies member injection.
 */
public final class ActiveUserListProviderFactory implements Factory<CircleDataSourceFactory> {
    private final MembersInjector<CircleDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public ActiveUserListProviderFactory(MembersInjector<CircleDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CircleDataSourceFactory get() {
        // The provider is called here rather than in the constructor, so each new object gets
        // whatever Application the provider yields at the time of the call.
        return MembersInjectors.injectMembers(membersInjector, new CircleDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<CircleDataSourceFactory> create(MembersInjector<CircleDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new ActiveUserListProviderFactory(membersInjector, applicationProvider);
    }
}
