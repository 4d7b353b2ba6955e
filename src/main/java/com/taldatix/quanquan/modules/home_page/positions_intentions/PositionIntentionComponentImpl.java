/*
 * Wires the object graph for the position-intention screen from an AppComponent and a
 * PositionIntentionModule supplied through the Builder. Application and ServiceManager come from
 * the AppComponent through anonymous Factory adapters, and the data sources are built on the
 * application provider. Those data sources feed the DataRepository injector, and the repositories
 * and HomeWindowCache then feed the presenter's members injector. The last link is an injector
 * that puts a presenter into PositionIntentionActivity. All providers are built once at
 * construction, so each later inject call only runs that final injector.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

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
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.HomeWindowCacheFactory;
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
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionIntentionComponentImpl implements PositionIntentionComponent {
    /**
     * Field names do not follow the types they hold: accountDataSourceProvider, for example, holds
     * a Provider<AccountDataSourceFactory> made by CircleDataProviderFactory. Trace dependencies
     * by declared type and by the assignment in initialize.
     */
    private Provider<ChapterRepositoryFactory> activeUserRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private MembersInjector<UserRepository2> userRepository2MembersInjector;
    private Provider<UserRepository2> userRepository2Provider;
    private Provider<JobNTRepository> jobNTRepositoryProvider;
    private Provider<HomeWindowCache> homeWindowCacheProvider;
    private MembersInjector<PositionIntentionPresenter> positionIntentionPresenterMembersInjector;
    private Provider<PositionIntentionContract.View> provideViewProvider;
    private Provider<PositionIntentionPresenter> positionIntentionPresenterProvider;
    private MembersInjector<PositionIntentionActivity> positionIntentionActivityMembersInjector;
    /**
     * This is the root provider: nearly every data source and repository provider below receives
     * it.
     */
    private Provider<Application> applicationProvider;
    private Provider<AccountDataSourceFactory> accountDataSourceProvider;
    private Provider<ArticleFactory> accountLocalSourceProvider;
    private Provider<AlbumFactory> accountRemoteSourceProvider;
    private Provider<AudioFactory> activeUserDataSourceProvider;
    private Provider<BookFactory> advertisingDataSourceProvider;
    private Provider<CacheFactory> advertisingStoreProvider;
    private Provider<UserDataSourceFactory> albumCacheProvider;
    private Provider<AccountDataSource> appInfoDataSourceProvider;
    private Provider<DraftFactory> applyLocalSourceProvider;
    private Provider<GroupInfoCache> bannerListDataSourceProvider;
    private Provider<ApplyDataSourceFactory> cacheDataSourceProvider;
    private Provider<AdDataSourceFactory> chatDataSourceProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<BannerListDataSourceFactory> chooseResumeLocalSourceProvider;
    private Provider<AdvertisingDataSource> circleDataProviderProvider;
    private Provider<AccountDataSourceFactory2> collectDataSourceProvider;
    private Provider<CacheFactory2> configDataSourceProvider;
    private MembersInjector<CacheDataSource> couponDataSourceMembersInjector;
    private Provider<CacheDataSource> couponDataSourceProvider;
    private Provider<AccountRemoteSource> groupInfoCacheProvider;
    private Provider<AppDataSourceFactory> userDataSourceProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    /**
     * This feeds every repository provider, and JobNTRepository is built on it alone.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Only Builder.build reaches this constructor, after checking both inputs. The assert is
     * active only when assertions are enabled.
     */
    private PositionIntentionComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the current value of the fields it is passed. A provider must
     * therefore be assigned before any line that uses it, or the dependent holds null.
     */
    private void initialize(Builder builder) {
        // The anonymous factory copies builder.appComponent into its own field when the factory is
        // created, so a builder changed later does not affect it. Each get() asks the component
        // again.
        applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // checkNotNull throws a NullPointerException carrying this message when the
                // AppComponent returns null.
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The data source providers from here on pair a no-op MembersInjector with the application
        // provider, so nothing is injected into those objects after construction.
        accountDataSourceProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
        accountLocalSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        accountRemoteSourceProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        activeUserDataSourceProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
        advertisingDataSourceProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
        advertisingStoreProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        albumCacheProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
        appInfoDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        applyLocalSourceProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        bannerListDataSourceProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        cacheDataSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        chatDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
        chooseResumeLocalSourceProvider = DatabaseFactory.create(MembersInjectors.noOp(),
                applicationProvider);
        circleDataProviderProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
        collectDataSourceProvider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
        configDataSourceProvider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // CacheDataSource is the one source with injected fields. It depends on
        // configDataSourceProvider, so that provider has to be created first.
        couponDataSourceMembersInjector = CacheDataSourceMembers.create(configDataSourceProvider);
        // Unlike its neighbours, this provider gets the real injector from the previous line
        // rather than a no-op one.
        couponDataSourceProvider = ActiveUserDataSourceFactory.create(couponDataSourceMembersInjector, applicationProvider);
        groupInfoCacheProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        userDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Takes every data source provider built above, so it must come after all of them. The
        // argument order has to match DataSourceMembersInjector.create exactly, since several
        // providers share similar types.
        dataRepositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider,
                accountDataSourceProvider, accountLocalSourceProvider, accountRemoteSourceProvider,
                activeUserDataSourceProvider, advertisingDataSourceProvider, advertisingStoreProvider,
                albumCacheProvider, appInfoDataSourceProvider, applyLocalSourceProvider, bannerListDataSourceProvider,
                cacheDataSourceProvider, chatDataSourceProvider, localDataSourceProvider,
                chooseResumeLocalSourceProvider, circleDataProviderProvider, collectDataSourceProvider,
                couponDataSourceProvider, configDataSourceProvider, groupInfoCacheProvider, userDataSourceProvider);
        // This follows the same adapter pattern as applicationProvider, but for
        // AppComponent.serviceManager(). It must exist before dataRepositoryProvider and every
        // repository provider after it.
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository is built from the ServiceManager and then filled by the data source
        // injector, so this line needs both dataRepositoryMembersInjector and
        // serviceManagerProvider to be assigned.
        dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
        // The name is fully qualified because an ApiServiceFactory from the model package is
        // already imported under the short name.
        activeUserRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // This injector takes dataRepositoryProvider and activeUserRepositoryProvider, so it has
        // to follow both lines above it.
        userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider,
                accountDataSourceProvider, dataRepositoryProvider, applicationProvider, activeUserRepositoryProvider);
        userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector,
                serviceManagerProvider);
        // UserRepository is injected with the UserInfoRepository provider, chaining on the two
        // previous lines.
        userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
        userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
        // Only the presenter injector uses this provider, so it must come before that injector and
        // otherwise depends only on applicationProvider.
        remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider,
                applyLocalSourceProvider);
        userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider,
                applicationProvider);
        // The JobNTRepository built here is the repository the presenter uses for its network
        // calls.
        jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
        homeWindowCacheProvider = HomeWindowCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The arguments follow the PositionIntentionPresenterMembersInjector constructor order:
        // application, DataRepository, UserRepository, LocalDataSource, RemoteDataSource,
        // UserRepository2, JobNTRepository, HomeWindowCache. All eight types differ, so a swapped
        // argument fails to compile.
        positionIntentionPresenterMembersInjector = PositionIntentionPresenterMembersInjector.create(
                applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider,
                remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, homeWindowCacheProvider);
        // build() has already rejected a missing module, so the factory always receives a non-null
        // PositionIntentionModule.
        provideViewProvider = PositionIntentionViewFactory.create(builder.positionIntentionModule);
        // A factory, not a cached provider: each get() constructs and injects a new presenter.
        positionIntentionPresenterProvider = PositionIntentionPresenterFactory.create(
                positionIntentionPresenterMembersInjector, provideViewProvider);
        // This is the last link in the chain and the only object inject uses.
        positionIntentionActivityMembersInjector = PositionIntentionActivityMembersInjector.create(
                positionIntentionPresenterProvider);
    }

    @Override
    public void inject(PositionIntentionActivity activity) {
        positionIntentionActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The two setters reject null at once with checkNotNull. build() rejects any input left unset
     * with IllegalStateException.
     */
    public static final class Builder {
        private PositionIntentionModule positionIntentionModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * For example, builder().appComponent(c).build() with no module throws
         * IllegalStateException naming PositionIntentionModule.
         */
        public PositionIntentionComponent build() {
            if (positionIntentionModule == null) {
                throw new IllegalStateException(
                        PositionIntentionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PositionIntentionComponentImpl(this);
        }

        @Deprecated
        public Builder shareModule(ShareModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder positionIntentionModule(PositionIntentionModule module) {
            // A second call replaces the earlier module, so the last one set is used.
            positionIntentionModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
