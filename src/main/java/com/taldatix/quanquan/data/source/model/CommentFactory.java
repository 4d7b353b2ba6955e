/*
 * A Dagger Factory typed on AudioFactory that holds an Application provider and a members injector
 * and caches nothing between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AudioFactory from the current Application, then applies member injection.
 */
public final class CommentFactory implements Factory<AudioFactory> {
    private final MembersInjector<AudioFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public CommentFactory(MembersInjector<AudioFactory> membersInjector, Provider<Application> applicationProvider) {
        // These asserts only fire when assertions are enabled; otherwise a null is kept and fails
        // once get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AudioFactory get() {
        // The Application is fetched on each call; AudioFactory keeps none of it, so the returned
        // instances carry no state from it.
        return MembersInjectors.injectMembers(membersInjector, new AudioFactory(applicationProvider.get()));
    }

    public static Factory<AudioFactory> create(MembersInjector<AudioFactory> membersInjector, Provider<Application> applicationProvider) {
        return new CommentFactory(membersInjector, applicationProvider);
    }
}
