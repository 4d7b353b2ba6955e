/*
 * Builds the object graph behind TextFeedActivity from an AppComponent and a
 * TextFeedPresenterModule. Builder insists that both are set, and the constructor then runs
 * initialize once. initialize wires a chain of providers and members injectors: the application
 * and ServiceManager come from AppComponent, a set of data sources feeds the repositories, the
 * repositories and the module's view feed the presenter, and the presenter provider feeds the
 * activity injector. inject then only runs that last injector on the activity it is given. The
 * providers live in fields, so every later inject call on the same component reuses the same
 * provider objects.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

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
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextFeedComponentImpl implements TextFeedComponent {
    /**
     * End of the chain; built from presenterProvider and run by injectActivity.
     */
    private MembersInjector<TextFeedActivity> activityMembersInjector;

    /**
     * A TextFeedPresenterFactory, whose get constructs a new presenter and then injects it.
     */
    private Provider<TextFeedPresenter> presenterProvider;

    private MembersInjector<TextFeedPresenter> presenterMembersInjector;

    /**
     * Reads the view from the builder's TextFeedPresenterModule through TextFeedViewFactory.
     */
    private Provider<TextFeedContract.View> view;

    /**
     * Built from userRepositoryMembersInjector and serviceManager, and passed to the presenter
     * injector.
     */
    private Provider<UserRepository> userRepository;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    /**
     * Shared provider: both the user repository injector and the dynamic repository injector take
     * this same object.
     */
    private Provider<UserInfoRepository> userInfoRepository;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    /**
     * Reads appComponent.serviceManager() on each get.
     */
    private Provider<ServiceManager> serviceManager;

    /**
     * Reads appComponent.Application() on each get; most other providers here take it as an input.
     */
    private Provider<Application> application;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    /**
     * Needs dataRepositoryMembersInjector and serviceManager, and is itself an input to the user
     * info injector and to the presenter injector.
     */
    private Provider<DataRepository> dataRepository;

    private Provider<ChapterRepositoryFactory> chapterRepository;

    private Provider<AccountDataSourceFactory> circleDataProvider;

    private Provider<ArticleFactory> collectDataSource;

    private Provider<AlbumFactory> albumCache;

    private Provider<AudioFactory> commentSource;

    private Provider<BookFactory> audioSource;

    private Provider<CacheFactory> chatDataSource;

    private Provider<UserDataSourceFactory> accountSource;

    private Provider<AccountDataSource> albumSource;

    private Provider<DraftFactory> couponDataSource;

    private Provider<GroupInfoCache> groupInfoCache;

    private Provider<ApplyDataSourceFactory> applyLocalSource;

    private Provider<AdDataSourceFactory> configDataSource;

    private Provider<LocalDataSource> localDataSource;

    private Provider<BannerListDataSourceFactory> databaseSource;

    private Provider<AdvertisingDataSource> advertisingDataSource;

    private Provider<AccountDataSourceFactory2> activityDataSource;

    private Provider<CacheFactory2> localCache;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    /**
     * The only data source here that gets a real members injector instead of a no-op one.
     */
    private Provider<CacheDataSource> cacheDataSource;

    private Provider<AccountRemoteSource> chooseResumeLocalSource;

    private Provider<AppDataSourceFactory> appInfoDataSource;

    private Provider<RemoteDataSource> remoteDataSource;

    private Provider<UserRepository2> applicationRepository;

    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

    /**
     * The repository that ends up in TextFeedPresenter.dynamicRepository.
     */
    private Provider<BaseDynamicRepository> baseDynamicRepository;

    private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

    /**
     * Only reached from Builder.build, after both inputs were checked; the assert runs only when
     * the JVM has assertions enabled.
     */
    private TextFeedComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Set textFeedModule and appComponent on the returned Builder, then call build to get the
     * component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each create call receives the current value of the fields
     * passed to it, so moving an assignment below its first use would hand a null provider to that
     * factory. For example cacheDataSource needs cacheDataSourceMembersInjector, which needs
     * localCache, so those three must stay in that order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The application is not stored but fetched from appComponent on every get; a null result
        // throws NullPointerException through Preconditions.checkNotNull.
        this.application =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // These data sources get MembersInjectors.noOp(), so no fields are injected into them
        // after construction; application is their only other input here.
        this.circleDataProvider =
                CircleDataProviderFactory.create(
                        MembersInjectors.<AccountDataSourceFactory>noOp(), application);

        this.collectDataSource =
                CollectDataSourceFactory.create(
                        MembersInjectors.<ArticleFactory>noOp(), application);

        this.albumCache =
                AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);

        this.commentSource =
                CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);

        this.audioSource =
                AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);

        this.chatDataSource =
                ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);

        this.accountSource =
                AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);

        this.albumSource =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.<AccountDataSource>noOp(), application);

        this.couponDataSource =
                CouponDataSourceFactory.create(
                        MembersInjectors.<DraftFactory>noOp(), application);

        this.groupInfoCache =
                GroupInfoCacheFactory.create(
                        MembersInjectors.<GroupInfoCache>noOp(), application);

        this.applyLocalSource =
                ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);

        this.configDataSource =
                ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);

        this.localDataSource =
                ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

        this.databaseSource =
                DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);

        this.advertisingDataSource =
                AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);

        this.activityDataSource =
                ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);

        this.localCache =
                LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);

        // Built from localCache, so localCache must already be assigned at this point.
        this.cacheDataSourceMembersInjector =
                CacheDataSourceMembers.create(
                        localCache);

        this.cacheDataSource =
                ActiveUserDataSourceFactory.create(
                        cacheDataSourceMembersInjector, application);

        this.chooseResumeLocalSource =
                AccountLocalSource.create(
                        MembersInjectors.<AccountRemoteSource>noOp(), application);

        this.appInfoDataSource =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.<AppDataSourceFactory>noOp(), application);


        // Every data source above must be assigned before this call, since each is passed by its
        // current value; localCache reaches it both directly and through cacheDataSource's
        // injector.
        this.dataRepositoryMembersInjector =
                DataSourceMembersInjector.create(
                        application,
                        circleDataProvider,
                        collectDataSource,
                        albumCache,
                        commentSource,
                        audioSource,
                        chatDataSource,
                        accountSource,
                        albumSource,
                        couponDataSource,
                        groupInfoCache,
                        applyLocalSource,
                        configDataSource,
                        localDataSource,
                        databaseSource,
                        advertisingDataSource,
                        activityDataSource,
                        cacheDataSource,
                        localCache,
                        chooseResumeLocalSource,
                        appInfoDataSource);


        // Same pattern as application: the ServiceManager is read from appComponent on each get
        // and must not be null.
        this.serviceManager =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs the injector just built and serviceManager, so both have to come first.
        this.dataRepository = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManager);


        // Fully qualified because the simple name ApiServiceFactory is imported from the model
        // package and used for localDataSource.
        this.chapterRepository = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManager);


        // Takes dataRepository and chapterRepository, which is why those two are created before
        // it.
        this.userInfoRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSource,
                        circleDataProvider,
                        dataRepository,
                        application,
                        chapterRepository);


        this.userInfoRepository =
                CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManager);


        // The user repository depends on userInfoRepository through this injector, so it can only
        // be built after userInfoRepository.
        this.userRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(userInfoRepository);

        this.userRepository =
                ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManager);

        // Used only by the presenter injector, so it merely has to exist before
        // presenterMembersInjector.
        this.remoteDataSource =
                ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);

        // Reuses the localDataSource and couponDataSource provider objects created above rather
        // than making new ones.
        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSource, couponDataSource);

        this.applicationRepository =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector, serviceManager, application);

        // Built from userInfoRepository, application and three of the data sources above; this
        // chain is what TextFeedPresenter uses for its comment list.
        this.baseDynamicRepositoryMembersInjector =
                BaseDynamicRepositoryMembersInjector.create(
                        userInfoRepository, application, chatDataSource, collectDataSource, albumCache);

        this.baseDynamicRepository =
                BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManager);

        // Holds the seven providers that TextFeedPresenterMembersInjector.injectPresenter applies;
        // baseDynamicRepository ends up in the presenter's dynamicRepository field.
        this.presenterMembersInjector =
                TextFeedPresenterMembersInjector.create(
                        application,
                        dataRepository,
                        userRepository,
                        localDataSource,
                        remoteDataSource,
                        applicationRepository,
                        baseDynamicRepository);

        // The view is the one input taken from textFeedModule rather than from appComponent.
        this.view = TextFeedViewFactory.create(builder.textFeedModule);

        // Needs both the presenter injector and the view, so it comes after them.
        this.presenterProvider =
                TextFeedPresenterFactory.create(presenterMembersInjector, view);

        // Last step, because the activity injector needs presenterProvider.
        this.activityMembersInjector =
                TextFeedActivityMembersInjector.create(presenterProvider);
    }

    /**
     * Passes the activity straight on, so a null activity fails with NullPointerException in
     * TextFeedActivityMembersInjector.
     */
    @Override
    public void inject(TextFeedActivity instance) {
        injectActivity((TextFeedActivity) instance);
    }

    /**
     * Nothing here caches the presenter: presenterProvider is a TextFeedPresenterFactory, whose
     * get builds a new presenter each time it is called.
     */
    public void injectActivity(TextFeedActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two inputs the component needs; each setter rejects null at once, and a second
     * call replaces the earlier value.
     */
    public static final class Builder {
        private TextFeedPresenterModule textFeedModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before appComponent. For example, with the module set but no
         * appComponent the message reads com.taldatix.quanquan.base.AppComponent must be set.
         */
        public TextFeedComponent build() {

            if (textFeedModule == null) {
                throw new IllegalStateException(TextFeedPresenterModule.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            return new TextFeedComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException here, so a missing module can
         * only show up in build, never a null one.
         */
        public Builder textFeedModule(TextFeedPresenterModule textFeedModule) {
            this.textFeedModule = Preconditions.checkNotNull(textFeedModule);

            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }
    }
}
