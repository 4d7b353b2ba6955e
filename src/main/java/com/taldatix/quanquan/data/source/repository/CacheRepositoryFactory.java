/*
 * Dagger factory for UserInfoRepository. Each get() asks the ServiceManager provider, constructs
 * the repository with it, then runs the members injector on that object before returning it.
 * Callers therefore never receive an instance whose injected fields are still unset. Nothing is
 * cached, so every get() returns a new object.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new UserInfoRepository from the ServiceManager on every get() and injects its members.
 */
public final class CacheRepositoryFactory implements Factory<UserInfoRepository> {
    private final MembersInjector<UserInfoRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public CacheRepositoryFactory(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // These checks fire only when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public UserInfoRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository(serviceManagerProvider.get()));
    }

    /**
     * Each call wraps the same injector and provider in a new factory.
     */
    public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new CacheRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
