/*
 * Dagger factory for ChapterRepositoryFactory that only calls its constructor with a
 * ServiceManager and has no field-injection step. Each get() pulls the ServiceManager from its
 * provider and returns a new instance, so whether instances are shared depends on the binding
 * scope around this factory.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChapterRepositoryFactory from the ServiceManager on every get().
 */
public final class ApiServiceFactory implements Factory<ChapterRepositoryFactory> {
    private final Provider<ServiceManager> serviceManagerProvider;

    public ApiServiceFactory(Provider<ServiceManager> serviceManagerProvider) {
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public ChapterRepositoryFactory get() {
        // Only the constructor runs here; unlike AccountRepositoryProvider, no members injector is
        // applied afterwards.
        return new ChapterRepositoryFactory(serviceManagerProvider.get());
    }

    public static Factory<ChapterRepositoryFactory> create(Provider<ServiceManager> serviceManagerProvider) {
        return new ApiServiceFactory(serviceManagerProvider);
    }
}
