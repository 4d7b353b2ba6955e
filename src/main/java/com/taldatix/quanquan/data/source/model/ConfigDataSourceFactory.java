/*
 * Dagger factory that keeps two providers and combines them on each request: the Application
 * provider feeds the AdDataSourceFactory constructor, and the members injector then sets its
 * injected fields, so no instance leaves get() half-built.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AdDataSourceFactory from the current Application, then applies member injection.
 */
public final class ConfigDataSourceFactory implements Factory<AdDataSourceFactory> {
    private final MembersInjector<AdDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null argument is stored and
     * surfaces as a NullPointerException only when get() first uses it.
     */
    public ConfigDataSourceFactory(MembersInjector<AdDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdDataSourceFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new AdDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<AdDataSourceFactory> create(MembersInjector<AdDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new ConfigDataSourceFactory(membersInjector, applicationProvider);
    }
}
