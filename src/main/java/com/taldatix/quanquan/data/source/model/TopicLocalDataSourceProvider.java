/*
 * Dagger Factory for TopicLocalDataSource: each get() asks the provider for the Application,
 * builds a new source, runs the member injector on it and returns it, keeping nothing between
 * calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicLocalDataSourceProvider implements Factory<TopicLocalDataSource> {
    private final MembersInjector<TopicLocalDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public TopicLocalDataSourceProvider(MembersInjector<TopicLocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        // Asserts run only with assertions enabled; otherwise a null argument is stored and
        // surfaces when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TopicLocalDataSource get() {
        return MembersInjectors.injectMembers(membersInjector, new TopicLocalDataSource(applicationProvider.get()));
    }

    /**
     * Forwards to the constructor unchanged.
     */
    public static Factory<TopicLocalDataSource> create(MembersInjector<TopicLocalDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new TopicLocalDataSourceProvider(membersInjector, applicationProvider);
    }
}
