/*
 * Supplies DataRepository instances in two steps: get() builds one from the ServiceManager
 * provider, then runs the members injector on it and returns that same object. create() and the
 * constructor only store the injector and the provider.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new DataRepository from the ServiceManager on every get() and injects its data sources.
 */
public final class RepositoryProvider implements Factory<DataRepository> {
    private final MembersInjector<DataRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public RepositoryProvider(MembersInjector<DataRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public DataRepository get() {
        // Injection happens after the constructor returns, so DataRepository's injected fields are
        // still unset while its constructor runs; MembersInjectors.injectMembers returns the
        // instance it was given.
        return MembersInjectors.injectMembers(membersInjector, new DataRepository(serviceManagerProvider.get()));
    }

    public static Factory<DataRepository> create(MembersInjector<DataRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new RepositoryProvider(membersInjector, serviceManagerProvider);
    }
}
