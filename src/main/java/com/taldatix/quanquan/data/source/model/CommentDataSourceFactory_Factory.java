/*
 * Dagger Factory that holds an Application provider and a members injector for
 * CommentDataSourceFactory and keeps no instance between calls; create() is the static entry that
 * wires them together.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() creates a new CommentDataSourceFactory from the current Application, then runs member
 * injection on it before returning.
 */
public final class CommentDataSourceFactory_Factory implements Factory<CommentDataSourceFactory> {
	private final MembersInjector<CommentDataSourceFactory> membersInjector;
	private final Provider<Application> applicationProvider;

	public CommentDataSourceFactory_Factory(MembersInjector<CommentDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
		// Active only when assertions are enabled; otherwise nulls are kept and fail at get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public CommentDataSourceFactory get() {
		// CommentDataSourceFactory's constructor takes its client from the app component, so get()
		// works only once that component exists; injection follows construction.
		return MembersInjectors.injectMembers(membersInjector, new CommentDataSourceFactory(applicationProvider.get()));
	}

	public static Factory<CommentDataSourceFactory> create(MembersInjector<CommentDataSourceFactory> membersInjector, Provider<Application> applicationProvider) {
		return new CommentDataSourceFactory_Factory(membersInjector, applicationProvider);
	}
}
