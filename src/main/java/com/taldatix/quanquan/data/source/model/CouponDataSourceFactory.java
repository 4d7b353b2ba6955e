/*
 * Supplies DraftFactory objects to a Dagger component by pairing an Application provider with a
 * members injector; static create() is how the component builds it, and get() does the work on
 * each request.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new DraftFactory from the current Application, then applies member injection.
 */
public final class CouponDataSourceFactory implements Factory<DraftFactory> {
    private final MembersInjector<DraftFactory> membersInjector;
    private final Provider<Application> applicationProvider;

    public CouponDataSourceFactory(MembersInjector<DraftFactory> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DraftFactory get() {
        // Injection runs on the freshly built object, and MembersInjectors.injectMembers hands
        // that same object back, so two calls never return the same DraftFactory.
        return MembersInjectors.injectMembers(membersInjector, new DraftFactory(applicationProvider.get()));
    }

    public static Factory<DraftFactory> create(MembersInjector<DraftFactory> membersInjector, Provider<Application> applicationProvider) {
        return new CouponDataSourceFactory(membersInjector, applicationProvider);
    }
}
