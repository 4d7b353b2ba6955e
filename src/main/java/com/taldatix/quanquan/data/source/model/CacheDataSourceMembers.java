/*
 * Writes a provided CacheFactory2 into the package-private field of a CacheDataSource, after that
 * object has been constructed.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the CacheFactory2 of a CacheDataSource.
 */
public final class CacheDataSourceMembers implements MembersInjector<CacheDataSource> {
    private final Provider<CacheFactory2> cacheFactory2Provider;

    public CacheDataSourceMembers(Provider<CacheFactory2> cacheFactory2Provider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // kept and fails at injection time.
        assert cacheFactory2Provider != null;
        this.cacheFactory2Provider = cacheFactory2Provider;
    }

    public static MembersInjector<CacheDataSource> create(Provider<CacheFactory2> cacheFactory2Provider) {
        return new CacheDataSourceMembers(cacheFactory2Provider);
    }

    @Override
    public void injectMembers(CacheDataSource instance) {
        // Rejects a null target up front with a NullPointerException that carries its own message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called once per injection, so sharing a CacheFactory2 across sources
        // depends on its scope.
        instance.cacheFactory2 = cacheFactory2Provider.get();
    }
}
