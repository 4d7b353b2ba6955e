/*
 * Builds the dependency graph for the answer-detail screen and uses it to inject
 * AnswerDetailActivity. The nested builder collects an AppComponent and an
 * AnswerDetailPresenterModule, and build() refuses to continue unless both are set. initialize
 * then wires providers in dependency order. Application and ServiceManager come from the
 * AppComponent through small Factory adapters, and application-only data-source factories are
 * built on top of them. Repositories then combine those factories with ServiceManager, and the
 * presenter is assembled from its members injector and view. inject(activity) only runs the
 * activity injector built at the end of that chain.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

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
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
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
 * Many field names do not describe their types (for example detailFactoryProvider holds a
 * CacheFactory provider and apiProvider a LocalDataSource provider), so follow the declared type
 * and the create call that assigns each field.
 */
public final class DaggerAnswerDetailComponent implements AnswerDetailComponent {
    private Provider<DataRepository> repositoryProvider;

    private MembersInjector<AnswerDetailActivity> activityInjector;

    private Provider<Application> applicationProvider;

    private Provider<AnswerDetailPresenter> presenterProvider;

    private Provider<AnswerDetailContract.View> viewProvider;

    private Provider<QaRepository> commentRepositoryProvider;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private Provider<CacheFactory> detailFactoryProvider;

    private Provider<ChapterRepositoryFactory> advertRepositoryProvider;

    private Provider<UserRepository2> shareRepositoryProvider;

    private Provider<UserRepository> likeRepositoryProvider;

    private Provider<AlbumFactory> commentFactoryProvider;

    private Provider<AccountDataSourceFactory> presenterFactoryProvider;

    private Provider<BookFactory> dynamicFactoryProvider;

    private Provider<UserDataSourceFactory> userFactoryProvider;

    private Provider<ArticleFactory> shareFactoryProvider;

    private Provider<AudioFactory> likeFactoryProvider;

    private Provider<AccountDataSource> advertFactoryProvider;

    private Provider<DraftFactory> shareInfoProvider;

    private Provider<GroupInfoCache> photoProvider;

    private Provider<AdDataSourceFactory> cacheProvider;

    private Provider<ApplyDataSourceFactory> networkProvider;

    private MembersInjector<UserInfoRepository> detailInjector;

    private Provider<UserInfoRepository> detailRepositoryProvider;

    private MembersInjector<UserRepository2> shareInjector;

    private Provider<LocalDataSource> apiProvider;

    private Provider<AdvertisingDataSource> localProvider;

    private Provider<BannerListDataSourceFactory> storeProvider;

    private Provider<AccountRemoteSource> sessionProvider;

    private MembersInjector<CacheDataSource> tokenInjector;

    private Provider<CacheFactory2> tokenProvider;

    /**
     * Despite its name, this is a plain provider of CacheDataSource built with tokenInjector, not
     * a Dagger Lazy.
     */
    private Provider<CacheDataSource> tokenProviderLazy;

    private Provider<AppDataSourceFactory> settingsProvider;

    private Provider<AccountDataSourceFactory2> remoteProvider;

    private MembersInjector<UserRepository> likeInjector;

    private MembersInjector<QaRepository> commentInjector;

    private MembersInjector<BaseDynamicRepository> dynamicInjector;

    private MembersInjector<DataRepository> repositoryInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Built from the same providers the repositories use and handed to the presenter factory, so
     * the presenter sees the same dependency wiring as the rest of this graph.
     */
    private MembersInjector<AnswerDetailPresenter> presenterInjector;

    private Provider<RemoteDataSource> adapterProvider;

    /**
     * Reachable only through DaggerAnswerDetailComponentBuilder.build(), which has already checked
     * that both required parts are present.
     */
    private DaggerAnswerDetailComponent(DaggerAnswerDetailComponentBuilder builder) {
        assert (builder != null);
        initialize(builder);
    }

    public static DaggerAnswerDetailComponentBuilder builder() {
        return new DaggerAnswerDetailComponentBuilder();
    }

    /**
     * Statement order matters: each create call receives provider fields that must already be
     * assigned, and a field read before its assignment would be passed as null. For example,
     * repositoryInjector needs tokenProviderLazy, which needs tokenInjector, which needs
     * tokenProvider.
     */
    private void initialize(final DaggerAnswerDetailComponentBuilder builder) {
        // The adapter copies builder.appComponent once when it is created. Each get() then asks
        // that component for the Application and throws through Preconditions.checkNotNull if it
        // returns null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return application();
            }

