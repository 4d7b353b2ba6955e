/*
 * Builds AccountRemoteSource objects on demand for Dagger. Each get() reads the current
 * Application from the provider, passes it to a new AccountRemoteSource, and hands that object to
 * the members injector, which fills its injected members and returns it. No instance is reused
 * between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountRemoteSource from the current Application, then applies member injection.
 */
public final class AccountLocalSource implements Factory<AccountRemoteSource> {
    private final MembersInjector<AccountRemoteSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public AccountLocalSource(MembersInjector<AccountRemoteSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountRemoteSource get() {
        // The constructor runs before member injection, so injected members are not yet set while
        // the constructor executes.
        return MembersInjectors.injectMembers(membersInjector, new AccountRemoteSource(applicationProvider.get()));
    }

    public static Factory<AccountRemoteSource> create(MembersInjector<AccountRemoteSource> membersInjector, Provider<Application> applicationProvider) {
        return new AccountLocalSource(membersInjector, applicationProvider);
    }
}
