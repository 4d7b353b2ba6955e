/*
 * Fills the package-private adDataSourceFactory field of a LikeDataSource, which the constructor
 * leaves null, from an AdDataSourceFactory provider; it acts on an existing instance and returns
 * nothing.
 */
package com.taldatix.quanquan.data.source.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the LikeDataSource's adDataSourceFactory.
 */
public final class LikeDataSourceMembersInjector implements MembersInjector<LikeDataSource> {
	private final Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

	public LikeDataSourceMembersInjector(Provider<AdDataSourceFactory> adDataSourceFactoryProvider) {
		assert adDataSourceFactoryProvider != null;
		this.adDataSourceFactoryProvider = adDataSourceFactoryProvider;
	}

	public static MembersInjector<LikeDataSource> create(Provider<AdDataSourceFactory> adDataSourceFactoryProvider) {
		return new LikeDataSourceMembersInjector(adDataSourceFactoryProvider);
	}

	@Override
	public void injectMembers(LikeDataSource instance) {
		// Rejects a null target explicitly with a NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is called once per injection.
		instance.adDataSourceFactory = adDataSourceFactoryProvider.get();
	}
}
