/*
 * Dagger factory for the channel store: it keeps the Application provider and a members injector,
 * and get() constructs an InfoTypeLocalDataSource that holds the Application for its
 * SharePreferenceUtils calls before handing it to the injector.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new InfoTypeLocalDataSource from the current Application, then applies member injection.
 */
public final class InfoTypeLocalDataSourceFactory implements Factory<InfoTypeLocalDataSource> {
    private final MembersInjector<InfoTypeLocalDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * assert checks only when assertions are enabled, so a null provider is otherwise stored.
     */
    public InfoTypeLocalDataSourceFactory(MembersInjector<InfoTypeLocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InfoTypeLocalDataSource get() {
        // Returns the injected object itself, because MembersInjectors.injectMembers gives back
        // the instance it was passed.
        return MembersInjectors.injectMembers(membersInjector, new InfoTypeLocalDataSource(applicationProvider.get()));
    }

    public static Factory<InfoTypeLocalDataSource> create(MembersInjector<InfoTypeLocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new InfoTypeLocalDataSourceFactory(membersInjector, applicationProvider);
    }
}
