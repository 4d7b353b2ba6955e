/*
 * Dagger factory for UserRepository that pairs with ActiveUserRepositoryMembersInjector. The
 * constructor step supplies the ServiceManager and the injector step supplies the
 * UserInfoRepository, so the returned object has both. Nothing is cached here, so two get() calls
 * give two repositories unless a scoped binding wraps this factory.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new UserRepository from the ServiceManager on every get() and injects its members.
 */
public final class ActiveUserRepositoryFactory implements Factory<UserRepository> {
    private final MembersInjector<UserRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public ActiveUserRepositoryFactory(MembersInjector<UserRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The asserts take effect only when assertions are enabled; without them, null providers
        // are stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public UserRepository get() {
        // Construction must come first because injection writes into an existing instance; the
        // object returned is the one that was just built and injected.
        return MembersInjectors.injectMembers(membersInjector, new UserRepository(serviceManagerProvider.get()));
    }

    public static Factory<UserRepository> create(MembersInjector<UserRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new ActiveUserRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
