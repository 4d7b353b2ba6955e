/*
 * Dagger factory for CertificationLocalSource that holds an Application provider and a members
 * injector. It keeps no instance, so whether callers share one source depends on the scope that
 * wraps it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new CertificationLocalSource from the current Application, then applies member injection.
 */
public final class CertificationLocalSourceFactory implements Factory<CertificationLocalSource> {
    private final MembersInjector<CertificationLocalSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public CertificationLocalSourceFactory(MembersInjector<CertificationLocalSource> membersInjector, Provider<Application> applicationProvider) {
        // These checks need assertions enabled; otherwise a null is stored and only fails once
        // get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CertificationLocalSource get() {
        // Constructing before injecting means the BaseDaoCache constructor finishes before any
        // injected member is set.
        return MembersInjectors.injectMembers(membersInjector, new CertificationLocalSource(applicationProvider.get()));
    }

    public static Factory<CertificationLocalSource> create(MembersInjector<CertificationLocalSource> membersInjector, Provider<Application> applicationProvider) {
        return new CertificationLocalSourceFactory(membersInjector, applicationProvider);
    }
}
