/*
 * Supplies SearchRepository instances: get() asks the ServiceManager provider afresh and builds a
 * new repository with it, with no member injection.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a new SearchRepository from the service manager.
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;

    public SearchRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public SearchRepository get() {
        // Two calls give two repositories, each holding the InfoMainClient that its ServiceManager
        // returned during construction.
        return new SearchRepository(serviceManagerProvider.get());
    }

    public static Factory<SearchRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new SearchRepositoryFactory(serviceManagerProvider);
    }
}
