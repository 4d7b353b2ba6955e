/*
 * Dagger factory for QASearchListDataSource that holds just the injector and the Application
 * provider, never a built source, so two get() calls never share an object.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new QASearchListDataSource from the current Application, then applies member injection.
 */
public final class QASearchListDataSource_Factory implements Factory<QASearchListDataSource> {
    private final MembersInjector<QASearchListDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public QASearchListDataSource_Factory(MembersInjector<QASearchListDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Asserts run only with assertions enabled; otherwise a null argument is stored and fails
        // later, when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QASearchListDataSource get() {
        // injectMembers returns the same instance it was passed.
        return MembersInjectors.injectMembers(membersInjector, new QASearchListDataSource(applicationProvider.get()));
    }

    /**
     * Forwards to the constructor with no scoping or caching of its own.
     */
    public static Factory<QASearchListDataSource> create(MembersInjector<QASearchListDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new QASearchListDataSource_Factory(membersInjector, applicationProvider);
    }
}
