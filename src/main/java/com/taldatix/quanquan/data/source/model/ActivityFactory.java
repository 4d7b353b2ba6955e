/*
 * Creates AccountDataSourceFactory2 objects for Dagger. On each get(), the Application provider is
 * asked for the Application, a new instance is built with it, and the members injector finishes
 * that instance before it is returned. No object is shared between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountDataSourceFactory2 from the current Application, then applies member injection.
 */
public final class ActivityFactory implements Factory<AccountDataSourceFactory2> {
    private final MembersInjector<AccountDataSourceFactory2> membersInjector;
    private final Provider<Application> applicationProvider;

    public ActivityFactory(MembersInjector<AccountDataSourceFactory2> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountDataSourceFactory2 get() {
        return MembersInjectors.injectMembers(membersInjector, new AccountDataSourceFactory2(applicationProvider.get()));
    }

    /**
     * Static entry point that builds this factory from the same two dependencies the constructor
     * takes.
     */
    public static Factory<AccountDataSourceFactory2> create(MembersInjector<AccountDataSourceFactory2> membersInjector, Provider<Application> applicationProvider) {
        return new ActivityFactory(membersInjector, applicationProvider);
    }
}
