/*
 * Builds BookFactory instances for Dagger: get() asks the application provider for the
 * Application, constructs a new BookFactory with it, then passes it through the members injector
 * before returning it, so every call yields a fresh, injected object.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AudioFactory2 implements Factory<BookFactory> {
	private final MembersInjector<BookFactory> membersInjector;
	private final Provider<Application> applicationProvider;

	public AudioFactory2(MembersInjector<BookFactory> membersInjector, Provider<Application> applicationProvider) {
		// These null checks run only when Java assertions are enabled; otherwise a null argument
		// is stored as is.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public BookFactory get() {
		return MembersInjectors.injectMembers(membersInjector, new BookFactory(applicationProvider.get()));
	}

	public static Factory<BookFactory> create(MembersInjector<BookFactory> membersInjector, Provider<Application> applicationProvider) {
		return new AudioFactory2(membersInjector, applicationProvider);
	}
}
