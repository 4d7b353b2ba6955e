/*
 * Supplies SharedRepository instances: get() constructs one from the ServiceManager the provider
 * currently returns, passes it through the members injector, and returns that same instance.
 * create() only wraps the two arguments in a new factory.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SharedRepository from the ServiceManager on every get() and injects its members.
 */
public final class SharedRepository_Factory implements Factory<SharedRepository> {
    private final MembersInjector<SharedRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public SharedRepository_Factory(MembersInjector<SharedRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // Both checks run only with Java assertions enabled; otherwise a null argument is stored
        // and the NullPointerException comes at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public SharedRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new SharedRepository(serviceManagerProvider.get()));
    }

    public static Factory<SharedRepository> create(MembersInjector<SharedRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new SharedRepository_Factory(membersInjector, serviceManagerProvider);
    }
}