            public Application application() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of these data-source factories gets a no-op members injector, so nothing is
        // injected into its product after construction, and only the application provider as
        // input.
        this.presenterFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.shareFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.commentFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.likeFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.dynamicFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);
        this.detailFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.userFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.advertFactoryProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.shareInfoProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.photoProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.networkProvider = ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.apiProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.storeProvider = DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.localProvider = AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);
        this.remoteProvider = ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // tokenProvider feeds tokenInjector, and tokenInjector feeds tokenProviderLazy. Unlike its
        // neighbours, that CacheDataSource factory gets a real members injector instead of
        // MembersInjectors.noOp(), so these three lines must stay in this order.
        this.tokenProvider = LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.tokenInjector = CacheDataSourceMembers.create(this.tokenProvider);
        this.tokenProviderLazy = ActiveUserDataSourceFactory.create(this.tokenInjector, this.applicationProvider);
        this.sessionProvider = AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.settingsProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The application plus twenty data-source providers are passed positionally, so their
        // order must follow the DataSourceMembersInjector.create parameter list. Every one of them
        // must be assigned above this line.
        this.repositoryInjector = DataSourceMembersInjector.create(this.applicationProvider, this.presenterFactoryProvider, this.shareFactoryProvider, this.commentFactoryProvider, this.likeFactoryProvider, this.dynamicFactoryProvider, this.detailFactoryProvider, this.userFactoryProvider, this.advertFactoryProvider, this.shareInfoProvider, this.photoProvider, this.networkProvider, this.cacheProvider, this.apiProvider, this.storeProvider, this.localProvider, this.remoteProvider, this.tokenProviderLazy, this.tokenProvider, this.sessionProvider, this.settingsProvider);
        // Same adapter pattern as the application provider: serviceManager() is read from the
        // AppComponent on every get(), and a null result throws.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return serviceManager();
            }

            public ServiceManager serviceManager() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Neither this DataRepository provider nor the repository providers below it are wrapped
        // in DoubleCheck here; in this method only the presenter provider is.
        this.repositoryProvider = RepositoryProvider.create(this.repositoryInjector, this.serviceManagerProvider);
        this.advertRepositoryProvider = ApiServiceFactory.create(this.serviceManagerProvider);
        // The UserInfoRepository injector depends on repositoryProvider and
        // advertRepositoryProvider, which is why both are created just above it.
        this.detailInjector = CircleCacheFactory.create(this.apiProvider, this.presenterFactoryProvider, this.repositoryProvider, this.applicationProvider, this.advertRepositoryProvider);
        this.detailRepositoryProvider = CacheRepositoryFactory.create(this.detailInjector, this.serviceManagerProvider);
        // UserRepository is built from detailRepositoryProvider (UserInfoRepository), and so are
        // the QaRepository and BaseDynamicRepository injectors further down; that provider must
        // therefore be set before all three.
        this.likeInjector = ActiveUserRepositoryMembersInjector.create(this.detailRepositoryProvider);
        this.likeRepositoryProvider = ActiveUserRepositoryFactory.create(this.likeInjector, this.serviceManagerProvider);
        this.adapterProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.shareInjector = ApplicationRepositoryMembersInjector.create(this.apiProvider, this.shareInfoProvider);
        this.shareRepositoryProvider = ApplicationRepositoryFactory.create(this.shareInjector, this.serviceManagerProvider, this.applicationProvider);
        this.commentInjector = QaRepositoryMembersInjector.create(this.applicationProvider, this.storeProvider, this.localProvider, this.detailRepositoryProvider);
        this.commentRepositoryProvider = QaRepositoryFactory.create(this.commentInjector, this.serviceManagerProvider);
        this.dynamicInjector = BaseDynamicRepositoryMembersInjector.create(this.detailRepositoryProvider, this.applicationProvider, this.detailFactoryProvider, this.shareFactoryProvider, this.commentFactoryProvider);
        this.dynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(this.dynamicInjector, this.serviceManagerProvider);
        // Arguments line up by position with AnswerPresenterMembersInjector's parameters, whose
        // names differ from these. For example, likeRepositoryProvider (UserRepository) lands in
        // its commentRepository parameter, and detailFactoryProvider (CacheFactory) lands in
        // userRepository.
        this.presenterInjector = AnswerPresenterMembersInjector.create(this.applicationProvider, this.repositoryProvider, this.likeRepositoryProvider, this.apiProvider, this.adapterProvider, this.shareRepositoryProvider, this.commentRepositoryProvider, this.dynamicRepositoryProvider, this.detailFactoryProvider, this.advertRepositoryProvider);
        // The view comes from the module supplied to the builder, so the presenter is bound to
        // whatever view that module was constructed with.
        this.viewProvider = AnswerDetailModule_ProvideViewFactory.create(builder.answerModule);
        // DoubleCheck memoizes the factory, so the first get() builds the presenter with its view
        // and injected members. Every later get() on this component returns that same instance.
        this.presenterProvider = DoubleCheck.provider(AnswerDetailPresenter_Factory.create(this.presenterInjector, this.viewProvider));
        // The activity injector pulls the presenter from the memoized provider, so activities
        // injected by one component share a single presenter.
        this.activityInjector = AnswerDetailActivity_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(AnswerDetailActivity activity) {
        injectActivity((AnswerDetailActivity)activity);
    }

    /**
     * All activity wiring happens in activityInjector; this method adds no steps of its own.
     */
    public void injectActivity(AnswerDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Both setters must be called before build(); the order of the calls does not matter, and
     * calling a setter again replaces the earlier value.
     */
    public static final class DaggerAnswerDetailComponentBuilder {
        private AppComponent appComponent;

        private AnswerDetailPresenterModule answerModule;

        private DaggerAnswerDetailComponentBuilder() {
        }

        /**
         * The module is checked first, so when both parts are missing the error names
         * AnswerDetailPresenterModule.
         */
        public AnswerDetailComponent build() {
            if (answerModule == null) {
                throw new IllegalStateException(AnswerDetailPresenterModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAnswerDetailComponent(this);
            }
        }

        public DaggerAnswerDetailComponentBuilder setAnswerModule(AnswerDetailPresenterModule answerModule) {
            // checkNotNull throws immediately on null, so build()'s IllegalStateException only
            // covers a setter that was never called.
            this.answerModule = Preconditions.checkNotNull(answerModule);
            return this;
        }

        public DaggerAnswerDetailComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
