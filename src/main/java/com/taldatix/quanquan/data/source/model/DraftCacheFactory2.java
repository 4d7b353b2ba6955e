/*
 * Creates DraftCache2 instances on demand for Dagger, constructing each with the Application from
 * the provider and then completing field injection through the members injector before handing it
 * back.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftCacheFactory2 implements Factory<DraftCache2> {
	private final MembersInjector<DraftCache2> membersInjector;
	private final Provider<Application> applicationProvider;

	public DraftCacheFactory2(MembersInjector<DraftCache2> membersInjector, Provider<Application> applicationProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DraftCache2 get() {
		// The provider is queried on every call, so whatever Application it supplies at that
		// moment is used.
		return MembersInjectors.injectMembers(membersInjector, new DraftCache2(applicationProvider.get()));
	}

	public static Factory<DraftCache2> create(MembersInjector<DraftCache2> membersInjector, Provider<Application> applicationProvider) {
		return new DraftCacheFactory2(membersInjector, applicationProvider);
	}
}
