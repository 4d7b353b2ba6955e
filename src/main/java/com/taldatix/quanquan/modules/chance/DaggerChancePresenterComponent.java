/*
 * Builds the object graph that gives a ChanceFragment its ChancePresenter, using Dagger providers
 * and members injectors. The Builder collects a ChanceViewModule and an AppComponent, build
 * rejects a missing one, and the private constructor runs initialize once. initialize wires
 * providers in dependency order. The Application and ServiceManager come from the AppComponent,
 * and each data source gets a factory fed by the Application provider. The data sources feed a
 * DataRepository injector, and the repositories build on the DataRepository and ServiceManager
 * providers. The presenter provider is wrapped in DoubleCheck, and inject passes it to the
 * fragment's members injector.
 */
package com.taldatix.quanquan.modules.chance;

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
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChancePresenterComponent implements ChancePresenterComponent {
    /**
     * Provider<ChapterRepositoryFactory>, built in initialize from the ServiceManager provider
     * alone and consumed by the UserInfoRepository members injector.
     */
    private Provider<ChapterRepositoryFactory> userInfoRepositoryProvider;

    private MembersInjector<UserInfoRepository> userRepositoryMembersInjector;

    /**
     * Provider<UserInfoRepository>: CacheRepositoryFactory builds it from the ServiceManager, and
     * userRepositoryMembersInjector then fills its fields.
     */
    private Provider<UserInfoRepository> userRepositoryProvider;

    private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;

    private Provider<UserRepository> activeUserRepositoryProvider;

    private Provider<RemoteDataSource> activityDataSourceProvider;

    private MembersInjector<UserRepository2> specialRepositoryMembersInjector;

    private Provider<UserRepository2> specialRepositoryProvider;

    private MembersInjector<SpecialRepository> applicationRepositoryMembersInjector;

    private Provider<SpecialRepository> applicationRepositoryProvider;

    private Provider<JobNTRepository> jobNTRepositoryProvider;

    private MembersInjector<ChancePresenter> chancePresenterMembersInjector;

    /**
     * Supplies the ChanceContract.View held by the ChanceViewModule that was passed to the
     * Builder.
     */
    private Provider<ChanceContract.View> provideChanceContractViewProvider;

    /**
     * Wrapped in DoubleCheck, so every get on this component instance returns the same
     * ChancePresenter.
     */
    private Provider<ChancePresenter> chancePresenterProvider;

    private MembersInjector<ChanceFragment> chanceFragmentMembersInjector;

    /**
     * Resolved through the AppComponent on each get rather than stored, because the anonymous
     * Factory calls appComponent.Application() every time.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccountDataSourceFactory> circleDataSourceProvider;

    private Provider<ArticleFactory> articleDataSourceProvider;

    private Provider<AlbumFactory> albumDataSourceProvider;

    private Provider<AudioFactory> audioDataSourceProvider;

    private Provider<BookFactory> bookDataSourceProvider;

    private Provider<CacheFactory> chatDataSourceProvider;

    private Provider<UserDataSourceFactory> userDataSourceProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftFactory> draftDataSourceProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;

    private Provider<AdDataSourceFactory> adDataSourceProvider;

    private Provider<LocalDataSource> commentDataSourceProvider;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

    private Provider<AccountDataSourceFactory2> configDataSourceProvider;

    private Provider<CacheFactory2> couponDataSourceProvider;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> appInfoDataSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceProvider;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Only Builder.build calls this, and it has already rejected a null module or component; the
     * assert is checked only when the JVM runs with assertions enabled.
     */
    private DaggerChancePresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to obtain a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the current value of the fields passed to it, so a provider must
     * be assigned before any line that passes it on; moving a line above its dependency would hand
     * the factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Every get calls appComponent.Application() again, and Preconditions.checkNotNull throws
        // a NullPointerException carrying this message if that returns null.
        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent is copied from the builder when the Factory is created, so
                    // changing the builder later has no effect on this component.
                    private final AppComponent appComponent = builder.mAppComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // These data sources take no field injection, which is why each gets a noOp members
        // injector; the Application provider is their only dependency.
        this.circleDataSourceProvider =
                CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
        this.articleDataSourceProvider =
                CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
        this.albumDataSourceProvider =
                AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
        this.audioDataSourceProvider =
                CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
        this.bookDataSourceProvider =
                AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
        this.chatDataSourceProvider =
                ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
        this.userDataSourceProvider =
                AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
        this.accountDataSourceProvider =
                AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
        this.draftDataSourceProvider =
                CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
        this.groupInfoCacheProvider =
                GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
        this.applyLocalSourceProvider =
                ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
        this.adDataSourceProvider =
                ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
        this.commentDataSourceProvider =
                ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
        this.bannerListDataSourceProvider =
                DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
        this.advertisingDataSourceProvider =
                AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
        this.configDataSourceProvider =
                ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
        this.couponDataSourceProvider =
                LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
        // CacheDataSource is the one data source with field injection, and it receives a
        // CacheFactory2. That means couponDataSourceProvider has to be assigned before this
        // line.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(couponDataSourceProvider);
        // Unlike its neighbours, this provider gets the real members injector built just above, so
        // the CacheDataSource it creates also has its fields set.
        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
        this.appInfoDataSourceProvider =
                AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
        this.appDataSourceProvider =
                AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

        // The argument order has to match the parameter order of
        // DataSourceMembersInjector.create. Every provider passed here, including
        // cacheDataSourceProvider, must already be non-null at this point.
        this.dataRepositoryMembersInjector =
                DataSourceMembersInjector.create(
                        applicationProvider,
                        circleDataSourceProvider,
                        articleDataSourceProvider,
                        albumDataSourceProvider,
                        audioDataSourceProvider,
                        bookDataSourceProvider,
                        chatDataSourceProvider,
                        userDataSourceProvider,
                        accountDataSourceProvider,
                        draftDataSourceProvider,
                        groupInfoCacheProvider,
                        applyLocalSourceProvider,
                        adDataSourceProvider,
                        commentDataSourceProvider,
                        bannerListDataSourceProvider,
                        advertisingDataSourceProvider,
                        configDataSourceProvider,
                        cacheDataSourceProvider,
                        couponDataSourceProvider,
                        appInfoDataSourceProvider,
                        appDataSourceProvider);

        // Same lazy pattern as the Application provider; it is needed only from the DataRepository
        // provider onward, so it can be assigned after the data sources.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.mAppComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The DataRepository is created with the ServiceManager, and dataRepositoryMembersInjector
        // then fills in its fields with the Application provider and the 20 data-source providers.
        this.dataRepositoryProvider =
                RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
        // Written fully qualified because the ApiServiceFactory imported at the top, from the
        // data.source.model package, is a different class used for commentDataSourceProvider.
        this.userInfoRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // Needs dataRepositoryProvider and userInfoRepositoryProvider, so it must come after both;
        // the argument order must follow the parameter order of CircleCacheFactory.create.
        this.userRepositoryMembersInjector =
                CircleCacheFactory.create(
                        commentDataSourceProvider,
                        circleDataSourceProvider,
                        dataRepositoryProvider,
                        applicationProvider,
                        userInfoRepositoryProvider);
        this.userRepositoryProvider =
                CacheRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
        // UserRepository is field-injected with a UserInfoRepository, which is why it comes
        // after userRepositoryProvider.
        this.activeUserRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(userRepositoryProvider);
        this.activeUserRepositoryProvider =
                ActiveUserRepositoryFactory.create(activeUserRepositoryMembersInjector, serviceManagerProvider);
        // Used only by the presenter injector below, so it is built here rather than with the
        // other data sources.
        this.activityDataSourceProvider =
                ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
        // UserRepository2 gets two fields injected, from the LocalDataSource and DraftFactory
        // providers, both assigned earlier.
        this.specialRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(commentDataSourceProvider, draftDataSourceProvider);
        // Takes the ServiceManager and the Application as well as the members injector.
        this.specialRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        specialRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        // The injector for SpecialRepository has only the Application provider as a dependency.
        this.applicationRepositoryMembersInjector = SpecialRepositoryMembersInjector.create(applicationProvider);
        this.applicationRepositoryProvider =
                SpecialRepositoryFactory.create(applicationRepositoryMembersInjector, serviceManagerProvider);
        // JobNTRepository has no members injector; only the ServiceManager is passed.
        this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

        // Eight providers go in, and their order must match ChancePresenterMembersInjector.create;
        // commentDataSourceProvider is passed directly next to the repositories.
        this.chancePresenterMembersInjector =
                ChancePresenterMembersInjector.create(
                        applicationProvider,
                        dataRepositoryProvider,
                        activeUserRepositoryProvider,
                        commentDataSourceProvider,
                        activityDataSourceProvider,
                        specialRepositoryProvider,
                        applicationRepositoryProvider,
                        jobNTRepositoryProvider);

        // builder.mMsgModule is non-null here because build checks it before the constructor runs.
        this.provideChanceContractViewProvider =
                ChanceViewModuleProvideViewFactory.create(builder.mMsgModule);

        // DoubleCheck.provider caches the first result of the wrapped factory with double-checked
        // locking. The factory creates the presenter with the view and then runs
        // chancePresenterMembersInjector on it.
        this.chancePresenterProvider =
                DoubleCheck.provider(
                        ChancePresenterFactory.create(
                                chancePresenterMembersInjector, provideChanceContractViewProvider));

        // The fragment's only injected dependency is the cached presenter provider.
        this.chanceFragmentMembersInjector = ChanceFragment_MembersInjector.create(chancePresenterProvider);
    }

    /**
     * Injecting two fragments through the same component gives both the same ChancePresenter,
     * because chancePresenterProvider is cached.
     */
    @Override
    public void inject(ChanceFragment scanFragment) {
        chanceFragmentMembersInjector.injectMembers(scanFragment);
    }

    public static final class Builder {
        private ChanceViewModule mMsgModule;

        private AppComponent mAppComponent;

        private Builder() {}

        /**
         * msgModule is checked first, so when neither value was set the exception names
         * ChanceViewModule.
         */
        public ChancePresenterComponent build() {
            if (mMsgModule == null) {
                throw new IllegalStateException(ChanceViewModule.class.getCanonicalName() + " must be set");
            }
            if (mAppComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChancePresenterComponent(this);
        }

        /** The ShareModule is checked for null but not used by this component. */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            // A null argument still throws here, even though the module is discarded.
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder msgModule(ChanceViewModule mMsgModule) {
            // Null is rejected at once, so build's own null check only catches a setter that was
            // never called.
            this.mMsgModule = Preconditions.checkNotNull(mMsgModule);
            return this;
        }

        public Builder appComponent(AppComponent mAppComponent) {
            // The stored component is later copied by the anonymous factories in initialize, so it
            // must be set before build.
            this.mAppComponent = Preconditions.checkNotNull(mAppComponent);
            return this;
        }
    }
}
