/*
 * Produces ArticleFactory objects for Dagger: each get() takes the Application from its provider,
 * constructs a new ArticleFactory, runs the members injector on it and returns it. The static
 * create method only wraps the constructor, so no instance is reused between calls.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectDataSourceFactory implements Factory<ArticleFactory> {
	private final MembersInjector<ArticleFactory> membersInjector;
	private final Provider<Application> applicationProvider;

	public CollectDataSourceFactory(MembersInjector<ArticleFactory> membersInjector, Provider<Application> applicationProvider) {
		// Only enforced when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ArticleFactory get() {
		return MembersInjectors.injectMembers(membersInjector, new ArticleFactory(applicationProvider.get()));
	}

	public static Factory<ArticleFactory> create(MembersInjector<ArticleFactory> membersInjector, Provider<Application> applicationProvider) {
		return new CollectDataSourceFactory(membersInjector, applicationProvider);
	}
}
