/*
 * Turns a ServiceManager provider into a Factory for VerifyCodeRepository. create is the static
 * entry the injection code calls, and get asks the provider for a ServiceManager on every call, so
 * that provider's scope decides whether repositories share a manager.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VerifyCodeRepository from the ServiceManager on every get().
 */
public final class VerifyCodeRepositoryFactory implements Factory<VerifyCodeRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;

    public VerifyCodeRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
        // The assert only fires when assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public VerifyCodeRepository get() {
        return new VerifyCodeRepository(serviceManagerProvider.get());
    }

    public static Factory<VerifyCodeRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return new VerifyCodeRepositoryFactory(serviceManagerProvider);
    }
}
