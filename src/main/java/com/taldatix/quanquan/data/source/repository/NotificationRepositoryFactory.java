/*
 * Dagger factory for NotificationRepository. get() fetches the ServiceManager from its provider
 * and constructs the repository with it. It then runs the members injector, so injected fields are
 * set before the instance is returned. Nothing is cached, so each get() returns a separate
 * repository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NotificationRepository from the ServiceManager on every get() and injects its members.
 */
public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
    private final MembersInjector<NotificationRepository> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public NotificationRepositoryFactory(MembersInjector<NotificationRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // These assertions fire only with assertions enabled. Otherwise a null provider shows up
        // as a failure inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public NotificationRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new NotificationRepository(serviceManagerProvider.get()));
    }

    public static Factory<NotificationRepository> create(MembersInjector<NotificationRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new NotificationRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
