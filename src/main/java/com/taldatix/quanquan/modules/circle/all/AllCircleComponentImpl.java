/*
 * Builds the object graph for the all-circles screen and uses it to inject AllCircleActivity. The
 * Builder must receive an AllCirclePresenterModule and an AppComponent before build() runs
 * initialize. initialize creates each provider and members injector once, in dependency order,
 * starting from the Application and ServiceManager taken from the AppComponent. Data flows from
 * the data-source providers through the data repository and user-info repository into the circle,
 * dynamic and special repositories. It then reaches the presenter's injector, the presenter
 * factory and finally the activity's members injector. The two providers defined in this class
 * only ask the AppComponent for values when their get() is called.
 */
package com.taldatix.quanquan.modules.circle.all;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is one link of the graph, assigned once in initialize and not reassigned.
 */
public final class AllCircleComponentImpl implements AllCircleComponent {
    /**
     * Root provider passed to nearly every data-source factory and to several repository
     * injectors.
     */
    private Provider<Application> application;

    private Provider<AccountDataSourceFactory> accountDataSourceFactory;

    private Provider<ArticleFactory> articleFactory;

    private Provider<AlbumFactory> albumFactory;

    private Provider<AudioFactory> audioFactory;

    private Provider<BookFactory> bookFactory;

    private Provider<CacheFactory> cacheFactory;

    private Provider<UserDataSourceFactory> userDataSourceFactory;

    private Provider<AccountDataSource> accountDataSource;

    private Provider<DraftFactory> draftFactory;

    private Provider<GroupInfoCache> groupInfoCache;

    private Provider<ApplyDataSourceFactory> applyDataSourceFactory;

    private Provider<AdDataSourceFactory> adDataSourceFactory;

    private Provider<LocalDataSource> localDataSource;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactory;

    private Provider<AdvertisingDataSource> advertisingDataSource;

    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2;

    private Provider<CacheFactory2> cacheFactory2;

    /**
     * Injector behind cacheDataSourceProvider; it is built from cacheFactory2, which must be
     * assigned first.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembers;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSource;

    private Provider<AppDataSourceFactory> appDataSourceFactory;

    private MembersInjector<DataRepository> dataRepositoryMembers;

    /**
     * Second root from the AppComponent. Each repository provider is built from this provider and
     * its members injector.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryFactory;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembers;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembers;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private MembersInjector<UserRepository2> userRepository2Members;

    private Provider<UserRepository2> userRepository2Provider;

    private Provider<CircleDataSourceFactory> circleDataSourceFactory;

    private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembers;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    /**
     * The dynamic and special repository pairs serve only the all-circles presenter.
     */
    private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembers;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SpecialRepository> specialRepositoryMembers;

    private Provider<SpecialRepository> specialRepositoryProvider;

    private MembersInjector<AllCirclePresenter> allCirclePresenterMembers;

    /**
     * The only link built from the AllCirclePresenterModule rather than from the AppComponent.
     */
    private Provider<AllCircleContract.View> viewProvider;

    private Provider<AllCirclePresenter> allCirclePresenterProvider;

    private MembersInjector<AllCircleActivity> allCircleActivityMembers;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     * The assert only runs with Java assertions enabled.
     */
    private AllCircleComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create call reads the fields it names at that moment, so
     * moving a line above the field it uses would pass null to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.application =
                new Factory<Application>() {
                    // Captures builder.appComponent when the anonymous factory is created, so
                    // later Builder changes do not reach this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null Application from the AppComponent becomes a NullPointerException
                        // with this message instead of entering the graph.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each model-layer provider up to appDataSourceFactory gets the application provider and a
        // no-op members injector, except the cacheDataSourceProvider pair.
        this.accountDataSourceFactory =
                CircleDataProviderFactory.create(
                        MembersInjectors.<AccountDataSourceFactory>noOp(), application);

        this.articleFactory =
                CollectDataSourceFactory.create(
                        MembersInjectors.<ArticleFactory>noOp(), application);

        this.albumFactory =
                AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);

