/*
 * Builds and holds the object graph that gives a BlackListFragment its presenter. The Builder
 * takes a BlackListModule and an AppComponent, and the private constructor runs initialize once.
 * initialize creates every provider and members injector in dependency order. The application and
 * service manager come from the AppComponent, and model-layer sources are built from the
 * application. Repositories are built from those sources plus the service manager, and the
 * presenter is built from the repositories plus the module's view. inject then hands a fragment to
 * the last injector in that chain, and all providers live in fields for the life of the component.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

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
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.model.SettingsCacheFactory;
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
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires the dependencies of the black list presenter.
 */
public final class DaggerBlackListPresenterComponent implements BlackListPresenterComponent  {

    /**
     * Asks the AppComponent for the Application on every get(). Every model-layer source provider
     * below is built on it.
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
     * Fills a CacheDataSource from cacheFactory2Provider. Among the model-layer sources, it is the
     * only members injector that is not a no-op.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

    /**
     * Receives 21 providers, and only dataRepositoryProvider uses it, so the data repository gets
     * its sources through this injector rather than through inject.
     */
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    /**
     * Supplies the ServiceManager from the AppComponent. Every repository provider in this
     * component takes it as an argument.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    /**
     * Depends on dataRepositoryProvider through its members injector, and userRepositoryProvider
     * in turn depends on it. The data, user-info and user repository providers must therefore be
     * created in that order.
     */
    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

    private Provider<UserRepository2> applicationRepositoryProvider;

    private Provider<SettingsCache> settingsCacheProvider;

    /**
     * Carries the eight providers a BlackListPresenter receives by members injection, and is
     * handed to the presenter factory together with the view.
     */
    private MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

    /**
     * Comes from the BlackListModule given to the Builder.
     */
    private Provider<BlackListContract.View> viewProvider;

    /**
     * Because of the DoubleCheck wrapper, every get() on this field returns the same presenter
     * once one exists. A second component instance builds and keeps its own.
     */
    private Provider<BlackListPresenter> blackListPresenterProvider;

