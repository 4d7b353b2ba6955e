/*
 * Implements Factory, not MembersInjector: each get() builds a new AccountDataSource from the
 * Application the provider returns, then applies the members injector it was given and returns the
 * result. The factory stores only these two dependencies.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountDataSource from the current Application, then applies member injection.
 */
public final class AlbumSourceMembersInjector implements Factory<AccountDataSource> {
    private final MembersInjector<AccountDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public AlbumSourceMembersInjector(MembersInjector<AccountDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountDataSource get() {
        // The Application is fetched on every call, so each new AccountDataSource gets the
        // provider's current value.
        return MembersInjectors.injectMembers(membersInjector, new AccountDataSource(applicationProvider.get()));
    }

    public static Factory<AccountDataSource> create(MembersInjector<AccountDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new AlbumSourceMembersInjector(membersInjector, applicationProvider);
    }
}
