/*
 * A Dagger Factory typed on RemoteDataSource that holds an Application provider and a members
 * injector. It caches nothing, so sharing an instance depends on the surrounding scope.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new RemoteDataSource from the current Application, then applies member injection.
 */
public final class ChooseResumeLocalSource implements Factory<RemoteDataSource> {
    private final MembersInjector<RemoteDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public ChooseResumeLocalSource(MembersInjector<RemoteDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Asserts run only when assertions are enabled; with them off, a null provider is kept and
        // fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoteDataSource get() {
        // The Application is fetched on each call and passed to RemoteDataSource's constructor
        // before injection runs.
        return MembersInjectors.injectMembers(membersInjector, new RemoteDataSource(applicationProvider.get()));
    }

    public static Factory<RemoteDataSource> create(MembersInjector<RemoteDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new ChooseResumeLocalSource(membersInjector, applicationProvider);
    }
}
