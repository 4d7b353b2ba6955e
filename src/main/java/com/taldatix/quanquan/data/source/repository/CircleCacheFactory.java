/*
 * Field injector for UserInfoRepository. It suits a factory such as CacheRepositoryFactory, which
 * constructs a repository and then calls injectMembers on it. Five providers are kept at
 * construction, and each injectMembers call asks every provider once. The results go into the
 * repository's localDataSource, accountDataSourceFactory, dataRepository, application and
 * chapterRepositoryFactory fields, in that order. The application field written here is the one
 * ExchangeRepositoryFactory reads when it stores wallet settings, so that code needs the
 * repository to have passed through this injection first.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the members of a UserInfoRepository, in the order of the parameters.
 */
public final class CircleCacheFactory implements MembersInjector<UserInfoRepository> {
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;
    /**
     * Supplies the DataRepository written to dataRepository, in whatever state its own provider
     * leaves it.
     */
    private final Provider<DataRepository> dataRepositoryProvider;
    /**
     * Supplies the Application written to the application field.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the ChapterRepositoryFactory written to chapterRepositoryFactory.
     */
    private final Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

    public CircleCacheFactory(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<Application> applicationProvider,
            Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider) {
        // Checked only when assertions are on. Otherwise a null provider fails on the first
        // injectMembers.
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert accountDataSourceFactoryProvider != null;
        this.accountDataSourceFactoryProvider = accountDataSourceFactoryProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert chapterRepositoryFactoryProvider != null;
        this.chapterRepositoryFactoryProvider = chapterRepositoryFactoryProvider;
    }

    /**
     * Each call wraps the given providers in a new injector.
     */
    public static MembersInjector<UserInfoRepository> create(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<Application> applicationProvider,
            Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider) {
        return new CircleCacheFactory(localDataSourceProvider, accountDataSourceFactoryProvider,
                dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    }

    @Override
    public void injectMembers(UserInfoRepository instance) {
        // Fails before any provider is asked, so a null target leaves no provider call behind.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.localDataSource = localDataSourceProvider.get();
        instance.accountDataSourceFactory = accountDataSourceFactoryProvider.get();
        instance.dataRepository = dataRepositoryProvider.get();
        // Until this line runs, the field read by
        // ExchangeRepositoryFactory.getWalletConfigWhenStart is null.
        instance.application = applicationProvider.get();
        instance.chapterRepositoryFactory = chapterRepositoryFactoryProvider.get();
    }
}
