/*
 * Supplies BaseCache objects to Dagger by building a new one around the provided Application on
 * each get() call and then running the members injector over it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseCacheFactory implements Factory<BaseCache> {
	private final MembersInjector<BaseCache> membersInjector;
	private final Provider<Application> applicationProvider;

	public BaseCacheFactory(MembersInjector<BaseCache> membersInjector, Provider<Application> applicationProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public BaseCache get() {
		// Construction comes first and field injection second, so the constructor cannot rely on
		// injected members.
		return MembersInjectors.injectMembers(membersInjector, new BaseCache(applicationProvider.get()));
	}

	/**
	 * Static entry point in place of the constructor; it adds no caching, so each get() still
	 * creates a new instance.
	 */
	public static Factory<BaseCache> create(MembersInjector<BaseCache> membersInjector, Provider<Application> applicationProvider) {
		return new BaseCacheFactory(membersInjector, applicationProvider);
	}
}
