/*
 * Produces LikeDataSource objects for Dagger; get() constructs one, whose constructor already
 * pulls InfoMainClient from the app component, and then lets the members injector set its
 * remaining field.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() creates a new LikeDataSource from the current Application, then runs member
 * injection on it before returning.
 */
public final class LikeDataSourceFactory implements Factory<LikeDataSource> {
	private final MembersInjector<LikeDataSource> membersInjector;
	private final Provider<Application> applicationProvider;

	/**
	 * Both asserts are skipped unless assertions are enabled, so null providers may be stored.
	 */
	public LikeDataSourceFactory(MembersInjector<LikeDataSource> membersInjector, Provider<Application> applicationProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public LikeDataSource get() {
		// A new LikeDataSource, and with it a fresh InfoMainClient lookup, happens on each call.
		return MembersInjectors.injectMembers(membersInjector, new LikeDataSource(applicationProvider.get()));
	}

	public static Factory<LikeDataSource> create(MembersInjector<LikeDataSource> membersInjector, Provider<Application> applicationProvider) {
		return new LikeDataSourceFactory(membersInjector, applicationProvider);
	}
}
