/*
 * Produces UserDataSourceFactory objects for Dagger. Each get() fetches the Application from its
 * provider, constructs a new instance around it and runs the members injector on that instance
 * before returning it. Nothing is cached, so two calls give two distinct objects.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new UserDataSourceFactory from the current Application, then applies member injection.
 */
public final class AccountFactory implements Factory<UserDataSourceFactory> {
    private final MembersInjector<UserDataSourceFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public AccountFactory(MembersInjector<UserDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        // These checks act only when Java assertions are enabled; otherwise a null provider fails
        // later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserDataSourceFactory get() {
        return MembersInjectors.injectMembers(membersInjector, new UserDataSourceFactory(applicationProvider.get()));
    }

    public static Factory<UserDataSourceFactory> create(MembersInjector<UserDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
        return new AccountFactory(membersInjector, applicationProvider);
    }
}
