/*
 * Assembles the dependency graph for the choose-resume screen with Dagger providers. A Builder
 * takes an AppComponent and a ChooseResumePresenterModule, and build() refuses to go on unless
 * both are set; the constructor then runs initialize once. initialize wires providers from the
 * bottom up: the Application and the ServiceManager come from the AppComponent, data sources are
 * built on the Application, and repositories combine those sources with the ServiceManager. The
 * presenter injector, view provider and presenter provider then feed the single activity injector.
 * inject(ChooseResumeActivity) is the only operation after building, and it hands the activity to
 * that injector. Match fields to factories by their assignments in initialize, since several field
 * names name a different factory from the type they hold.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency. Every field is written once in initialize
 * and only read afterwards, so a built component keeps no other changing state.
 */
@SuppressWarnings("unchecked")
public final class ChooseResumeComponentImpl implements ChooseResumeComponent {
    /**
     * Root of most chains: nearly every data-source factory below takes this provider, so it must
     * be assigned first in initialize.
     */
    private Provider<Application> applicationProvider;
    private Provider<AccountDataSourceFactory> circleDataProviderProvider;
    private Provider<ArticleFactory> collectDataSourceProvider;
    private Provider<AlbumFactory> albumCacheProvider;
    private Provider<AudioFactory> commentSourceProvider;
    private Provider<BookFactory> audioCacheProvider;
    private Provider<CacheFactory> chatDataSourceProvider;
    private Provider<UserDataSourceFactory> accountSourceProvider;
    private Provider<AccountDataSource> albumSourceProvider;
    private Provider<DraftFactory> couponDataSourceProvider;
    private Provider<GroupInfoCache> groupInfoCacheProvider;
    private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;
    private Provider<AdDataSourceFactory> configDataSourceProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<BannerListDataSourceFactory> databaseSourceProvider;
    private Provider<AdvertisingDataSource> advertisingStoreProvider;
    private Provider<AccountDataSourceFactory2> activitySourceProvider;
    private Provider<CacheFactory2> localCacheProvider;
    /**
     * Supplies the local cache provider to the cache data source after construction. Among the
     * data sources, this is the only members injector that is not a no-op.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
    private Provider<CacheDataSource> cacheDataSourceProvider;
    private Provider<AccountRemoteSource> accountLocalSourceProvider;
    private Provider<AppDataSourceFactory> appInfoDataSourceProvider;
    /**
     * Fills a DataRepository with twenty-one providers after construction. dataRepositoryProvider
     * uses it, so it must exist before that provider is created.
     */
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;
    private MembersInjector<UserInfoRepository> cacheRepositoryMembersInjector;
    private Provider<UserInfoRepository> cacheRepositoryProvider;
    private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;
    private Provider<UserRepository> activeUserRepositoryProvider;
    private Provider<RemoteDataSource> chooseResumeLocalSourceProvider;
    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;
    private Provider<UserRepository2> applicationRepositoryProvider;
    private Provider<JobNTRepository> remoteRepositoryProvider;
    private MembersInjector<SpecialRepository> userInfoRepositoryMembersInjector;
    private Provider<SpecialRepository> userInfoRepositoryProvider;
    /**
     * The last four fields form the top of the graph: the presenter injector, the view, the
     * presenter, and the activity injector that inject() calls.
     */
    private MembersInjector<ChooseResumePresenter> presenterMembersInjector;
    private Provider<ChooseResumeContract.View> viewProvider;
    private Provider<ChooseResumePresenter> presenterProvider;
    private MembersInjector<ChooseResumeActivity> activityMembersInjector;

    /**
     * The assert runs only when the JVM has assertions enabled. The private constructor is reached
     * only through Builder.build(), which has already validated the builder.
     */
    private ChooseResumeComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Both setters on the returned Builder must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments is a rule here. Each create call receives the field values as they
     * are at that moment, so a provider used as an argument must be assigned on an earlier line,
     * or null is passed. For example, cacheRepositoryMembersInjector needs dataRepositoryProvider,
     * which needs dataRepositoryMembersInjector, which needs cacheDataSourceProvider, which needs
     * localCacheProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Reads the Application from the AppComponent on every get(), with no caching. The
        // component reference is copied from the builder when this factory is created, so later
        // builder changes are not seen.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // A null from the AppComponent fails here with a NullPointerException that carries
                // this message, instead of spreading into the data sources.
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Each of these data sources is built from the Application alone, with a no-op members
        // injector, so nothing is injected into it after construction.
        this.circleDataProviderProvider =
                CircleDataProviderFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.collectDataSourceProvider =
                CollectDataSourceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.albumCacheProvider =
                AlbumCacheFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.commentSourceProvider =
                CommentFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.audioCacheProvider =
                AudioFactory2.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.chatDataSourceProvider =
                ChatDataSourceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.accountSourceProvider =
                AccountFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.albumSourceProvider =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.couponDataSourceProvider =
                CouponDataSourceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.groupInfoCacheProvider =
                GroupInfoCacheFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.applyLocalSourceProvider =
                ApplyLocalSource.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.configDataSourceProvider =
                ConfigDataSourceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        // localDataSourceProvider is later shared by the cache repository injector, the
        // application repository injector and the presenter injector.
        this.localDataSourceProvider =
                ApiServiceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.databaseSourceProvider =
                DatabaseFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.advertisingStoreProvider =
                AdvertisingStore.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.activitySourceProvider =
                ActivityFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.localCacheProvider =
                LocalCacheFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        // Needs localCacheProvider from just above; moving this line before that assignment would
        // pass null.
        this.cacheDataSourceMembersInjector =
                CacheDataSourceMembers.create(localCacheProvider);

        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(
                        cacheDataSourceMembersInjector,
                        applicationProvider);

