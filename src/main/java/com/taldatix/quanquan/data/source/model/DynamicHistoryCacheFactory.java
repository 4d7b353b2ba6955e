/*
 * Gives Dagger new DynamicHistoryCache objects: get() constructs one with the Application from the
 * provider, applies the members injector to it and returns the result. Nothing is cached here, so
 * two get() calls produce two separate instances.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicHistoryCacheFactory implements Factory<DynamicHistoryCache> {
	private final MembersInjector<DynamicHistoryCache> membersInjector;
	private final Provider<Application> applicationProvider;

	public DynamicHistoryCacheFactory(MembersInjector<DynamicHistoryCache> membersInjector, Provider<Application> applicationProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DynamicHistoryCache get() {
		return MembersInjectors.injectMembers(membersInjector, new DynamicHistoryCache(applicationProvider.get()));
	}

	public static Factory<DynamicHistoryCache> create(MembersInjector<DynamicHistoryCache> membersInjector, Provider<Application> applicationProvider) {
		// Wrapper used instead of the constructor; it performs the same assertion-only null
		// checks.
		return new DynamicHistoryCacheFactory(membersInjector, applicationProvider);
	}
}
