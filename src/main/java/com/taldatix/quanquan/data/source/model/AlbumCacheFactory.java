/*
 * Makes AlbumFactory objects for Dagger. get() pulls the Application from its provider, constructs
 * a new AlbumFactory with it, and returns the object after the members injector has processed it.
 * Separate calls never return the same instance.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AlbumFactory from the current Application, then applies member injection.
 */
public final class AlbumCacheFactory implements Factory<AlbumFactory> {
    private final MembersInjector<AlbumFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public AlbumCacheFactory(MembersInjector<AlbumFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        // Assertions are checked only when enabled at runtime, so they are no guard in a normal
        // build.
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AlbumFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new AlbumFactory(applicationProvider.get()));
    }

    public static Factory<AlbumFactory> create(MembersInjector<AlbumFactory> membersInjector, Provider<Application> applicationProvider) {
        return new AlbumCacheFactory(membersInjector, applicationProvider);
    }
}