        this.accountLocalSourceProvider =
                AccountLocalSource.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        this.appInfoDataSourceProvider =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        // Argument order must follow the parameter order of DataSourceMembersInjector.create.
        // localCacheProvider appears here directly and also reaches the cache data source through
        // that source's own injector.
        this.dataRepositoryMembersInjector =
                DataSourceMembersInjector.create(
                        applicationProvider,
                        circleDataProviderProvider,
                        collectDataSourceProvider,
                        albumCacheProvider,
                        commentSourceProvider,
                        audioCacheProvider,
                        chatDataSourceProvider,
                        accountSourceProvider,
                        albumSourceProvider,
                        couponDataSourceProvider,
                        groupInfoCacheProvider,
                        applyLocalSourceProvider,
                        configDataSourceProvider,
                        localDataSourceProvider,
                        databaseSourceProvider,
                        advertisingStoreProvider,
                        activitySourceProvider,
                        cacheDataSourceProvider,
                        localCacheProvider,
                        accountLocalSourceProvider,
                        appInfoDataSourceProvider);

        // Same pattern as applicationProvider: the ServiceManager is fetched from the AppComponent
        // on each get(), and a null return throws with the message below.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Combines all the data sources with the ServiceManager. Both the cache repository
        // injector and the presenter injector depend on this provider.
        this.dataRepositoryProvider =
                RepositoryProvider.create(
                        dataRepositoryMembersInjector,
                        serviceManagerProvider);

        // Written fully qualified because an ApiServiceFactory from the model package is already
        // imported. This one is the repository-package class, and it takes only the
        // ServiceManager.
        this.chapterRepositoryProvider =
                com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
                        serviceManagerProvider);

        // Needs both dataRepositoryProvider and chapterRepositoryProvider, so it must stay below
        // them.
        this.cacheRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSourceProvider,
                        circleDataProviderProvider,
                        dataRepositoryProvider,
                        applicationProvider,
                        chapterRepositoryProvider);

        this.cacheRepositoryProvider =
                CacheRepositoryFactory.create(
                        cacheRepositoryMembersInjector,
                        serviceManagerProvider);

        // Feeds the cache repository into the active user repository, so cacheRepositoryProvider
        // must already be set.
        this.activeUserRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(
                        cacheRepositoryProvider);

        this.activeUserRepositoryProvider =
                ActiveUserRepositoryFactory.create(
                        activeUserRepositoryMembersInjector,
                        serviceManagerProvider);

        // Built like the earlier data sources, but only the presenter injector uses it; the data
        // repository does not.
        this.chooseResumeLocalSourceProvider =
                ChooseResumeLocalSource.create(
                        MembersInjectors.noOp(),
                        applicationProvider);

        // Reuses localDataSourceProvider and couponDataSourceProvider from above instead of
        // building new ones.
        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(
                        localDataSourceProvider,
                        couponDataSourceProvider);

        // Unlike the other repository factories here, it takes the Application as well as the
        // ServiceManager.
        this.applicationRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector,
                        serviceManagerProvider,
                        applicationProvider);

        this.remoteRepositoryProvider =
                RemoteRepositoryFactory.create(
                        serviceManagerProvider);

        this.userInfoRepositoryMembersInjector =
                SpecialRepositoryMembersInjector.create(
                        applicationProvider);

        this.userInfoRepositoryProvider =
                SpecialRepositoryFactory.create(userInfoRepositoryMembersInjector,
                        serviceManagerProvider);

        // Eight providers reach the presenter as members after it is constructed. Their order must
        // match ChooseResumePresenterInjector.create.
        this.presenterMembersInjector =
                ChooseResumePresenterInjector.create(
                        applicationProvider,
                        dataRepositoryProvider,
                        activeUserRepositoryProvider,
                        localDataSourceProvider,
                        chooseResumeLocalSourceProvider,
                        applicationRepositoryProvider,
                        remoteRepositoryProvider,
                        userInfoRepositoryProvider);

        // The only place the presenter module is read; it supplies the screen's view.
        this.viewProvider =
                ChooseResumeViewFactory.create(builder.chooseResumeModule);

        // The presenter receives the view provider and the members injector together, so the view
        // and the eight members all reach it through this provider.
        this.presenterProvider =
                ChooseResumePresenterFactory.create(
                        presenterMembersInjector, viewProvider);

        // Given presenterProvider, so the presenter and everything it depends on are reached only
        // through this injector.
        this.activityMembersInjector =
                ChooseResumeActivityInjector.create(presenterProvider);
    }

    /**
     * Forwards to injectActivity; the two have the same effect.
     */
    @Override
    public void inject(ChooseResumeActivity chooseResumeActivity) {
        injectActivity(chooseResumeActivity);
    }

    public void injectActivity(ChooseResumeActivity instance) {
        activityMembersInjector.injectMembers(instance);
    }

    /**
     * Collects the two required inputs. Neither setter accepts null, and build() rejects a builder
     * where either one was never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ChooseResumePresenterModule chooseResumeModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the message
         * names the presenter module.
         */
        public ChooseResumeComponent build() {
            if (chooseResumeModule == null) {
                throw new IllegalStateException(ChooseResumePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChooseResumeComponentImpl(this);
        }

        /**
         * checkNotNull throws at once on a null argument, so build() only catches the case where
         * this setter was never called.
         */
        public Builder chooseResumePresenterModule(ChooseResumePresenterModule chooseResumeModule) {
            this.chooseResumeModule = Preconditions.checkNotNull(chooseResumeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
