/*
 * Builds the object graph that gives a DoAccountBindActivity its account-bind presenter. The
 * Builder requires a DoAccountBindModule and an AppComponent, and the private constructor runs
 * initialize. initialize assigns every provider in dependency order: application and service
 * manager, then model-layer sources, repositories, the presenter and finally the activity
 * injector. The wiring up to dataRepositoryProvider matches the black list component. After that
 * point this graph adds a verify-code repository and a user-info repository and feeds five
 * providers to the presenter. inject passes an activity to the final injector.
 */
package com.taldatix.quanquan.modules.settings.dobind;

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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires the dependencies of {@link DoAccountBindActivity}.
 */
public final class DoAccountBindComponentImpl implements DoAccountBindComponent {

    /**
     * Asks the AppComponent for the Application on every get(). All the model-layer sources below
     * are built from it.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

    private Provider<ArticleFactory> articleFactoryProvider;

    private Provider<AlbumFactory> albumFactoryProvider;

    private Provider<AudioFactory> audioFactoryProvider;

    private Provider<BookFactory> audioFactory2Provider;

    private Provider<CacheFactory> cacheFactoryProvider;

    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftFactory> draftFactoryProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

    private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

    private Provider<AccountDataSourceFactory2> dataRepositoryLocalSourceProvider;

    private Provider<CacheFactory2> cacheFactory2Provider;

    /**
     * The one model-layer injector that is not a no-op. It fills a CacheDataSource from
     * cacheFactory2Provider.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

    /**
     * Receives 21 providers, and only dataRepositoryProvider uses it.
     */
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Built from the service manager alone, with no members injector.
     */
    private Provider<VerifyCodeRepository> verifyCodeRepositoryFactoryProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    /**
     * Built from userInfoRepositoryMembersInjector and the service manager. The presenter receives
     * it as its fourth injected provider.
     */
    private Provider<UserInfoRepository> phoneRepositoryProvider;

    /**
     * Carries the five providers a DoAccountBindPresenter receives by members injection.
     */
    private MembersInjector<DoAccountBindPresenter> doAccountBindPresenterMembersInjector;

    private Provider<DoAccountBindContract.View> viewProvider;

    /**
     * Not wrapped in DoubleCheck, so this component adds no caching of the presenter. Whether
     * get() reuses an instance depends on DoAccountBindPresenterFactory.
     */
    private Provider<DoAccountBindPresenter> presenterProvider;

    /**
     * The only injector that inject uses. It holds presenterProvider.
     */
    private MembersInjector<DoAccountBindActivity> doAccountBindInjector;

    /**
     * Reached only through Builder.build, after both dependencies have been checked. The assert is
     * active only when Java assertions are enabled.
     */
    private DoAccountBindComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads the current field values, so moving a line above the assignment of a
     * provider it uses would pass null into that factory. For example, phoneRepositoryProvider
     * needs userInfoRepositoryMembersInjector and serviceManagerProvider assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {

            // Captures builder.appComponent when the factory is created, so reusing the Builder
            // later cannot change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // No caching: each get() calls Application() again and throws NullPointerException
                // with this message if the result is null.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // From here through appDataSourceFactoryProvider, each source takes a no-op members
        // injector and applicationProvider. The one exception is cacheDataSourceProvider.
        this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

        this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

        this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

        this.audioFactoryProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);

        this.audioFactory2Provider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);

        this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);

        this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

        this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

        this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);

        this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

        this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

        this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

        this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

        this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

        this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

        this.dataRepositoryLocalSourceProvider = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

        this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

        // Must follow cacheFactory2Provider and precede cacheDataSourceProvider, the one source
        // given a real injector.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

        this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

        this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

        this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

        // Positional: the 21 providers must follow the parameter order of
        // DataSourceMembersInjector.create, and all must already be assigned.
        this.dataRepositoryMembersInjector = DataSourceMembersInjector
                .create(
                        applicationProvider,
                        accountDataSourceFactoryProvider,
                        articleFactoryProvider,
                        albumFactoryProvider,
                        audioFactoryProvider,
                        audioFactory2Provider,
                        cacheFactoryProvider,
                        userDataSourceFactoryProvider,
                        accountDataSourceProvider,
                        draftFactoryProvider,
                        groupInfoCacheProvider,
                        applyDataSourceFactoryProvider,
                        adDataSourceFactoryProvider,
                        localDataSourceProvider,
                        bannerListDataSourceFactoryProvider,
                        advertisingDataSourceProvider,
                        dataRepositoryLocalSourceProvider,
                        cacheDataSourceProvider,
                        cacheFactory2Provider,
                        accountRemoteSourceProvider,
                        appDataSourceFactoryProvider);

        // Same pattern as applicationProvider, for serviceManager(). Every repository provider
        // below takes it, so it must stay above them.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

        // Needs only the service manager. It reaches the presenter as the third injected provider.
        this.verifyCodeRepositoryFactoryProvider = VerifyCodeRepositoryFactory.create(serviceManagerProvider);

        // Fully qualified to avoid a clash with the imported model.ApiServiceFactory, which has
        // the same simple name.
        this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

        // Links the user-info repository to dataRepositoryProvider and
        // chapterRepositoryFactoryProvider, so both must be assigned above this line.
        this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(
                localDataSourceProvider,
                accountDataSourceFactoryProvider,
                dataRepositoryProvider,
                applicationProvider,
                chapterRepositoryFactoryProvider);

        // Combines the injector above with the service manager. The presenter receives the result
        // through phoneRepositoryProvider.
        this.phoneRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // Five providers in positional order, matching the parameters of
        // DoAccountBindPresenterMembersInjector.create.
        this.doAccountBindPresenterMembersInjector = DoAccountBindPresenterMembersInjector.create(
                applicationProvider,
                dataRepositoryProvider,
                verifyCodeRepositoryFactoryProvider,
                phoneRepositoryProvider,
                localDataSourceProvider);

        // Reads builder.doAccountBindModule now. build has already rejected a null module. The
        // module carries the view that DoAccountBindActivity.componentInject casts from its
        // container fragment.
        this.viewProvider = DoAccountBindProvideViewFactory.create(builder.doAccountBindModule);

        this.presenterProvider = DoAccountBindPresenterFactory.create(doAccountBindPresenterMembersInjector, viewProvider);

        this.doAccountBindInjector = DoAccountBindActivityMembersInjector.create(presenterProvider);
    }

    /**
     * Called from DoAccountBindActivity.componentInject with the activity itself. It delegates to
     * the activity injector.
     */
    @Override
    public void inject(DoAccountBindActivity phoneBindActivity) {
        doAccountBindInjector.injectMembers(phoneBindActivity);
    }

    /**
     * Holds the two required inputs. The setters refuse null with NullPointerException, and build
     * refuses an unset one with IllegalStateException naming the missing type.
     */
    public static final class Builder {

        private DoAccountBindModule doAccountBindModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with both missing the message names DoAccountBindModule.
         * Each call yields a separate component.
         */
        public DoAccountBindComponent build() {
            if (doAccountBindModule == null) {
                throw new IllegalStateException(DoAccountBindModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DoAccountBindComponentImpl(this);
        }

        public Builder doAccountBindModule(DoAccountBindModule doAccountBindModule) {
            this.doAccountBindModule = Preconditions.checkNotNull(doAccountBindModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
