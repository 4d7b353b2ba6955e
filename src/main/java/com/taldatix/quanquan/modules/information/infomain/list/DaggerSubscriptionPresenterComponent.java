/*
 * Assembles, once per component, the graph that injects InfoListFragment. The Builder collects an
 * InfoListModule and an AppComponent, build refuses to continue unless both are set, and the
 * private constructor runs initialize. initialize turns AppComponent's Application and
 * ServiceManager into providers, layers data-source, repository and presenter providers on top of
 * them, and finishes with the fragment's members injector. After that, inject only hands a
 * fragment to that injector, so all wiring cost is paid when the component is built, not on each
 * injection.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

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
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.model.CacheStoreFactory;
import com.taldatix.quanquan.data.source.model.CRepositoryFactory;
import com.taldatix.quanquan.data.source.model.CRepositoryMembersInjector;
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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires every provider for injecting InfoListFragment in initialize. Each provider is assigned before
 * it is passed to a later create call.
 */
public final class DaggerSubscriptionPresenterComponent implements InfoListComponent {
    /**
     * Each field below is assigned exactly once, inside initialize. Apart from
     * chatFragmentMembersInjector, they are read only while initialize runs.
     */
    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;
    private Provider<AccountDataSource> accountDataSourceProvider;
    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;
    private Provider<AccountRemoteSource> accountRemoteSourceProvider;
    private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;
    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
    private Provider<AlbumFactory> albumFactoryProvider;
    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;
    private Provider<ArticleFactory> articleFactoryProvider;
    private Provider<DataRepository> repositoryProvider;
    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
    private Provider<AudioFactory> audioFactoryProvider;
    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;
    private MembersInjector<InfoMainRepository> infoMainRepositoryMembersInjector;
    private Provider<InfoMainRepository> infoMainRepositoryProvider;
    private Provider<BookFactory> bookFactoryProvider;
    private Provider<CRepository> cRepositoryProvider;
    private MembersInjector<CRepository> cRepositoryMembersInjector;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
    private Provider<CacheDataSource> cacheDataSourceProvider;
    private Provider<CacheFactory> cacheFactoryProvider;
    private Provider<CacheFactory2> cacheFactory2Provider;
    /**
     * The only field used after construction; inject and injectChatFragment both go through it.
     */
    private MembersInjector<InfoListFragment> chatFragmentMembersInjector;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<CacheStore> cRepositoryDataSourceProvider;
    private Provider<DraftFactory> draftFactoryProvider;
    private Provider<GroupInfoCache> groupInfoCacheProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private MembersInjector<UserRepository2> userRepository2MembersInjector;
    private Provider<UserRepository2> userRepository2Provider;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<InfoMainContract.InfoListView> infoListViewProvider;
    private MembersInjector<InfoListPresenter> subscriptionFragmentMembersInjector;

