/*
 * Assembles the object graph for the circle list screen and uses it to inject a
 * CricleListFragment. The Builder collects a CricleListModule and an AppComponent. build() checks
 * both, and the constructor then runs initialize(), which wires every provider and members
 * injector once, each from ones created earlier in the method. The chain ends at fragmentInjector,
 * which receives the presenter provider. That provider builds a presenter from the module's view
 * and fills its fields through CricleListPresenter_MembersInjector.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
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

public final class DaggerCricleListPresenterComponent implements CricleListPresenterComponent {
    /**
     * Wraps appComponent.Application(). It is passed to most of the source factories below.
     */
    private Provider<Application> application;
    /**
     * Wraps appComponent.serviceManager() and is passed to the repository providers.
     */
    private Provider<ServiceManager> remoteService;
    private Provider<DataRepository> repository;
    private MembersInjector<DataRepository> repositoryInjector;
    private Provider<AccountDataSourceFactory> localConfigSource;
    private Provider<AlbumFactory> settingsSource;
    private Provider<CacheFactory> feedSource;
    private Provider<GroupInfoCache> videoSource;
    private Provider<RemoteDataSource> circleLocalSource;
    private Provider<ChapterRepositoryFactory> rankingRepository;
    private MembersInjector<UserInfoRepository> rankingDataSourceInjector;
    private Provider<UserInfoRepository> rankingDataSource;
    private Provider<ArticleFactory> cacheSource;
    private Provider<AudioFactory> userSource;
    private Provider<BookFactory> topicSource;
    private Provider<UserDataSourceFactory> messageSource;
    private Provider<AccountDataSource> articleSource;
    private Provider<DraftFactory> photoSource;
    private Provider<ApplyDataSourceFactory> commentSource;
    private Provider<AdDataSourceFactory> followSource;
    private Provider<LocalDataSource> circleSourceProvider;
    private Provider<BannerListDataSourceFactory> likeSource;
    private Provider<AdvertisingDataSource> dataBaseSource;
    private Provider<AccountDataSourceFactory2> rewardSource;
    private Provider<CacheFactory2> loginSource;
    private MembersInjector<CacheDataSource> tagSourceInjector;

    private Provider<AppDataSourceFactory> paySource;
    private Provider<AccountRemoteSource> rankingSource;
    private Provider<CircleDataSourceFactory> shareSource;
    private MembersInjector<BaseCircleRepository> baseCircleRepositoryInjector;
    private Provider<BaseCircleRepository> baseCircleRepository;
    private MembersInjector<UserRepository2> userRepositoryInjector;
    private Provider<UserRepository2> userRepositoryProvider;
    private MembersInjector<UserRepository> circleRepositoryInjector;
    private Provider<UserRepository> circleRepository;
    /**
     * presenterInjector and circleListView feed presenter, and presenter feeds fragmentInjector.
     */
    private MembersInjector<CricleListPresenter> presenterInjector;
    private Provider<CricleListContract.View> circleListView;
    private Provider<CricleListPresenter> presenter;
    private MembersInjector<CricleListFragment> fragmentInjector;
    private Provider<CacheDataSource> tagSource;


    /**
     * Delegates so that the interface method and the public injectFragment share one path.
     */
    @Override
    public void inject(CricleListFragment instance) {
        injectFragment((CricleListFragment) instance);
    }

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or AppComponent. The assert is active only when assertions are enabled.
     */
    private DaggerCricleListPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters throughout, because each create call receives the current value of the fields
     * it is given. A field used before the line that assigns it would be passed as null. For
     * example, tagSourceInjector needs loginSource, and repositoryInjector needs both tagSource
     * and loginSource, so those three assignments must keep their relative order.
     */
    private void initialize(final Builder builder) {

        // appComponent is copied into the anonymous factory when initialize runs. Each get() then
        // asks the component again and throws a NullPointerException with the message below if the
        // component returns null.
        application = new Factory<Application>() {
            private final AppComponent component = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        component.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };


        // Each plain source in this block gets a no-op members injector, so the application
        // provider is its only real input.
        localConfigSource = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

        cacheSource = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

        settingsSource = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

        userSource = CommentFactory.create(MembersInjectors.noOp(), application);

        topicSource = AudioFactory2.create(MembersInjectors.noOp(), application);

        feedSource = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

        messageSource = AccountFactory.create(MembersInjectors.noOp(), application);

        articleSource = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

        photoSource = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

        videoSource = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

        commentSource = ApplyLocalSource.create(MembersInjectors.noOp(), application);

        followSource = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

        circleSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), application);

        likeSource = DatabaseFactory.create(MembersInjectors.noOp(), application);

        dataBaseSource = AdvertisingStore.create(MembersInjectors.noOp(), application);

        rewardSource = ActivityFactory.create(MembersInjectors.noOp(), application);

        loginSource = LocalCacheFactory.create(MembersInjectors.noOp(), application);

        // This is the one source in the block with a real members injector. CacheDataSourceMembers
        // is built on loginSource and then handed to the tagSource factory, so loginSource must
        // already be set.
        tagSourceInjector = CacheDataSourceMembers.create(loginSource);
        tagSource = ActiveUserDataSourceFactory.create(tagSourceInjector, application);

        rankingSource = AccountLocalSource.create(MembersInjectors.noOp(), application);

        paySource = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

        // Receives twenty-one providers by position, all assigned above. The list must follow the
        // parameter order that DataSourceMembersInjector.create declares.
        repositoryInjector =
                DataSourceMembersInjector.create(
                        application,
                        localConfigSource,
                        cacheSource,
                        settingsSource,
                        userSource,
                        topicSource,
                        feedSource,
                        messageSource,
                        articleSource,
                        photoSource,
                        videoSource,
                        commentSource,
                        followSource,
                        circleSourceProvider,
                        likeSource,
                        dataBaseSource,
                        rewardSource,
                        tagSource,
                        loginSource,
                        rankingSource,

                        paySource

                );
        // Passed to the repository providers from here down. Like application, it asks the
        // AppComponent again on every get().
        remoteService =
                new Factory<ServiceManager>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                component.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // repository pairs repositoryInjector with remoteService and is then an input to
        // rankingDataSourceInjector, so it must be built before that injector.
        repository = RepositoryProvider.create(repositoryInjector, remoteService);
        // Written with its full name because a different ApiServiceFactory from the model package
        // is imported above. This one takes only remoteService.
        rankingRepository = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(remoteService);

        // Takes five providers, including repository and rankingRepository, which are both
        // assigned just above.
        rankingDataSourceInjector =
                CircleCacheFactory.create(
                        circleSourceProvider,
                        localConfigSource,
                        repository,
                        application,
                        rankingRepository);

        rankingDataSource = CacheRepositoryFactory.create(rankingDataSourceInjector, remoteService);

        // The same rankingDataSource provider object feeds this injector and, further down,
        // baseCircleRepositoryInjector.
        circleRepositoryInjector = ActiveUserRepositoryMembersInjector.create(rankingDataSource);

        circleRepository = ActiveUserRepositoryFactory.create(circleRepositoryInjector, remoteService);

        // circleLocalSource is the RemoteDataSource provider. It is created this late, and
        // presenterInjector is its only reader.
        circleLocalSource = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

        // Reuses circleSourceProvider and photoSource from the source block.
        userRepositoryInjector = ApplicationRepositoryMembersInjector.create(circleSourceProvider, photoSource);

        userRepositoryProvider = ApplicationRepositoryFactory.create(userRepositoryInjector, remoteService, application);


        shareSource = ActiveUserListProviderFactory.create(MembersInjectors.noOp(), application);

        // shareSource is built on the line above because this injector takes it. The injector also
        // takes rankingDataSource, circleSourceProvider, localConfigSource and loginSource.
        baseCircleRepositoryInjector = BaseCircleRepositoryFactory2.create(application, rankingDataSource, circleSourceProvider, localConfigSource, loginSource, shareSource);

        // Written with its full name like rankingRepository, it pairs the injector with
        // remoteService.
        baseCircleRepository = com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory.create(baseCircleRepositoryInjector, remoteService);

        // The eight providers follow the injector's positional order: application, DataRepository,
        // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, BaseCircleRepository
        // and AccountRemoteSource. After application, they come from repository, circleRepository,
        // circleSourceProvider, circleLocalSource, userRepositoryProvider, baseCircleRepository
        // and rankingSource.
        presenterInjector =
                CricleListPresenter_MembersInjector.create(
                        application,
                        repository,
                        circleRepository,
                        circleSourceProvider,
                        circleLocalSource,
                        userRepositoryProvider,
                        baseCircleRepository,
                        rankingSource
                );

        // builder.module is non-null here because build() checked it. provideView is called on
        // each get(), not now.
        circleListView = CricleListModule_ProvideViewFactory.create(builder.module);

        // Nothing here wraps this provider in a caching one, so each get() constructs and injects
        // a new presenter.
        presenter = CricleListPresenter_Factory.create(presenterInjector, circleListView);

        // As the last link, the fragment injector receives only the presenter provider.
        fragmentInjector = CricleListFragment_MembersInjector.create(presenter);
    }

    /**
     * Public alongside inject, and both end in fragmentInjector.injectMembers.
     */
    public void injectFragment(CricleListFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Each setter rejects null at once through Preconditions, and build() rejects any setter that
     * was never called. A built component therefore always has both inputs.
     */
    public static final class Builder {
        private CricleListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public CricleListPresenterComponent build() {
            // For example, calling build() without circleListModule(...) throws
            // IllegalStateException with CricleListModule's canonical name followed by "must be
            // set".
            if (module == null) {
                throw new IllegalStateException(CricleListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCricleListPresenterComponent(this);
        }

        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        /**
         * Calling this setter twice keeps the last module.
         */
        public Builder circleListModule(CricleListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * initialize() copies this value into each anonymous factory, so replacing it after
         * build() does not affect a component that was already built.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
