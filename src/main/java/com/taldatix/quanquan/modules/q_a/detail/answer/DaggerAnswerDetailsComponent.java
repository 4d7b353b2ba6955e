/*
 * Wires the object graph for the answer-detail screen and injects its activity. The Builder
 * collects an AppComponent, a ShareModule and an AnswerDetailsModule, and build refuses to proceed
 * unless all three are set. The constructor then runs initialize, which wraps the AppComponent's
 * Application and ServiceManager as providers and layers data-source providers on them. Repository
 * providers come next, then an AnswerPresenter provider fed by twelve providers plus the view from
 * the module. inject hands an activity to the AnswerDetailsActivity_MembersInjector built last,
 * which passes it with that single cached presenter provider to ActivityPresenterInjector. All
 * state lives in the provider fields, each written once during initialize in dependency order.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.CommentLocalSource;
import com.taldatix.quanquan.data.source.model.CommentLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.model.QAListLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnswerDetailsComponent implements AnswerDetailsComponent {
    /**
     * Every field here is assigned exactly once, in initialize, and later steps there read earlier
     * ones; a field read before its assignment would pass null into the create call that uses it.
     */
    private Provider<com.taldatix.quanquan.data.source.remote.ServiceManager> serviceManagerProvider;

    private MembersInjector<DataRepository> repositoryMembersInjector;

    private Provider<DataRepository> repositoryProvider;

    private Provider<RemoteDataSource> answerInfoLocalSourceProvider;

    private Provider<QAListLocalSource> questionLocalSourceProvider;

    private Provider<CacheFactory> commentCacheSourceProvider;

    private MembersInjector<CommentLocalSource> commentLocalSourceMembersInjector;

    private Provider<CommentLocalSource> commentLocalSourceProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheFactory2> cacheFactory2Provider;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

    private MembersInjector<QaRepository> qaRepositoryMembersInjector;

    private Provider<QaRepository> qaRepositoryProvider;

    private Provider<ArticleFactory> articleFactoryProvider;

    private Provider<AlbumFactory> albumFactoryProvider;

    private Provider<AudioFactory> audioFactoryProvider;

    private Provider<BookFactory> bookFactoryProvider;

    private Provider<CacheFactory> cacheFactoryProvider;

    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftFactory> draftFactoryProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyDataSourceFactory> applyCacheSourceProvider;

    private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;

    private Provider<UserRepository> activeUserRepositoryProvider;

    private Provider<RemoteDataSource> apiServiceFactoryProvider;

    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

    private Provider<UserRepository2> applicationRepositoryProvider;

    private Provider<AccountRemoteSource> mediaLocalSourceProvider;

    private Provider<AppDataSourceFactory> appInfoDataSourceFactoryProvider;

    private Provider<Application> application;

    private Provider<SharePolicy> sharePolicy;

    /**
     * Supplies the screen's view from AnswerDetailsModule; presenterProvider combines it with the
     * presenter members injector.
     */
    private Provider<AnswerDetailsConstract.View> viewProvider;

    private MembersInjector<AnswerPresenter> presenterMembersInjector;

    /**
     * Wrapped in DoubleCheck, so each component instance creates one AnswerPresenter and returns
     * it on every later get.
     */
    private Provider<AnswerPresenter> presenterProvider;

    /**
     * The only field inject reads; it closes the chain built in initialize.
     */
    private MembersInjector<AnswerDetailsActivity> injector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that all three
     * inputs are set.
     */
    private DaggerAnswerDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds providers bottom-up: Application, data sources, ServiceManager, repositories, then
     * the presenter and the activity injector. Each create call receives the current field values,
     * so a step moved above the one that assigns its input would receive null.
     */
    private void initialize(final Builder builder) {
        // Anonymous factory that asks the AppComponent for its Application on each get and throws
        // a NullPointerException with the quoted message if the component returns null. It comes
        // first because almost every data-source provider below takes it.
        this.application = new Factory<Application>() {
            // Copies the builder's AppComponent when initialize runs, so later calls to the
            // builder's setters do not reach this factory.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return provideApplication();
            }

            public Application provideApplication() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method"
                );
            }

        };
        // These data-source providers get only the application and a no-op members injector, which
        // performs no field injection on what they create.
        this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

        this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

        this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

        this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), application);

        this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), application);

        this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

        this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), application);

        this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

        this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

        this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

        this.applyCacheSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), application);

        this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

        this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), application);

        this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), application);

        this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), application);

        this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), application);

        // Must precede the members injector below, which reads this provider when created.
        this.cacheFactory2Provider =
                LocalCacheFactory.create(MembersInjectors.noOp(), application);

        // Gives CacheDataSource its injected members from cacheFactory2Provider; unlike the
        // providers above, this source is built with a real members injector.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

        this.cacheDataSourceProvider =
                com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory.create(
                        cacheDataSourceMembersInjector, application);

        this.mediaLocalSourceProvider = com.taldatix.quanquan.data.source.model.AccountLocalSource.create(MembersInjectors.noOp(), application);

        this.appInfoDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

        // Collects the application and twenty providers into the DataRepository members injector.
        // The arguments are positional, so their order must match create's parameter list, and
        // every one must already be assigned.
        this.repositoryMembersInjector =
                DataSourceMembersInjector.create(
                        application,
                        accountDataSourceFactoryProvider,
                        articleFactoryProvider,
                        albumFactoryProvider,
                        audioFactoryProvider,
                        bookFactoryProvider,
                        cacheFactoryProvider,
                        userDataSourceFactoryProvider,
                        accountDataSourceProvider,
                        draftFactoryProvider,
                        groupInfoCacheProvider,
                        applyCacheSourceProvider,
                        adDataSourceFactoryProvider,
                        localDataSourceProvider,
                        bannerListDataSourceFactoryProvider,
                        advertisingDataSourceProvider,
                        accountDataSourceFactory2Provider,
                        cacheDataSourceProvider,
                        cacheFactory2Provider,
                        mediaLocalSourceProvider,
                        appInfoDataSourceFactoryProvider);

        // Same pattern as the Application factory: fetches the ServiceManager from the
        // AppComponent on each get and rejects a null return.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return provideServiceManager();
            }

            public ServiceManager provideServiceManager() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method"
                );
            }

        };

        // Needs both the members injector above and the ServiceManager provider, so it can only
        // come after both.
        this.repositoryProvider =
                RepositoryProvider.create(repositoryMembersInjector, serviceManagerProvider);
        this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // Uses repositoryProvider and chapterRepositoryFactoryProvider assigned just above. The
        // UserInfoRepository provider built from it feeds the active-user and QA repositories
        // below.
        this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(
                localDataSourceProvider,
                accountDataSourceFactoryProvider,
                repositoryProvider,
                application,
                chapterRepositoryFactoryProvider
        );
        this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
        // Depends on userInfoRepositoryProvider from the previous line.
        this.activeUserRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
        this.activeUserRepositoryProvider = ActiveUserRepositoryFactory.create(activeUserRepositoryMembersInjector, serviceManagerProvider);
        this.apiServiceFactoryProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);
        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

        this.applicationRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector, serviceManagerProvider, application);

        // builder.shareModule is non-null here because build rejects a missing one.
        this.sharePolicy = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

        this.answerInfoLocalSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

        this.questionLocalSourceProvider = QAListLocalSourceFactory.create(MembersInjectors.noOp(), application);

        this.commentCacheSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);
        // Feeds commentCacheSourceProvider into CommentLocalSource's members;
        // CommentLocalSource_Factory then pairs this injector with the application.
        this.commentLocalSourceMembersInjector = com.taldatix.quanquan.data.source.model.CommentLocalSource_MembersInjector.create(commentCacheSourceProvider);

        this.commentLocalSourceProvider = CommentLocalSource_Factory.create(commentLocalSourceMembersInjector, application);

        // Needs userInfoRepositoryProvider, so it must stay after that provider's assignment.
        this.qaRepositoryMembersInjector =
                QaRepositoryMembersInjector.create(application, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, userInfoRepositoryProvider);

        this.qaRepositoryProvider =
                QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);
        // Gathers the twelve providers AnswerPresenter receives through member injection; every
        // one must be assigned above this point.
        this.presenterMembersInjector =
                AnswerPresenter_MembersInjector.create(
                        application,
                        repositoryProvider,
                        activeUserRepositoryProvider,
                        localDataSourceProvider,
                        apiServiceFactoryProvider,
                        applicationRepositoryProvider,
                        sharePolicy,
                        userInfoRepositoryProvider,
                        answerInfoLocalSourceProvider,
                        questionLocalSourceProvider,
                        commentLocalSourceProvider,
                        qaRepositoryProvider);

        // Takes the view from the AnswerDetailsModule passed to the builder, which build requires
        // to be non-null.
        this.viewProvider =
                AnswerDetailsModule_ProvideViewFactory.create(builder.answerModule);

        // AnswerPresenter_Factory combines the view with the members injector; DoubleCheck caches
        // the first presenter, so each component hands out one instance.
        this.presenterProvider = DoubleCheck.provider(AnswerPresenter_Factory.create(presenterMembersInjector, viewProvider));

        // Built last because it needs presenterProvider.
        this.injector =
                com.taldatix.quanquan.modules.q_a.detail.answer.AnswerDetailsActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AnswerDetailsActivity answerDetailsActivity) {
        injector.injectMembers(answerDetailsActivity);
    }

    /**
     * Collects the three inputs; each setter rejects null immediately through
     * Preconditions.checkNotNull and returns the builder for chaining.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private ShareModule shareModule;

        private AnswerDetailsModule answerModule;

        private Builder() {
        }

        /**
         * Checks shareModule, then answerModule, then appComponent, so with several missing the
         * exception names ShareModule first. No input is created by default.
         */
        public AnswerDetailsComponent build() {
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            if (answerModule == null) {
                throw new IllegalStateException(AnswerDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAnswerDetailsComponent(this);
        }

        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder answerModule(AnswerDetailsModule answerModule) {
            this.answerModule = Preconditions.checkNotNull(answerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
