/*
 * Creates HistoryRepository objects for Dagger; the constructor leaves historyDataSource unset, so
 * it is the members injector, when it is HistoryRepositoryMembersInjector, that fills the field
 * before get() returns, and skipping it would hand out a repository with a null cache.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() creates a new HistoryRepository from the current Application, then runs member
 * injection on it before returning.
 */
public final class HistoryRepositoryFactory implements Factory<HistoryRepository> {
	private final MembersInjector<HistoryRepository> membersInjector;
	private final Provider<Application> applicationProvider;

	public HistoryRepositoryFactory(MembersInjector<HistoryRepository> membersInjector, Provider<Application> applicationProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public HistoryRepository get() {
		// The Application provider is queried on each call, and the new repository goes through
		// the injector before it is returned.
		return MembersInjectors.injectMembers(membersInjector, new HistoryRepository(applicationProvider.get()));
	}

	public static Factory<HistoryRepository> create(MembersInjector<HistoryRepository> membersInjector, Provider<Application> applicationProvider) {
		return new HistoryRepositoryFactory(membersInjector, applicationProvider);
	}
}
