/*
 * Dagger factory for CacheFactory2: create() captures a members injector and an Application
 * provider, and each get() turns them into a freshly constructed, injected CacheFactory2 without
 * keeping any of the objects it makes.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new CacheFactory2 from the current Application, then applies member injection.
 */
public final class LocalCacheFactory implements Factory<CacheFactory2> {
    private final MembersInjector<CacheFactory2> membersInjector;
    private final Provider<Application> applicationProvider;

    /**
     * Assert-based null checks, effective only when assertions are enabled.
     */
    public LocalCacheFactory(MembersInjector<CacheFactory2> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CacheFactory2 get() {
        // Because MembersInjectors.injectMembers returns its argument, callers receive the
        // constructed object itself.
        return MembersInjectors.injectMembers(membersInjector, new CacheFactory2(applicationProvider.get()));
    }

    public static Factory<CacheFactory2> create(MembersInjector<CacheFactory2> membersInjector, Provider<Application> applicationProvider) {
        return new LocalCacheFactory(membersInjector, applicationProvider);
    }
}
