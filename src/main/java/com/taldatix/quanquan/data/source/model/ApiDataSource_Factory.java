/*
 * Dagger's source of ApiDataSource objects. Every get() constructs a new ApiDataSource from the
 * provider's Application and runs member injection on it before returning. No instance is kept, so
 * each caller gets its own cache object over the same database.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new ApiDataSource from the current Application, then applies member injection.
 */
public final class ApiDataSource_Factory implements Factory<ApiDataSource> {
    private final MembersInjector<ApiDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public ApiDataSource_Factory(MembersInjector<ApiDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApiDataSource get() {
        // Construction happens first, so BaseDaoCache has its sessions before the members injector
        // runs.
        return MembersInjectors.injectMembers(membersInjector, new ApiDataSource(applicationProvider.get()));
    }

    public static Factory<ApiDataSource> create(MembersInjector<ApiDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new ApiDataSource_Factory(membersInjector, applicationProvider);
    }
}
