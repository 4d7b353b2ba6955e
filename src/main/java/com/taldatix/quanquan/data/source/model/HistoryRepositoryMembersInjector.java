/*
 * Completes a HistoryRepository by setting its package-private historyDataSource from a
 * DynamicHistoryCache provider; it acts on an existing instance, including one built by
 * HistoryRepositoryFactory.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the HistoryRepository's historyDataSource.
 */
public final class HistoryRepositoryMembersInjector implements MembersInjector<HistoryRepository> {
	private final Provider<DynamicHistoryCache> historyDataSourceProvider;

	public HistoryRepositoryMembersInjector(Provider<DynamicHistoryCache> historyDataSourceProvider) {
		assert historyDataSourceProvider != null;
		this.historyDataSourceProvider = historyDataSourceProvider;
	}

	public static MembersInjector<HistoryRepository> create(Provider<DynamicHistoryCache> historyDataSourceProvider) {
		return new HistoryRepositoryMembersInjector(historyDataSourceProvider);
	}

	@Override
	public void injectMembers(HistoryRepository instance) {
		// Null is refused with an explicit NullPointerException before any field is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// One provider call per injection, so whether repositories share a cache depends on the
		// provider's scope.
		instance.historyDataSource = historyDataSourceProvider.get();
	}
}
