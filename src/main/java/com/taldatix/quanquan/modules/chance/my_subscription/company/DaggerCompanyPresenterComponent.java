/*
 * Builds the object graph that gives a CompanyFragment its CompanyPresenter. A Builder collects a
 * CompanyModule and an AppComponent, and build() refuses to go on unless both are set. The
 * constructor then wires every provider and members injector once, in dependency order. Data
 * starts from the Application and ServiceManager that the AppComponent returns, passes through a
 * set of data-source providers into the DataRepository injector and the repository providers, and
 * ends in the presenter injector. That injector, joined with the view from the module, yields the
 * presenter provider. inject hands a fragment to the last injector, which fills it from that
 * chain.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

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
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One provider or members injector is kept per dependency. Only initialize assigns these fields
 * and nothing reassigns them, so one built component can inject any number of fragments with the
 * same wiring.
 */
@SuppressWarnings("unchecked")
public final class DaggerCompanyPresenterComponent implements CompanyPresenterComponent {
    /**
     * Declared first but assigned only after dataRepositoryInjector, because no create call before
     * repositoryProvider takes it.
     */
    private Provider<com.taldatix.quanquan.data.source.remote.ServiceManager> serviceManagerProvider;

    private Provider<Application> applicationProvider;

    /**
     * Shared by homeInjector and presenterInjector, so both receive objects from the same
     * DataRepository provider.
     */
    private Provider<DataRepository> repositoryProvider;

    private Provider<AccountDataSourceFactory> applicationDataProvider;

    private Provider<ArticleFactory> collectDataSourceFactoryProvider;

    private Provider<AlbumFactory> albumCacheFactoryProvider;

    private Provider<AudioFactory> commentFactoryProvider;

    private Provider<BookFactory> audioFactory2Provider;

    private Provider<CacheFactory> chatDataSourceFactoryProvider;

    private Provider<UserDataSourceFactory> accountFactoryProvider;

    private Provider<AccountDataSource> albumSourceProvider;

    private Provider<DraftFactory> couponDataSourceFactoryProvider;

    private Provider<GroupInfoCache> groupInfoCacheFactoryProvider;

    private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;

    private Provider<AdDataSourceFactory> configDataSourceFactoryProvider;

    /**
     * One of the most widely shared providers: dataRepositoryInjector, homeInjector,
     * subscribeInjector and presenterInjector all receive it.
     */
    private Provider<LocalDataSource> apiServiceFactoryProvider;

    private Provider<BannerListDataSourceFactory> databaseFactoryProvider;

    private Provider<AdvertisingDataSource> advertisingStoreProvider;

    private Provider<AccountDataSourceFactory2> activityFactoryProvider;

    private Provider<CacheFactory2> localCacheFactoryProvider;

    /**
     * The only data-source injector here that is not MembersInjectors.noOp(). It is built from
     * localCacheFactoryProvider and feeds cacheDataSourceProvider.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountLocalSourceProvider;

    private Provider<AppDataSourceFactory> appInfoDataSourceFactoryProvider;

    private MembersInjector<DataRepository> dataRepositoryInjector;

    private MembersInjector<UserInfoRepository> homeInjector;

    private Provider<UserInfoRepository> homeProvider;

    private MembersInjector<UserRepository> userInjector;

    private Provider<UserRepository> userProvider;

    /**
     * Comes from the CompanyModule held by the builder, and is the only dependency here that is
     * not traced back to the AppComponent.
     */
    private Provider<CompanyContract.View> viewProvider;

    private Provider<ChapterRepositoryFactory> companyPresenterProvider;

    private Provider<RemoteDataSource> shareProvider;

    private MembersInjector<UserRepository2> subscribeInjector;

    private Provider<UserRepository2> subscribeProvider;

    private MembersInjector<SpecialRepository> cacheInjector;

    private Provider<SpecialRepository> cacheProvider;

    private MembersInjector<CompanyPresenter> presenterInjector;

    private Provider<CompanyPresenter> presenterProvider;

    /**
     * End of the chain: it takes presenterProvider only, and injectFragment uses it.
     */
    private MembersInjector<CompanyFragment> fragmentInjector;

    /**
     * Entry point for callers that hold the component through its interface. It simply delegates
     * to injectFragment.
     */
    @Override
    public void inject(CompanyFragment arg0) {
        injectFragment((CompanyFragment) arg0);
    }

    /**
     * Private, so only Builder.build creates instances, after both required parts have been
     * checked. The assert runs only when assertions are enabled.
     */
    private DaggerCompanyPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider objects held in the fields at that moment. A field
     * must therefore be assigned before any line that passes it; moving a line above its inputs
     * would hand null into that create call.
     */
    private void initialize(final Builder builder) {
        // Copies builder.appComponent into its own final field when it is created, so a later
        // setAppComponent on the same builder does not change this component. Each get() asks the
        // AppComponent again, and a null result becomes a NullPointerException carrying the
        // message below.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return provideApplication();
            }