    /**
     * Holds the presenter provider wrapped by DoubleCheck, so its cached presenter belongs to this
     * component object. A second component made by another build call starts with no presenter.
     */
    private Provider<InfoListPresenter> subscriptionFragmentProvider;
    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;
    private Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Only Builder.build calls this, after both required inputs have been checked. The assert adds
     * a check only when assertions are enabled.
     */
    private DaggerSubscriptionPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Set both inputs on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This anonymous factory reads builder.appComponent once into a final field when it is
        // created, so setting a different AppComponent on the Builder afterwards does not change
        // this component.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return provideApplication();
            }

            public Application provideApplication() {
                // Asks AppComponent on every get() rather than caching the result. A null result
                // throws NullPointerException with this message.
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Every data-source provider in this block gets MembersInjectors.noOp(), so no members are
        // injected after construction, and each depends only on applicationProvider. Their order
        // among themselves therefore does not matter, but all must come before the DataRepository
        // injector that reads them.
        this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // localDataSourceProvider comes from the model-package ApiServiceFactory. The
        // DataRepository, UserInfoRepository, UserRepository2, presenter and InfoMainRepository
        // wiring below all read it.
        this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);
        this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Unlike its neighbours, CacheDataSource gets a real members injector built on
        // cacheFactory2Provider, so that provider must be assigned on the line above first.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(this.cacheFactory2Provider);
        this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(this.cacheDataSourceMembersInjector, this.applicationProvider);
        this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Takes applicationProvider plus every Provider field assigned above. A field that is
        // still null at this point would be passed as null, because the call receives the field's
        // current value.
        this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(this.applicationProvider, this.accountDataSourceFactoryProvider, this.articleFactoryProvider, this.albumFactoryProvider, this.audioFactoryProvider, this.bookFactoryProvider, this.cacheFactoryProvider, this.userDataSourceFactoryProvider, this.accountDataSourceProvider, this.draftFactoryProvider, this.groupInfoCacheProvider, this.applyDataSourceFactoryProvider, this.adDataSourceFactoryProvider, this.localDataSourceProvider, this.bannerListDataSourceFactoryProvider, this.advertisingDataSourceProvider, this.accountDataSourceFactory2Provider, this.cacheDataSourceProvider, this.cacheFactory2Provider, this.accountRemoteSourceProvider, this.appDataSourceFactoryProvider);
        // Uses the same capture pattern as the Application factory, here for AppComponent's
        // ServiceManager.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return provideServiceManager();
            }

            public ServiceManager provideServiceManager() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository needs both the injector built above and serviceManagerProvider, which is
        // why both are assigned before this line.
        this.repositoryProvider = RepositoryProvider.create(this.dataRepositoryMembersInjector, this.serviceManagerProvider);
        // Written with its full package name because the simple name ApiServiceFactory is already
        // imported from the model package; this one comes from the repository package.
        this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(this.serviceManagerProvider);
        // The UserInfoRepository injector depends on repositoryProvider and
        // chapterRepositoryFactoryProvider, so it must follow both. userInfoRepositoryProvider is
        // then shared by the UserRepository chain next and by the InfoMainRepository injector
        // further down.
        this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(this.localDataSourceProvider, this.accountDataSourceFactoryProvider, this.repositoryProvider, this.applicationProvider, this.chapterRepositoryFactoryProvider);
        this.userInfoRepositoryProvider = CacheRepositoryFactory.create(this.userInfoRepositoryMembersInjector, this.serviceManagerProvider);
        // UserRepository's injector wraps userInfoRepositoryProvider, and its factory adds
        // serviceManagerProvider, so these two lines must follow the UserInfoRepository provider.
        this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(this.userInfoRepositoryProvider);
        this.userRepositoryProvider = ActiveUserRepositoryFactory.create(this.userRepositoryMembersInjector, this.serviceManagerProvider);
        // Assigned here, just before the presenter's members injector, which is the first to read
        // it.
        this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        // UserRepository2 is wired the same way from localDataSourceProvider and
        // draftFactoryProvider, with applicationProvider added to its factory.
        this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(this.localDataSourceProvider, this.draftFactoryProvider);
        this.userRepository2Provider = ApplicationRepositoryFactory.create(this.userRepository2MembersInjector, this.serviceManagerProvider, this.applicationProvider);
        // The presenter's members injector takes the six base dependencies: application,
        // DataRepository, UserRepository, LocalDataSource, RemoteDataSource and UserRepository2.
        this.subscriptionFragmentMembersInjector = InfoListPresenter_MembersInjector.create(this.applicationProvider, this.repositoryProvider, this.userRepositoryProvider, this.localDataSourceProvider, this.remoteDataSourceProvider, this.userRepository2Provider);
        // builder.infoListModule is non-null here because build rejects a missing module. This
        // provider supplies the InfoListView that is passed to the presenter factory below.
        this.infoListViewProvider = InfoListModule_ProvideViewFactory.create(builder.infoListModule);
        // The CacheStore provider, the CRepository injector and the CRepository provider form a
        // chain that only the presenter factory below reads.
        this.cRepositoryDataSourceProvider = CacheStoreFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cRepositoryMembersInjector = CRepositoryMembersInjector.create(this.cRepositoryDataSourceProvider);
        this.cRepositoryProvider = CRepositoryFactory.create(this.cRepositoryMembersInjector, this.applicationProvider);
        // Reuses userInfoRepositoryProvider and localDataSourceProvider from above, so the
        // repository chain must already be complete.
        this.infoMainRepositoryMembersInjector = InfoMainRepositoryMembersInjector.create(this.userInfoRepositoryProvider, this.localDataSourceProvider, this.applicationProvider);
        this.infoMainRepositoryProvider = InfoMainRepositoryFactory.create(this.infoMainRepositoryMembersInjector, this.serviceManagerProvider);
        // DoubleCheck caches the first object built, so every InfoListFragment injected through this
        // component gets the same instance. Without it, each injection would build a new graph.
        this.subscriptionFragmentProvider = DoubleCheck.provider(InfoListPresenter_Factory.create(this.subscriptionFragmentMembersInjector, this.infoListViewProvider, this.adDataSourceFactoryProvider, this.cRepositoryProvider, this.infoMainRepositoryProvider));
        // This is the last step because it needs the presenter provider; it is the only wiring
        // inject uses afterwards.
        this.chatFragmentMembersInjector = InfoListFragment_MembersInjector.create(this.subscriptionFragmentProvider);
    }

    /**
     * A public alternative to inject with the same effect; all work is delegated to the members
     * injector built in initialize.
     */
    public void injectChatFragment(InfoListFragment chatFragment) {
        this.chatFragmentMembersInjector.injectMembers(chatFragment);
    }

    /**
     * Satisfies the inject method declared for InfoListFragment in the component's supertypes by
     * delegating to injectChatFragment.
     */
    @Override
    public void inject(InfoListFragment instance) {
        injectChatFragment(instance);
    }

    /**
     * Collects the two inputs the component cannot build itself. The private constructor forces
     * callers through builder().
     */
    public static final class Builder {
        private InfoListModule infoListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the exception names
         * InfoListModule only. Once the module is set, a second call names AppComponent instead.
         */
        public InfoListComponent build() {
            if (this.infoListModule == null) {
                throw new IllegalStateException(InfoListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSubscriptionPresenterComponent(this);
            }
        }

        public Builder infoListModule(InfoListModule infoListModule) {
            // Rejects null immediately with NullPointerException, so a null argument fails at the
            // setter rather than at build.
            this.infoListModule = Preconditions.checkNotNull(infoListModule);
            return this;
        }

        /**
         * Applies the same immediate null rejection as the module setter. Returning this lets the
         * two setters be chained before build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