    /**
     * The only injector that inject uses. It holds blackListPresenterProvider.
     */
    private MembersInjector<BlackListFragment> blackListFragmentFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * dependencies. The assert runs only when Java assertions are enabled. All wiring is done
     * before the constructor returns.
     */
    private DaggerBlackListPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder. Both setters must be called before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call receives the current field values, so a provider must
     * be assigned before any later line passes it on. Moving a line above the assignment of one of
     * its inputs would hand null to the downstream factory. For example, dataRepositoryProvider
     * needs both dataRepositoryMembersInjector and serviceManagerProvider assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {

            // Copies the AppComponent reference when the factory is made, so later calls on the
            // same Builder cannot change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // No caching here: each call asks the AppComponent again. A null result throws
                // NullPointerException with this message instead of reaching a consumer.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Every model-layer source from here through appDataSourceFactoryProvider is built the
        // same way: a factory's create takes a no-op members injector and applicationProvider. The
        // one exception is cacheDataSourceProvider.
        this.accountDataSourceFactoryProvider =
                CircleDataProviderFactory.create(
                        MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

        this.articleFactoryProvider =
                CollectDataSourceFactory.create(
                        MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

        this.albumFactoryProvider =
                AlbumCacheFactory.create(
                        MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

        this.audioFactoryProvider =
                CommentFactory.create(
                        MembersInjectors.<AudioFactory>noOp(), applicationProvider);

        this.audioFactory2Provider =
                AudioFactory2.create(
                        MembersInjectors.<BookFactory>noOp(), applicationProvider);

        this.cacheFactoryProvider =
                ChatDataSourceFactory.create(
                        MembersInjectors.<CacheFactory>noOp(), applicationProvider);

        this.userDataSourceFactoryProvider =
                AccountFactory.create(
                        MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

        this.accountDataSourceProvider =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

        this.draftFactoryProvider =
                CouponDataSourceFactory.create(
                        MembersInjectors.<DraftFactory>noOp(), applicationProvider);

        this.groupInfoCacheProvider =
                GroupInfoCacheFactory.create(
                        MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

        this.applyDataSourceFactoryProvider =
                ApplyLocalSource.create(
                        MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

        this.adDataSourceFactoryProvider =
                ConfigDataSourceFactory.create(
                        MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

        this.localDataSourceProvider =
                ApiServiceFactory.create(
                        MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

        this.bannerListDataSourceFactoryProvider =
                DatabaseFactory.create(
                        MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

        this.advertisingDataSourceProvider =
                AdvertisingStore.create(
                        MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

        this.dataRepositoryLocalSourceProvider =
                ActivityFactory.create(
                        MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

        this.cacheFactory2Provider =
                LocalCacheFactory.create(
                        MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

        // Built from cacheFactory2Provider, so it must follow the line that assigns that provider.
        // It then feeds cacheDataSourceProvider just below.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

        // Unlike its neighbours, this source gets a real members injector instead of a no-op one.
        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

        this.accountRemoteSourceProvider =
                AccountLocalSource.create(
                        MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

        this.appDataSourceFactoryProvider =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

        // Arguments are positional and must follow the parameter order of
        // DataSourceMembersInjector.create. All 21 providers, applicationProvider included, must
        // already be assigned above this line.
        this.dataRepositoryMembersInjector =
                DataSourceMembersInjector.create(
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

        // Same shape as applicationProvider. The AppComponent reference is copied once, and
        // serviceManager() is checked for null on every get(). It is assigned after
        // dataRepositoryMembersInjector but before every repository provider that needs it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Combines the 21-provider injector with the service manager.
        // userInfoRepositoryMembersInjector and the presenter injector both take this provider, so
        // it must stay above them.
        this.dataRepositoryProvider =
                RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

        // Written fully qualified because the imported model.ApiServiceFactory has the same simple
        // name. This one comes from the repository package and takes only the service manager.
        this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

        // Positional arguments again. This injector takes two model-layer sources,
        // dataRepositoryProvider, the application and the chapter provider, linking the user-info
        // repository to the data repository.
        this.userInfoRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSourceProvider,
                        accountDataSourceFactoryProvider,
                        dataRepositoryProvider,
                        applicationProvider,
                        chapterRepositoryFactoryProvider);

        this.userInfoRepositoryProvider =
                CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // Chains the user repository onto userInfoRepositoryProvider, so a change to that provider
        // reaches both repositories.
        this.userRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

        // Built like the model-layer sources above. Within this component, only the presenter
        // injector uses it.
        this.remoteDataSourceProvider =
                ChooseResumeLocalSource.create(
                        MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

        // Takes localDataSourceProvider and draftFactoryProvider. The factory just below adds the
        // service manager and the application.
        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

        this.applicationRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

        // Like remoteDataSourceProvider, it is used only by the presenter injector.
        this.settingsCacheProvider =
                SettingsCacheFactory.create(
                        MembersInjectors.<SettingsCache>noOp(), applicationProvider);

        // Eight providers in the parameter order of BlackListPresenter_MembersInjector.create.
        // This must come after every repository provider because all of them are inputs here.
        this.blackListPresenterMembersInjector =
                BlackListPresenter_MembersInjector.create(
                        applicationProvider,
                        dataRepositoryProvider,
                        userRepositoryProvider,
                        localDataSourceProvider,
                        remoteDataSourceProvider,
                        applicationRepositoryProvider,
                        settingsCacheProvider,
                        userInfoRepositoryProvider);

        // Reads builder.blackListModule at this moment. build has already rejected a null module.
        this.viewProvider = BlackListModule_ProvideViewFactory.create(builder.blackListModule);

        // The presenter factory is wrapped by DoubleCheck.provider before the fragment injector
        // captures it.
        this.blackListPresenterProvider = DoubleCheck.provider(
                BlackListModule_ProvidePresenterFactory.create(blackListPresenterMembersInjector, viewProvider));

        // Captures the memoized presenter provider, so any presenter it obtains through that
        // provider is the single instance DoubleCheck keeps for this component.
        this.blackListFragmentFragmentMembersInjector =
                BlackListFragment_MembersInjector.create(blackListPresenterProvider);
    }

    /**
     * Delegates to the fragment injector. The component is fully wired once it exists, so inject
     * can be called repeatedly and on several fragments.
     */
    @Override
    public void inject(BlackListFragment fragment) {
        blackListFragmentFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required dependencies. The setters reject null at once with
     * NullPointerException. build reports an unset one with IllegalStateException naming that
     * type's canonical name.
     */
    public static final class Builder {

        private BlackListModule blackListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the error names BlackListModule.
         * Each call builds a new component with its own providers and its own memoized presenter.
         */
        public BlackListPresenterComponent build() {
            if (blackListModule == null) {
                throw new IllegalStateException(BlackListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBlackListPresenterComponent(this);
        }

        public Builder blackListModule(BlackListModule blackListModule) {
            this.blackListModule = Preconditions.checkNotNull(blackListModule);
            return this;
        }

        /**
         * Null is refused here, and calling again replaces the earlier value for later builds.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
