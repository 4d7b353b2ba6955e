/*
 * Dagger factory that makes AccountRepository in two steps: construct it with a ServiceManager
 * taken from its provider, then pass it through the members injector to fill the Application
 * field. Every get() builds a fresh instance, so any sharing depends on the scope of the component
 * that wraps this factory.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds AccountRepository with the ServiceManager, then injects its fields.
 */
public final class AccountRepositoryProvider implements Factory<AccountRepository> {
    private final MembersInjector<AccountRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public AccountRepositoryProvider(MembersInjector<AccountRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public AccountRepository get() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object, so both constructor and field injection are done before the caller sees it.
        return MembersInjectors.injectMembers(membersInjector, new AccountRepository(serviceManagerProvider.get()));
    }

    /**
     * Static entry point that generated components use instead of the constructor; it takes the
     * same two dependencies.
     */
    public static Factory<AccountRepository> create(MembersInjector<AccountRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new AccountRepositoryProvider(membersInjector, serviceManagerProvider);
    }
}
