/*
 * Dagger factory for the wallet repository. Each get() takes a ServiceManager from its provider
 * and constructs ExchangeRepositoryFactory, which pulls its CommonClient right away. It then runs
 * the members injector so the injected fields are set before the caller sees the object. No
 * instance is cached, so every get() returns a new one.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ExchangeRepositoryFactory with the ServiceManager, then injects its fields.
 */
public final class ExchangeRecordRepositoryFactory implements Factory<ExchangeRepositoryFactory> {
    private final MembersInjector<ExchangeRepositoryFactory> membersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    public ExchangeRecordRepositoryFactory(MembersInjector<ExchangeRepositoryFactory> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // Checked only with assertions enabled; otherwise a null shows up on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public ExchangeRepositoryFactory get() {
        // Construction must come first, because the injector writes fields on an existing object.
        return MembersInjectors.injectMembers(membersInjector, new ExchangeRepositoryFactory(serviceManagerProvider.get()));
    }

    /**
     * Each call returns a new factory over the same injector and provider.
     */
    public static Factory<ExchangeRepositoryFactory> create(MembersInjector<ExchangeRepositoryFactory> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return new ExchangeRecordRepositoryFactory(membersInjector, serviceManagerProvider);
    }
}
