/*
 * Dagger factory for InfoMainRepository. get() asks the ServiceManager provider for its value and
 * passes it to the constructor. It then has the members injector fill the remaining fields before
 * returning. No instance is cached, so each call yields a new repository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfoMainRepository on every get(), then fills its fields.
 */
public final class InfoMainRepositoryFactory implements Factory<InfoMainRepository> {
    private final MembersInjector<InfoMainRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public InfoMainRepositoryFactory(MembersInjector<InfoMainRepository> membersInjector,
                                     Provider<ServiceManager> serviceManagerProvider) {
        // These null checks run only when Java assertions are enabled. With them off, a null
        // serviceManagerProvider fails only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public InfoMainRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new InfoMainRepository(serviceManagerProvider.get()));
    }

    public static Factory<InfoMainRepository> create(MembersInjector<InfoMainRepository> membersInjector,
                                                     Provider<ServiceManager> serviceManagerProvider) {
        return new InfoMainRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
