/*
 * Dagger factory for QAListLocalSource that keeps only its two providers and never a built
 * instance, so repeated get() calls yield separate source objects.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new QAListLocalSource from the current Application, then applies member injection.
 */
public final class QAListLocalSourceFactory implements Factory<QAListLocalSource> {
    private final MembersInjector<QAListLocalSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public QAListLocalSourceFactory(MembersInjector<QAListLocalSource> membersInjector, Provider<Application> applicationProvider) {
        // Asserts only run when assertions are enabled, so a null argument otherwise goes
        // unnoticed until get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QAListLocalSource get() {
        return MembersInjectors.injectMembers(membersInjector, new QAListLocalSource(applicationProvider.get()));
    }

    /**
     * Forwards straight to the constructor; no scoping or caching is added here.
     */
    public static Factory<QAListLocalSource> create(MembersInjector<QAListLocalSource> membersInjector, Provider<Application> applicationProvider) {
        return new QAListLocalSourceFactory(membersInjector, applicationProvider);
    }
}