            public Application provideApplication() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // This provider and those down to localCacheFactoryProvider are each built from
        // applicationProvider alone, with MembersInjectors.noOp(), so nothing is injected into
        // their objects after construction.
        this.applicationDataProvider =
                CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.collectDataSourceFactoryProvider =
                CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.albumCacheFactoryProvider =
                AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentFactoryProvider =
                CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.audioFactory2Provider =
                AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
        this.chatDataSourceFactoryProvider =
                ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.accountFactoryProvider =
                AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.albumSourceProvider =
                AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        this.couponDataSourceFactoryProvider =
                CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupInfoCacheFactoryProvider =
                GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.applyLocalSourceProvider =
                ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        this.configDataSourceFactoryProvider =
                ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.apiServiceFactoryProvider =
                ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.databaseFactoryProvider =
                DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.advertisingStoreProvider =
                AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
        this.activityFactoryProvider =
                ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.localCacheFactoryProvider =
                LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Reads localCacheFactoryProvider, which is why that provider is assigned just above.
        this.cacheDataSourceInjector = CacheDataSourceMembers.create(localCacheFactoryProvider);
        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceInjector, applicationProvider);
        this.accountLocalSourceProvider =
                AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        this.appInfoDataSourceFactoryProvider =
                AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Receives 21 providers: applicationProvider plus every data-source provider assigned
        // above. Its only consumer is repositoryProvider, so each DataRepository built there gets
        // all of them.
        this.dataRepositoryInjector =
                DataSourceMembersInjector.create(
                        applicationProvider,
                        applicationDataProvider,
                        collectDataSourceFactoryProvider,
                        albumCacheFactoryProvider,
                        commentFactoryProvider,
                        audioFactory2Provider,
                        chatDataSourceFactoryProvider,
                        accountFactoryProvider,
                        albumSourceProvider,
                        couponDataSourceFactoryProvider,
                        groupInfoCacheFactoryProvider,
                        applyLocalSourceProvider,
                        configDataSourceFactoryProvider,
                        apiServiceFactoryProvider,
                        databaseFactoryProvider,
                        advertisingStoreProvider,
                        activityFactoryProvider,
                        cacheDataSourceProvider,
                        localCacheFactoryProvider,
                        accountLocalSourceProvider,
                        appInfoDataSourceFactoryProvider);
        // Follows the same pattern as applicationProvider: it captures the AppComponent once and
        // rejects a null ServiceManager on every get().
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return provideServiceManager();
                    }

                    public ServiceManager provideServiceManager() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Joins the 21-provider injector with the ServiceManager. It must come after both, and
        // before homeInjector and presenterInjector, which take it.
        this.repositoryProvider =
                RepositoryProvider.create(dataRepositoryInjector, serviceManagerProvider);
        // Written with its full name because the imported data.source.model.ApiServiceFactory has
        // the same simple name.
        this.companyPresenterProvider =
                com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // Mixes data-source providers with repositoryProvider and companyPresenterProvider, so all
        // of those must already be assigned.
        this.homeInjector =
                CircleCacheFactory.create(
                        apiServiceFactoryProvider,
                        applicationDataProvider,
                        repositoryProvider,
                        applicationProvider,
                        companyPresenterProvider);
        this.homeProvider =
                CacheRepositoryFactory.create(homeInjector, serviceManagerProvider);
        // Forms a chain in which userInjector needs homeProvider, userProvider needs userInjector,
        // and presenterInjector in turn needs userProvider.
        this.userInjector =
                ActiveUserRepositoryMembersInjector.create(homeProvider);
        this.userProvider =
                ActiveUserRepositoryFactory.create(userInjector, serviceManagerProvider);
        // Like the data-source providers above, it is built from the Application with no member
        // injection.
        this.shareProvider =
                ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        // Takes two data-source providers and no repository, so it could sit anywhere after
        // couponDataSourceFactoryProvider.
        this.subscribeInjector =
                ApplicationRepositoryMembersInjector.create(apiServiceFactoryProvider, couponDataSourceFactoryProvider);
        this.subscribeProvider =
                ApplicationRepositoryFactory.create(subscribeInjector, serviceManagerProvider, applicationProvider);
        // Needs only the Application; its provider below adds the ServiceManager.
        this.cacheInjector =
                SpecialRepositoryMembersInjector.create(applicationProvider);
        this.cacheProvider =
                SpecialRepositoryFactory.create(cacheInjector, serviceManagerProvider);
        // Gathers seven providers for the presenter's fields. Every one of them was assigned
        // above, so this call must stay after the cacheProvider line.
        this.presenterInjector =
                CompanyPresenter_MembersInjector.create(
                        applicationProvider,
                        repositoryProvider,
                        userProvider,
                        apiServiceFactoryProvider,
                        shareProvider,
                        subscribeProvider,
                        cacheProvider
                );
        // Reads builder.module at this point; build() has already made sure it is not null.
        this.viewProvider = CompanyModule_ProvideViewFactory.create(builder.module);
        // Combines constructor input (the view) with field injection (presenterInjector), so each
        // presenter it returns has both.
        this.presenterProvider =
                CompanyPresenter_Factory.create(presenterInjector, viewProvider);
        // Assigned last, because it depends, directly or through presenterProvider, on the rest of
        // the chain.
        this.fragmentInjector =
                CompanyFragment_MembersInjector.create(presenterProvider);
    }

    /**
     * Public as well, so it can be called directly with the same effect as inject.
     */
    public void injectFragment(CompanyFragment arg0) {
        fragmentInjector.injectMembers(arg0);
    }

    /**
     * Collects the two required parts. Each setter returns the builder, so calls can be chained
     * before build().
     */
    public static final class Builder {
        private CompanyModule module;
        private AppComponent appComponent;

        private Builder() {
        }


        /**
         * The module is checked before the AppComponent. If both are missing, the message names
         * CompanyModule; if only setModule was called, build() throws IllegalStateException ending
         * in "AppComponent must be set".
         */
        public CompanyPresenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(CompanyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCompanyPresenterComponent(this);
        }

        /**
         * Rejects null, then discards the argument; nothing in the component reads a ShareModule.
         */
        @Deprecated
        public Builder setShareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        /**
         * Null throws a NullPointerException right away rather than at build(). Calling it again
         * replaces the earlier module.
         */
        public Builder setModule(CompanyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as setModule: null fails at once, and a second call overwrites the first.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
