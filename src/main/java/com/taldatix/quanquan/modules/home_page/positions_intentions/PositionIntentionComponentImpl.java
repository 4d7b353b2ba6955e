package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AdvertisingStoreFactory;
import com.taldatix.quanquan.data.source.model.AlbumCache;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProvider;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.HomeWindowCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSourceFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepositoryMembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the position-intention screen. It wires every provider once, in initialize,
 * and hands the finished presenter to the activity.
 */
public final class PositionIntentionComponentImpl implements PositionIntentionComponent {
    private Provider<ActiveUserRepository> activeUserRepositoryProvider;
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
    private Provider<Application> applicationProvider;
    private Provider<AccountDataSource> accountDataSourceProvider;
    private Provider<AccountLocalSource> accountLocalSourceProvider;
    private Provider<AccountRemoteSource> accountRemoteSourceProvider;
    private Provider<ActiveUserDataSource> activeUserDataSourceProvider;
    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
    private Provider<AdvertisingStore> advertisingStoreProvider;
    private Provider<AlbumCache> albumCacheProvider;
    private Provider<AppInfoDataSource> appInfoDataSourceProvider;
    private Provider<ApplyLocalSource> applyLocalSourceProvider;
    private Provider<BannerListDataSource> bannerListDataSourceProvider;
    private Provider<CacheDataSource> cacheDataSourceProvider;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<ChooseResumeLocalSource> chooseResumeLocalSourceProvider;
    private Provider<CircleDataProvider> circleDataProviderProvider;
    private Provider<CollectDataSource> collectDataSourceProvider;
    private Provider<ConfigDataSource> configDataSourceProvider;
    private MembersInjector<CouponDataSource> couponDataSourceMembersInjector;
    private Provider<CouponDataSource> couponDataSourceProvider;
    private Provider<GroupInfoCache> groupInfoCacheProvider;
    private Provider<UserDataSource> userDataSourceProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Only Builder.build calls this, and only after both required inputs have been checked for
     * null.
     */
    private PositionIntentionComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider must be assigned before any later factory receives it,
     * because the factories capture the reference when create is called. A provider passed while
     * still null would stay null inside that factory.
     */
    private void initialize(Builder builder) {
        // Reads the Application from the parent AppComponent on every get. A null result is
        // rejected rather than passed on to the data sources.
        applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Plain data sources have no field injection (noOp injector). Each one gets only the
        // Application, and a new instance is built per get.
        accountDataSourceProvider = AccountDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        accountLocalSourceProvider = AccountLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        accountRemoteSourceProvider = AccountRemoteSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        activeUserDataSourceProvider = ActiveUserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        advertisingDataSourceProvider = AdvertisingDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        advertisingStoreProvider = AdvertisingStoreFactory.create(MembersInjectors.noOp(), applicationProvider);
        albumCacheProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        appInfoDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        applyLocalSourceProvider = ApplyLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        bannerListDataSourceProvider = BannerListDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        cacheDataSourceProvider = CacheDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        chatDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        localDataSourceProvider = LocalDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        chooseResumeLocalSourceProvider = ChooseResumeLocalSourceFactory.create(MembersInjectors.noOp(),
                applicationProvider);
        circleDataProviderProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
        collectDataSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        configDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // CouponDataSource is the one source with injected fields. It depends on
        // configDataSourceProvider, so that provider has to be created first.
        couponDataSourceMembersInjector = CouponDataSourceMembersInjector.create(configDataSourceProvider);
        couponDataSourceProvider = CouponDataSourceFactory.create(couponDataSourceMembersInjector, applicationProvider);
        groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        userDataSourceProvider = UserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Takes every data source provider built above, so it must come after all of them. The
        // argument order has to match DataRepositoryMembersInjector.create exactly, since several
        // providers share similar types.
        dataRepositoryMembersInjector = DataRepositoryMembersInjector.create(applicationProvider,
                accountDataSourceProvider, accountLocalSourceProvider, accountRemoteSourceProvider,
                activeUserDataSourceProvider, advertisingDataSourceProvider, advertisingStoreProvider,
                albumCacheProvider, appInfoDataSourceProvider, applyLocalSourceProvider, bannerListDataSourceProvider,
                cacheDataSourceProvider, chatDataSourceProvider, localDataSourceProvider,
                chooseResumeLocalSourceProvider, circleDataProviderProvider, collectDataSourceProvider,
                couponDataSourceProvider, configDataSourceProvider, groupInfoCacheProvider, userDataSourceProvider);
        // Same pattern as the Application provider: it reads ServiceManager from the parent
        // component and rejects null.
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository is constructed with ServiceManager and then field-injected with the data
        // sources. That is why both the injector and serviceManagerProvider must already exist.
        dataRepositoryProvider = DataRepositoryFactory.create(dataRepositoryMembersInjector, serviceManagerProvider);
        activeUserRepositoryProvider = ActiveUserRepositoryFactory.create(serviceManagerProvider);
        // UserInfoRepository depends on dataRepositoryProvider and activeUserRepositoryProvider,
        // so those are created just above.
        userInfoRepositoryMembersInjector = UserInfoRepositoryMembersInjector.create(localDataSourceProvider,
                accountDataSourceProvider, dataRepositoryProvider, applicationProvider, activeUserRepositoryProvider);
        userInfoRepositoryProvider = UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector,
                serviceManagerProvider);
        // UserRepository wraps UserInfoRepository, which puts it after userInfoRepositoryProvider.
        userRepositoryMembersInjector = UserRepositoryMembersInjector.create(userInfoRepositoryProvider);
        userRepositoryProvider = UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
        remoteDataSourceProvider = RemoteDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        userRepository2MembersInjector = UserRepository2MembersInjector.create(localDataSourceProvider,
                applyLocalSourceProvider);
        userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider,
                applicationProvider);
        jobNTRepositoryProvider = JobNTRepositoryFactory.create(serviceManagerProvider);
        homeWindowCacheProvider = HomeWindowCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The presenter injector needs every repository and source the presenter or its base
        // classes receive. All of them must be assigned before this line.
        positionIntentionPresenterMembersInjector = PositionIntentionPresenterMembersInjector.create(
                applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider,
                remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, homeWindowCacheProvider);
        // The view comes from the module the caller passed to the builder, so this is the point
        // where the screen's own view enters the graph.
        provideViewProvider = PositionIntentionViewFactory.create(builder.positionIntentionModule);
        // Each get builds a new presenter around the view and then field-injects it. Nothing here
        // is scoped or cached.
        positionIntentionPresenterProvider = PositionIntentionPresenterFactory.create(
                positionIntentionPresenterMembersInjector, provideViewProvider);
        positionIntentionActivityMembersInjector = PositionIntentionActivityMembersInjector.create(
                positionIntentionPresenterProvider);
    }

    /**
     * Sets the activity's presenter field. Throws NullPointerException if the activity is null.
     */
    @Override
    public void inject(PositionIntentionActivity activity) {
        positionIntentionActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private PositionIntentionModule positionIntentionModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both positionIntentionModule and appComponent are required. Leaving either unset fails
         * here with IllegalStateException, before any provider is built.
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

        /**
         * Accepts a ShareModule only for API compatibility. After the null check the module is
         * discarded and never used in the graph.
         */
        @Deprecated
        public Builder shareModule(ShareModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null immediately, so build only has to check for an unset module.
         */
        public Builder positionIntentionModule(PositionIntentionModule module) {
            positionIntentionModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
