/*
 * Sets the three package-private fields of an InfoMainRepository that its constructor leaves
 * unset, drawing each from its own provider. It runs after construction, as
 * InfoMainRepositoryFactory.get() does with its injector, and create() is a static way to build
 * it.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the user info repository, the local source and the application of an InfoMainRepository.
 */
public final class InfoMainRepositoryMembersInjector implements MembersInjector<InfoMainRepository> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<Application> applicationProvider;

    public InfoMainRepositoryMembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider,
                                             Provider<LocalDataSource> localDataSourceProvider,
                                             Provider<Application> applicationProvider) {
        // The assertions check the providers only when assertions are enabled. With them off, a
        // null provider is stored and fails on the first injectMembers call.
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InfoMainRepository> create(Provider<UserInfoRepository> userInfoRepositoryProvider,
                                                             Provider<LocalDataSource> localDataSourceProvider,
                                                             Provider<Application> applicationProvider) {
        return new InfoMainRepositoryMembersInjector(userInfoRepositoryProvider, localDataSourceProvider, applicationProvider);
    }

    @Override
    public void injectMembers(InfoMainRepository instance) {
        // A null instance is rejected up front instead of failing part way through the field
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked anew on every injection. Whether two repositories share one
        // UserInfoRepository therefore depends on how that provider is scoped.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.localDataSource = localDataSourceProvider.get();
        instance.application = applicationProvider.get();
    }
}
