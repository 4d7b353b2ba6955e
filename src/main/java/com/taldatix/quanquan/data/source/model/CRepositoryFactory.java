/*
 * Dagger factory for CRepository: each get() constructs a new instance from the Application
 * provider, then hands it to the members injector, which fills cacheStore.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds CRepository from the Application, then injects its store.
 */
public final class CRepositoryFactory implements Factory<CRepository> {
    private final MembersInjector<CRepository> membersInjector;
    private final Provider<Application> applicationProvider;

    public CRepositoryFactory(MembersInjector<CRepository> membersInjector, Provider<Application> applicationProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CRepository get() {
        // Construction comes before injection, so the CRepository constructor never sees
        // cacheStore set.
        return MembersInjectors.injectMembers(membersInjector, new CRepository(applicationProvider.get()));
    }

    public static Factory<CRepository> create(MembersInjector<CRepository> membersInjector, Provider<Application> applicationProvider) {
        return new CRepositoryFactory(membersInjector, applicationProvider);
    }
}