        this.audioFactory =
                CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);

        this.bookFactory =
                AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);

        this.cacheFactory =
                ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);

        this.userDataSourceFactory =
                AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);

        this.accountDataSource =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.<AccountDataSource>noOp(), application);

        this.draftFactory =
                CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);

        this.groupInfoCache =
                GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);

        this.applyDataSourceFactory =
                ApplyLocalSource.create(
                        MembersInjectors.<ApplyDataSourceFactory>noOp(), application);

        this.adDataSourceFactory =
                ConfigDataSourceFactory.create(
                        MembersInjectors.<AdDataSourceFactory>noOp(), application);

        // Fully qualified because the imported simple name ApiServiceFactory refers to the
        // repository-package class used for chapterRepositoryFactory.
        this.localDataSource =
                com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

        this.bannerListDataSourceFactory =
                DatabaseFactory.create(
                        MembersInjectors.<BannerListDataSourceFactory>noOp(), application);

        this.advertisingDataSource =
                AdvertisingStore.create(
                        MembersInjectors.<AdvertisingDataSource>noOp(), application);

        this.accountDataSourceFactory2 =
                ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);

        this.cacheFactory2 =
                LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);

        // The only model-layer provider whose injector does real work. It injects from
        // cacheFactory2, and the next line wraps it into cacheDataSourceProvider.
        this.cacheDataSourceMembers = CacheDataSourceMembers.create(cacheFactory2);

        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceMembers, application);

        this.accountRemoteSource =
                AccountLocalSource.create(
                        MembersInjectors.<AccountRemoteSource>noOp(), application);

        this.appDataSourceFactory =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.<AppDataSourceFactory>noOp(), application);

        // Takes 21 providers by position, so the order must match the injector's create signature.
        // cacheFactory, articleFactory and albumFactory are also reused later by the dynamic
        // repository, so each of these three provider objects is shared by two injectors.
        this.dataRepositoryMembers =
                com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(
                        application,
                        accountDataSourceFactory,
                        articleFactory,
                        albumFactory,
                        audioFactory,
                        bookFactory,
                        cacheFactory,
                        userDataSourceFactory,
                        accountDataSource,
                        draftFactory,
                        groupInfoCache,
                        applyDataSourceFactory,
                        adDataSourceFactory,
                        localDataSource,
                        bannerListDataSourceFactory,
                        advertisingDataSource,
                        accountDataSourceFactory2,
                        cacheDataSourceProvider,
                        cacheFactory2,
                        accountRemoteSource,
                        appDataSourceFactory);

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // Same null guard, applied to the AppComponent's ServiceManager.
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This one provider is shared by userInfoRepositoryMembers and the presenter's injector.
        this.dataRepositoryProvider =
                com.taldatix.quanquan.data.source.repository.RepositoryProvider.create(
                        dataRepositoryMembers, serviceManagerProvider);

        // Built from the ServiceManager alone, with no members injector.
        this.chapterRepositoryFactory = ApiServiceFactory.create(serviceManagerProvider);

        // Needs dataRepositoryProvider and chapterRepositoryFactory first.
        // userInfoRepositoryProvider is then consumed by the user, circle and dynamic repository
        // injectors, making it a hub of the repository layer.
        this.userInfoRepositoryMembers =
                CircleCacheFactory.create(
                        localDataSource,
                        accountDataSourceFactory,
                        dataRepositoryProvider,
                        application,
                        chapterRepositoryFactory);

        this.userInfoRepositoryProvider =
                CacheRepositoryFactory.create(userInfoRepositoryMembers, serviceManagerProvider);

        this.userRepositoryMembers =
                ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                ActiveUserRepositoryFactory.create(userRepositoryMembers, serviceManagerProvider);

        // No-op injector; this provider is consumed only by the presenter's injector.
        this.remoteDataSourceProvider =
                ChooseResumeLocalSource.create(
                        MembersInjectors.<RemoteDataSource>noOp(), application);

        // Depends on localDataSource and draftFactory, both assigned earlier.
        this.userRepository2Members =
                ApplicationRepositoryMembersInjector.create(localDataSource, draftFactory);

        this.userRepository2Provider =
                ApplicationRepositoryFactory.create(
                        userRepository2Members, serviceManagerProvider, application);

        // Consumed only by baseCircleRepositoryMembers on the next step.
        this.circleDataSourceFactory =
                ActiveUserListProviderFactory.create(
                        MembersInjectors.<CircleDataSourceFactory>noOp(), application);

        this.baseCircleRepositoryMembers =
                BaseCircleRepositoryFactory2.create(
                        application,
                        userInfoRepositoryProvider,
                        localDataSource,
                        accountDataSourceFactory,
                        cacheFactory2,
                        circleDataSourceFactory);

        this.baseCircleRepositoryProvider =
                BaseCircleRepositoryFactory.create(baseCircleRepositoryMembers, serviceManagerProvider);

        // Must follow userInfoRepositoryProvider and the cache, article and album providers,
        // because it receives all of them.
        this.baseDynamicRepositoryMembers =
                BaseDynamicRepositoryMembersInjector.create(
                        userInfoRepositoryProvider,
                        application,
                        cacheFactory,
                        articleFactory,
                        albumFactory);

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(
                        baseDynamicRepositoryMembers, serviceManagerProvider);

        // The special repository's injector needs only the application provider.
        this.specialRepositoryMembers =
                SpecialRepositoryMembersInjector.create(application);

        this.specialRepositoryProvider =
                SpecialRepositoryFactory.create(specialRepositoryMembers, serviceManagerProvider);

        // Receives nine providers: the same seven the active-user presenter gets, plus the dynamic
        // and special repository providers. The order must match
        // AllCirclePresenterMembersInjector.create.
        this.allCirclePresenterMembers =
                AllCirclePresenterMembersInjector.create(
                        application,
                        dataRepositoryProvider,
                        userRepositoryProvider,
                        localDataSource,
                        remoteDataSourceProvider,
                        userRepository2Provider,
                        baseCircleRepositoryProvider,
                        baseDynamicRepositoryProvider,
                        specialRepositoryProvider);

        // Reads the module from the Builder; build() has already rejected a missing module.
        this.viewProvider = AllCircleViewFactory.create(builder.allCirclePresenterModule);

        // Each get() on this provider builds a new presenter, as AllCirclePresenterFactory shows.
        this.allCirclePresenterProvider =
                AllCirclePresenterFactory.create(allCirclePresenterMembers, viewProvider);

        this.allCircleActivityMembers =
                AllCircleActivityMembersInjector.create(allCirclePresenterProvider);
    }

    @Override
    public void inject(AllCircleActivity allCircleActivity) {
        injectActivity(allCircleActivity);
    }

    public void injectActivity(AllCircleActivity allCircleActivity) {
        // Delegates to AllCircleActivityMembersInjector, which rejects a null activity.
        allCircleActivityMembers.injectMembers(allCircleActivity);
    }

    /**
     * Setters reject null with a NullPointerException through checkNotNull. build() rejects any
     * input that was never set.
     */
    public static final class Builder {
        private AllCirclePresenterModule allCirclePresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked before the AppComponent. Calling builder().appComponent(c).build()
         * without a module throws IllegalStateException naming AllCirclePresenterModule.
         */
        public AllCircleComponent build() {
            if (allCirclePresenterModule == null) {
                throw new IllegalStateException(
                        AllCirclePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AllCircleComponentImpl(this);
        }

        public Builder allCirclePresenterModule(AllCirclePresenterModule allCirclePresenterModule) {
            this.allCirclePresenterModule = Preconditions.checkNotNull(allCirclePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
