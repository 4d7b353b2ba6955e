/*
 * Fills the twenty-one injectable fields of a DataRepository, one provider per field. The
 * providers are stored once in the constructor. injectAll, also reached through injectMembers,
 * then reads each provider once per call and writes the result into the matching field of the
 * given instance. Each static inject method does the same for one field, with its provider passed
 * in, so a caller can set a single dependency without building the whole injector.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSourceMembersInjector implements MembersInjector<DataRepository> {
    /**
     * One final field per dependency, set only in the constructor. Their declaration order differs
     * from the constructor's parameter order, and that parameter order is the one create, the
     * constructor, injectAll and the static methods all follow.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<CacheFactory> configDataSourceProvider;
    private final Provider<AccountDataSource> accountDataSourceProvider;
    private final Provider<LocalDataSource> tokenDataSourceProvider;
    private final Provider<AdvertisingDataSource> localDataSourceProvider;
    private final Provider<CacheDataSource> mediaDataSourceProvider;
    private final Provider<CacheFactory2> locationDataSourceProvider;
    private final Provider<AccountRemoteSource> downloadDataSourceProvider;
    private final Provider<UserDataSourceFactory> authDataSourceProvider;
    private final Provider<AppDataSourceFactory> userDataSourceProvider;
    private final Provider<AdDataSourceFactory> preferenceDataSourceProvider;
    private final Provider<AccountDataSourceFactory2> statisticsDataSourceProvider;
    private final Provider<ArticleFactory> fileDataSourceProvider;
    private final Provider<AccountDataSourceFactory> cacheDataSourceProvider;
    private final Provider<GroupInfoCache> notificationDataSourceProvider;
    private final Provider<AlbumFactory> sessionDataSourceProvider;
    private final Provider<ApplyDataSourceFactory> contactDataSourceProvider;
    private final Provider<AudioFactory> databaseDataSourceProvider;
    private final Provider<BookFactory> imageDataSourceProvider;
    private final Provider<DraftFactory> searchDataSourceProvider;
    private final Provider<BannerListDataSourceFactory> draftDataSourceProvider;

    /**
     * Every parameter is a Provider with a different type argument, so passing two of them in
     * swapped positions fails to compile instead of crossing dependencies. Adding a dependency
     * means adding it here, in create, in injectAll, as a field and as a static method.
     */
    public DataSourceMembersInjector(
            Provider<Application> applicationProvider,
            Provider<AccountDataSourceFactory> cacheDataSourceProvider,
            Provider<ArticleFactory> fileDataSourceProvider,
            Provider<AlbumFactory> sessionDataSourceProvider,
            Provider<AudioFactory> databaseDataSourceProvider,
            Provider<BookFactory> imageDataSourceProvider,
            Provider<CacheFactory> configDataSourceProvider,
            Provider<UserDataSourceFactory> authDataSourceProvider,
            Provider<AccountDataSource> accountDataSourceProvider,
            Provider<DraftFactory> searchDataSourceProvider,
            Provider<GroupInfoCache> notificationDataSourceProvider,
            Provider<ApplyDataSourceFactory> contactDataSourceProvider,
            Provider<AdDataSourceFactory> preferenceDataSourceProvider,
            Provider<LocalDataSource> tokenDataSourceProvider,
            Provider<BannerListDataSourceFactory> draftDataSourceProvider,
            Provider<AdvertisingDataSource> localDataSourceProvider,
            Provider<AccountDataSourceFactory2> statisticsDataSourceProvider,
            Provider<CacheDataSource> mediaDataSourceProvider,
            Provider<CacheFactory2> locationDataSourceProvider,
            Provider<AccountRemoteSource> downloadDataSourceProvider,
            Provider<AppDataSourceFactory> userDataSourceProvider) {
        // Each check is an assert, so it runs only when assertions are enabled; without them a
        // null provider is stored and surfaces as a NullPointerException at the first injectAll.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert cacheDataSourceProvider != null;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
        assert sessionDataSourceProvider != null;
        this.sessionDataSourceProvider = sessionDataSourceProvider;
        assert databaseDataSourceProvider != null;
        this.databaseDataSourceProvider = databaseDataSourceProvider;
        assert imageDataSourceProvider != null;
        this.imageDataSourceProvider = imageDataSourceProvider;
        assert configDataSourceProvider != null;
        this.configDataSourceProvider = configDataSourceProvider;
        assert authDataSourceProvider != null;
        this.authDataSourceProvider = authDataSourceProvider;
        assert accountDataSourceProvider != null;
        this.accountDataSourceProvider = accountDataSourceProvider;
        assert searchDataSourceProvider != null;
        this.searchDataSourceProvider = searchDataSourceProvider;
        assert notificationDataSourceProvider != null;
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        assert contactDataSourceProvider != null;
        this.contactDataSourceProvider = contactDataSourceProvider;
        assert preferenceDataSourceProvider != null;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
        assert tokenDataSourceProvider != null;
        this.tokenDataSourceProvider = tokenDataSourceProvider;
        assert draftDataSourceProvider != null;
        this.draftDataSourceProvider = draftDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert statisticsDataSourceProvider != null;
        this.statisticsDataSourceProvider = statisticsDataSourceProvider;
        assert mediaDataSourceProvider != null;
        this.mediaDataSourceProvider = mediaDataSourceProvider;
        assert locationDataSourceProvider != null;
        this.locationDataSourceProvider = locationDataSourceProvider;
        assert downloadDataSourceProvider != null;
        this.downloadDataSourceProvider = downloadDataSourceProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
    }

    /**
     * Takes the same twenty-one providers in the same order as the constructor and returns the
     * injector typed as MembersInjector, so callers depend only on the interface.
     */
    public static MembersInjector<DataRepository> create(
            Provider<Application> applicationProvider,
            Provider<AccountDataSourceFactory> cacheDataSourceProvider,
            Provider<ArticleFactory> fileDataSourceProvider,
            Provider<AlbumFactory> sessionDataSourceProvider,
            Provider<AudioFactory> databaseDataSourceProvider,
            Provider<BookFactory> imageDataSourceProvider,
            Provider<CacheFactory> configDataSourceProvider,
            Provider<UserDataSourceFactory> authDataSourceProvider,
            Provider<AccountDataSource> accountDataSourceProvider,
            Provider<DraftFactory> searchDataSourceProvider,
            Provider<GroupInfoCache> notificationDataSourceProvider,
            Provider<ApplyDataSourceFactory> contactDataSourceProvider,
            Provider<AdDataSourceFactory> preferenceDataSourceProvider,
            Provider<LocalDataSource> tokenDataSourceProvider,
            Provider<BannerListDataSourceFactory> draftDataSourceProvider,
            Provider<AdvertisingDataSource> localDataSourceProvider,
            Provider<AccountDataSourceFactory2> statisticsDataSourceProvider,
            Provider<CacheDataSource> mediaDataSourceProvider,
            Provider<CacheFactory2> locationDataSourceProvider,
            Provider<AccountRemoteSource> downloadDataSourceProvider,
            Provider<AppDataSourceFactory> userDataSourceProvider
    ) {
        return new DataSourceMembersInjector(applicationProvider, cacheDataSourceProvider, fileDataSourceProvider, sessionDataSourceProvider, databaseDataSourceProvider, imageDataSourceProvider, configDataSourceProvider, authDataSourceProvider, accountDataSourceProvider, searchDataSourceProvider, notificationDataSourceProvider, contactDataSourceProvider, preferenceDataSourceProvider, tokenDataSourceProvider, draftDataSourceProvider, localDataSourceProvider, statisticsDataSourceProvider, mediaDataSourceProvider, locationDataSourceProvider, downloadDataSourceProvider, userDataSourceProvider);
    }

    /**
     * All work is in injectAll, so both entry points give the same result.
     */
    @Override
    public void injectMembers(DataRepository instance) {
        injectAll(instance);
    }


    /**
     * Reads every provider exactly once per call, so calling it twice on one instance fetches all
     * twenty-one dependencies again and overwrites the fields; whether the values are new objects
     * depends on the providers.
     */
    public void injectAll(DataRepository instance) {
        // A null instance is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Assignments follow the constructor's parameter order; if a get throws, fields above it
        // keep their new values and those below keep their previous ones, leaving the instance
        // partly injected.
        instance.application = applicationProvider.get();
        instance.cacheDataSource = cacheDataSourceProvider.get();
        instance.fileDataSource = fileDataSourceProvider.get();
        instance.sessionDataSource = sessionDataSourceProvider.get();
        instance.databaseDataSource = databaseDataSourceProvider.get();
        instance.imageDataSource = imageDataSourceProvider.get();
        instance.configDataSource = configDataSourceProvider.get();
        instance.authDataSource = authDataSourceProvider.get();
        instance.accountDataSource = accountDataSourceProvider.get();
        instance.searchDataSource = searchDataSourceProvider.get();
        instance.notificationDataSource = notificationDataSourceProvider.get();
        instance.contactDataSource = contactDataSourceProvider.get();
        instance.preferenceDataSource = preferenceDataSourceProvider.get();
        instance.tokenDataSource = tokenDataSourceProvider.get();
        instance.draftDataSource = draftDataSourceProvider.get();
        instance.localDataSource = localDataSourceProvider.get();
        instance.statisticsDataSource = statisticsDataSourceProvider.get();
        instance.mediaDataSource = mediaDataSourceProvider.get();
        instance.locationDataSource = locationDataSourceProvider.get();
        instance.downloadDataSource = downloadDataSourceProvider.get();
        instance.userDataSource = userDataSourceProvider.get();
    }

    /**
     * Sets only the application field, reading the given provider once. Unlike injectAll it has no
     * null check on instance, so a null instance fails with a NullPointerException when the field
     * is written.
     */
    public static void injectApplication(
            DataRepository instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    /**
     * Writes cacheDataSource from an AccountDataSourceFactory provider, the second field injectAll
     * sets; the other twenty fields are left as they are.
     */
    public static void injectCacheDataSource(
            DataRepository instance, Provider<AccountDataSourceFactory> cacheDataSourceProvider) {
        instance.cacheDataSource = cacheDataSourceProvider.get();
    }

    /**
     * Writes fileDataSource from an ArticleFactory provider, third in injectAll's sequence.
     */
    public static void injectFileDataSource(
            DataRepository instance, Provider<ArticleFactory> fileDataSourceProvider) {
        instance.fileDataSource = fileDataSourceProvider.get();
    }

    /**
     * Writes sessionDataSource from an AlbumFactory provider, fourth in injectAll's sequence.
     */
    public static void injectSessionDataSource(
            DataRepository instance, Provider<AlbumFactory> sessionDataSourceProvider) {
        instance.sessionDataSource = sessionDataSourceProvider.get();
    }

    /**
     * Writes databaseDataSource from an AudioFactory provider, fifth in injectAll's sequence.
     */
    public static void injectDatabaseDataSource(
            DataRepository instance, Provider<AudioFactory> databaseDataSourceProvider) {
        instance.databaseDataSource = databaseDataSourceProvider.get();
    }

    /**
     * Writes imageDataSource from a BookFactory provider, sixth in injectAll's sequence.
     */
    public static void injectImageDataSource(
            DataRepository instance, Provider<BookFactory> imageDataSourceProvider) {
        instance.imageDataSource = imageDataSourceProvider.get();
    }

    /**
     * Writes configDataSource from a CacheFactory provider, seventh in injectAll's sequence.
     */
    public static void injectConfigDataSource(
            DataRepository instance, Provider<CacheFactory> configDataSourceProvider) {
        instance.configDataSource = configDataSourceProvider.get();
    }

    /**
     * Writes authDataSource from a UserDataSourceFactory provider, eighth in injectAll's sequence.
     */
    public static void injectAuthDataSource(
            DataRepository instance, Provider<UserDataSourceFactory> authDataSourceProvider) {
        instance.authDataSource = authDataSourceProvider.get();
    }

    /**
     * Writes accountDataSource from an AccountDataSource provider, ninth in injectAll's sequence.
     */
    public static void injectAccountDataSource(
            DataRepository instance, Provider<AccountDataSource> accountDataSourceProvider) {
        instance.accountDataSource = accountDataSourceProvider.get();
    }

    /**
     * Writes searchDataSource from a DraftFactory provider, tenth in injectAll's sequence.
     */
    public static void injectSearchDataSource(
            DataRepository instance, Provider<DraftFactory> searchDataSourceProvider) {
        instance.searchDataSource = searchDataSourceProvider.get();
    }

    /**
     * Writes notificationDataSource from a GroupInfoCache provider, eleventh in injectAll's
     * sequence.
     */
    public static void injectNotificationDataSource(
            DataRepository instance, Provider<GroupInfoCache> notificationDataSourceProvider) {
        instance.notificationDataSource = notificationDataSourceProvider.get();
    }

    /**
     * Writes contactDataSource from an ApplyDataSourceFactory provider, twelfth in injectAll's
     * sequence.
     */
    public static void injectContactDataSource(
            DataRepository instance, Provider<ApplyDataSourceFactory> contactDataSourceProvider) {
        instance.contactDataSource = contactDataSourceProvider.get();
    }

    /**
     * Writes preferenceDataSource from an AdDataSourceFactory provider, thirteenth in injectAll's
     * sequence.
     */
    public static void injectPreferenceDataSource(
            DataRepository instance, Provider<AdDataSourceFactory> preferenceDataSourceProvider) {
        instance.preferenceDataSource = preferenceDataSourceProvider.get();
    }

    /**
     * Writes tokenDataSource from a LocalDataSource provider, fourteenth in injectAll's sequence.
     */
    public static void injectTokenDataSource(
            DataRepository instance, Provider<LocalDataSource> tokenDataSourceProvider) {
        instance.tokenDataSource = tokenDataSourceProvider.get();
    }

    /**
     * Writes draftDataSource from a BannerListDataSourceFactory provider, fifteenth in injectAll's
     * sequence.
     */
    public static void injectDraftDataSource(
            DataRepository instance, Provider<BannerListDataSourceFactory> draftDataSourceProvider) {
        instance.draftDataSource = draftDataSourceProvider.get();
    }

    /**
     * Writes localDataSource from an AdvertisingDataSource provider, sixteenth in injectAll's
     * sequence.
     */
    public static void injectLocalDataSource(
            DataRepository instance, Provider<AdvertisingDataSource> localDataSourceProvider) {
        instance.localDataSource = localDataSourceProvider.get();
    }

    /**
     * Writes statisticsDataSource from an AccountDataSourceFactory2 provider, seventeenth in
     * injectAll's sequence.
     */
    public static void injectStatisticsDataSource(
            DataRepository instance, Provider<AccountDataSourceFactory2> statisticsDataSourceProvider) {
        instance.statisticsDataSource = statisticsDataSourceProvider.get();
    }

    /**
     * Writes mediaDataSource from a CacheDataSource provider, eighteenth in injectAll's sequence.
     */
    public static void injectMediaDataSource(
            DataRepository instance, Provider<CacheDataSource> mediaDataSourceProvider) {
        instance.mediaDataSource = mediaDataSourceProvider.get();
    }

    /**
     * Writes locationDataSource from a CacheFactory2 provider, nineteenth in injectAll's sequence.
     */
    public static void injectLocationDataSource(
            DataRepository instance, Provider<CacheFactory2> locationDataSourceProvider) {
        instance.locationDataSource = locationDataSourceProvider.get();
    }

    /**
     * Writes downloadDataSource from an AccountRemoteSource provider, twentieth in injectAll's
     * sequence.
     */
    public static void injectDownloadDataSource(
            DataRepository instance, Provider<AccountRemoteSource> downloadDataSourceProvider) {
        instance.downloadDataSource = downloadDataSourceProvider.get();
    }

    /**
     * Writes userDataSource from an AppDataSourceFactory provider, the last of injectAll's
     * twenty-one assignments.
     */
    public static void injectUserDataSource(
            DataRepository instance, Provider<AppDataSourceFactory> userDataSourceProvider) {
        instance.userDataSource = userDataSourceProvider.get();
    }
}
