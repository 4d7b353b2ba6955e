/*
 * Writes a newly provided CacheStore into the package-private field of a CRepository that is
 * already built; CRepositoryFactory calls it right after construction.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CRepository's store.
 */
public final class CRepositoryMembersInjector implements MembersInjector<CRepository> {
    private final Provider<CacheStore> cacheStoreProvider;

    public CRepositoryMembersInjector(Provider<CacheStore> cacheStoreProvider) {
        assert cacheStoreProvider != null;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public static MembersInjector<CRepository> create(Provider<CacheStore> cacheStoreProvider) {
        return new CRepositoryMembersInjector(cacheStoreProvider);
    }

    @Override
    public void injectMembers(CRepository instance) {
        // A null target throws at once, before any field write is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call, so whether repositories share one store
        // depends on that provider's scope.
        instance.cacheStore = cacheStoreProvider.get();
    }
}
