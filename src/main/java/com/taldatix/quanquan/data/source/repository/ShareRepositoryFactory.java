/*
 * Supplies BaseRepository2 instances: get() builds one with the ServiceManager from the provider,
 * then lets the members injector fill its fields before returning it. Each call makes a new
 * instance.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds BaseRepository2 with the ServiceManager, then injects its fields.
 */
public final class ShareRepositoryFactory implements Factory<BaseRepository2> {
    private final MembersInjector<BaseRepository2> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public ShareRepositoryFactory(MembersInjector<BaseRepository2> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public BaseRepository2 get() {
        // The injector runs on the finished object, so BaseRepository2's constructor cannot rely
        // on its injected fields; if the injector throws, get() throws and the object is not
        // returned.
        return MembersInjectors.injectMembers(membersInjector, new BaseRepository2(serviceManagerProvider.get()));
    }

    public static Factory<BaseRepository2> create(MembersInjector<BaseRepository2> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new ShareRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
