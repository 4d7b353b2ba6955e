/*
 * Wires the presenter of the Q&A topic page into TopicDetailActivity. A caller sets the three
 * inputs on Builder, build checks them and calls the private constructor, and initialize then
 * assigns every provider once, in an order where each provider exists before any factory or
 * injector that takes it is created. Injecting an activity asks presenterProvider for the
 * presenter; that first request builds the presenter from the view in TopicDetailModule and fills
 * it with the repositories, data sources, circle detail view factory and share policy wired below.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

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
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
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
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailModule;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailModule_ProvideViewFactory;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object graph for the Q&A topic page. The application and ServiceManager come from
 * AppComponent, the view from TopicDetailModule, the share policy from ShareModule, and everything
 * else from the factories wired in initialize. Only the presenter provider is wrapped in
 * DoubleCheck, so there is one presenter per component.
 */
public final class DaggerTopicDetailComponent implements TopicDetailComponent {

    /**
     * Gives a TopicDetailActivity its presenter from presenterProvider; this is what both inject
     * and injectActivity run.
     */
    private MembersInjector<TopicDetailActivity> activityInjector;
    private Provider<TopicDetailPresenter> presenterProvider;
    /**
     * Fills the presenter's fields after it is constructed with its view; it takes nine providers,
     * in the order listed in initialize.
     */
    private MembersInjector<TopicDetailPresenter> presenterMembersInjector;
    /**
     * Its factory needs dataRepositoryMembersInjector and serviceManagerProvider, so it can only
     * be assigned after both.
     */
    private Provider<DataRepository> dataRepositoryProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    /**
     * The declared type, not the field name, tells what a provider gives: this one, for instance,
     * is filled by CircleDataProviderFactory, and cacheDataSourceProvider holds an
     * AccountDataSourceFactory2.
     */
    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;


    private Provider<Application> application;

    private Provider<AudioFactory> audioFactoryProvider;
    private Provider<BookFactory> bookFactoryProvider;
    private Provider<ArticleFactory> articleFactoryProvider;
    private Provider<AlbumFactory> albumFactoryProvider;
    private Provider<CacheFactory> cacheFactoryProvider;

    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftFactory> draftFactoryProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

    private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<UserRepository2> userRepository2Provider;
    private MembersInjector<UserRepository2> userRepository2MembersInjector;
    /**
     * Its get returns a new CircleDetailModule_ProvideViewFactory, not a view.
     */
    private Provider<CircleDetailModule_ProvideViewFactory> circleDetailViewFactoryProvider;
    /**
     * One of the nine providers the presenter injector takes.
     */
    private Provider<SharePolicy> sharePolicyProvider;
    /**
     * Filled by ChooseResumeLocalSource and taken only by the presenter injector, not by any
     * repository.
     */
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
    private Provider<CacheFactory2> cacheFactory2Provider;
    private Provider<AccountDataSourceFactory2> cacheDataSourceProvider;
    /**
     * The one data source injector in this component that is not a no-op.
     */
    private MembersInjector<CacheDataSource> activeUserDataSourceMembersInjector;
    private Provider<CacheDataSource> activeUserDataSourceProvider;
    private Provider<AccountRemoteSource> accountRemoteSourceProvider;
    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
    /**
     * Every repository factory in initialize takes this provider, so it is assigned before the
     * first of them.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
    private MembersInjector<QaRepository> qaRepositoryMembersInjector;
    /**
     * Source of the repository the presenter uses to load a topic and to follow or unfollow it.
     */
    private Provider<QaRepository> qaRepositoryProvider;
    /**
     * Given to the presenter factory rather than to the members injector, because the view is what
     * TopicDetailPresenter's constructor takes.
     */
    private Provider<TopicDetailContract.View> viewProvider;

    /**
     * The only way to obtain a component, since the constructor is private; chain the three
     * setters, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only through Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerTopicDetailComponent(Builder builder) {
        // A Java assert, which runs only when assertions are enabled; Builder.build never passes
        // null in any case.
        assert builder != null;
        initialize(builder);
    }


    /**
     * The InjectComponent entry point; it hands the activity straight to injectActivity.
     */
    @Override
    public void inject(TopicDetailActivity instance) {
        injectActivity((TopicDetailActivity) instance);
    }

    /**
     * Statement order here is dependency order: each create receives the provider fields as they
     * stand at that moment, so moving a line above one it consumes would hand it null. Any new
     * provider must go after everything it takes and before everything that takes it.
     */
    private void initialize(Builder builder) {

        // builder.appComponent is captured when this factory is created. Application() is read on
        // each get, not during initialize, and a null result throws.
        application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Most data sources need only the application and take a no-op members injector, so no
        // fields are set after they are constructed.
        accountDataSourceFactoryProvider =
                CircleDataProviderFactory.create(MembersInjectors.noOp(), application);
        articleFactoryProvider =
                CollectDataSourceFactory.create(MembersInjectors.noOp(), application);
        albumFactoryProvider =
                AlbumCacheFactory.create(MembersInjectors.noOp(), application);
        audioFactoryProvider =
                CommentFactory.create(MembersInjectors.noOp(), application);
        bookFactoryProvider =
                AudioFactory2.create(MembersInjectors.noOp(), application);
        cacheFactoryProvider =
                ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

        userDataSourceFactoryProvider =
                AccountFactory.create(MembersInjectors.noOp(), application);

        // AlbumSourceMembersInjector is used here like the other factories: its create takes a
        // members injector and the application provider.
        accountDataSourceProvider =
                AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

        draftFactoryProvider =
                CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

        groupInfoCacheProvider =
                GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

        applyDataSourceFactoryProvider =
                ApplyLocalSource.create(MembersInjectors.noOp(), application);

        adDataSourceFactoryProvider =
                ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

        // This ApiServiceFactory is the imported one from data.source.model; the one from
        // data.source.repository appears further down under its full name.
        localDataSourceProvider =
                ApiServiceFactory.create(MembersInjectors.noOp(), application);

        bannerListDataSourceFactoryProvider =
                DatabaseFactory.create(MembersInjectors.noOp(), application);

        advertisingDataSourceProvider =
                AdvertisingStore.create(MembersInjectors.noOp(), application);

        cacheDataSourceProvider =
                ActivityFactory.create(MembersInjectors.noOp(), application);

        // Taken by two consumers: the CacheDataSource injector just below and the data repository
        // injector.
        cacheFactory2Provider =
                LocalCacheFactory.create(MembersInjectors.noOp(), application);

        // CacheDataSource is the exception among the sources: its injector needs
        // cacheFactory2Provider, so that provider must be assigned first.
        activeUserDataSourceMembersInjector =
                CacheDataSourceMembers.create(cacheFactory2Provider);
        // Receives the CacheDataSource injector instead of a no-op, so the sources it gives get
        // their fields from cacheFactory2Provider.
        activeUserDataSourceProvider =
                ActiveUserDataSourceFactory.create(activeUserDataSourceMembersInjector, application);

        accountRemoteSourceProvider =
                AccountLocalSource.create(MembersInjectors.noOp(), application);

        appDataSourceFactoryProvider =
                AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);


        // Every provider passed here must already be assigned; a field still unassigned at this
        // point would be passed as null. The argument order must match
        // DataSourceMembersInjector.create.
        dataRepositoryMembersInjector =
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
                        applyDataSourceFactoryProvider,
                        adDataSourceFactoryProvider,
                        localDataSourceProvider,
                        bannerListDataSourceFactoryProvider,
                        advertisingDataSourceProvider,
                        cacheDataSourceProvider,
                        activeUserDataSourceProvider,
                        cacheFactory2Provider,
                        accountRemoteSourceProvider,
                        appDataSourceFactoryProvider);

        // Like application, ServiceManager is fetched from AppComponent on each get, with a null
        // check.
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Repositories that need ServiceManager come after it is assigned. dataRepositoryProvider
        // must in turn precede the UserInfoRepository injector, which takes it.
        dataRepositoryProvider =
                RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
        // Written with its full package because the simple name ApiServiceFactory already refers
        // to the data.source.model class; this one takes only ServiceManager.
        chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory
                .create(serviceManagerProvider);

        // CircleCacheFactory here creates the injector for UserInfoRepository; all five providers
        // it takes, dataRepositoryProvider among them, are assigned above.
        userInfoRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSourceProvider,
                        accountDataSourceFactoryProvider,
                        dataRepositoryProvider,
                        application,
                        chapterRepositoryFactoryProvider);
        // Pairs that injector with ServiceManager to give UserInfoRepository instances.
        userInfoRepositoryProvider =
                CacheRepositoryFactory.create(
                        userInfoRepositoryMembersInjector, serviceManagerProvider);


        // userInfoRepositoryProvider must be assigned before the UserRepository and QaRepository
        // injectors, because both take it.
        userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        // UserRepository takes ServiceManager in its factory and the UserInfoRepository provider
        // through its injector.
        userRepositoryProvider = ActiveUserRepositoryFactory.create(
                userRepositoryMembersInjector,serviceManagerProvider);

        // Only the presenter injector takes this provider, so it may sit anywhere before that
        // injector is created.
        remoteDataSourceProvider =
                ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

        // Needs the local data source and draft factory providers, both assigned above.
        userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(
                localDataSourceProvider,draftFactoryProvider);


        // Unlike the other repository factories, this one also takes the application provider.
        userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector,serviceManagerProvider,application);

        // Besides userInfoRepositoryProvider it takes the application and the banner list and
        // advertising data source providers, all assigned earlier.
        qaRepositoryMembersInjector = QaRepositoryMembersInjector.create(application,bannerListDataSourceFactoryProvider,advertisingDataSourceProvider,
                userInfoRepositoryProvider);
        qaRepositoryProvider = QaRepositoryFactory.create(qaRepositoryMembersInjector,serviceManagerProvider);

        // The presenter holds a circle detail view factory, but this screen has no circle detail
        // view: the factory's module holds none, so asking it for a view fails as Dagger's own
        // factories do for a null @Provides.
        circleDetailViewFactoryProvider = () -> new CircleDetailModule_ProvideViewFactory(new CircleDetailModule(null));
        // build has already checked that builder.shareModule is non-null, so create receives a
        // real module.
        sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

        // The argument order follows the TopicDetailPresenterMembersInjector constructor.
        presenterMembersInjector = TopicDetailPresenterMembersInjector.create(application, dataRepositoryProvider,
                userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider,
                userRepository2Provider, circleDetailViewFactoryProvider, sharePolicyProvider,
                qaRepositoryProvider);

        // builder.module is non-null here because build checked it.
        viewProvider = TopicDetailViewFactory.create(builder.module);
        // DoubleCheck keeps the first presenter, so the activity and any later lookups through
        // this component get the same instance. The view is read once, when that presenter is
        // first created.
        presenterProvider = DoubleCheck.provider(TopicDetailPresenterFactory.create(presenterMembersInjector, viewProvider));

        // Created last because it needs the presenter provider.
        activityInjector = TopicDetailActivityMembersInjector.create(presenterProvider);
    }

    /**
     * A typed version of inject. A null activity throws NullPointerException in
     * TopicDetailActivityMembersInjector.
     */
    public void injectActivity(TopicDetailActivity activity) {
        // Works for any number of activities; later ones receive the presenter already made, still
        // bound to the view read at its first creation.
        activityInjector.injectMembers(activity);
    }


    /**
     * Each build call makes a new component and so a new presenter; the setters return the builder
     * for chaining.
     */
    public static final class Builder {
        /**
         * Each of the three fields stays null until its setter runs, and build rejects a null in
         * any of them.
         */
        private TopicDetailModule module;
        private ShareModule shareModule;
        private AppComponent appComponent;

        private Builder() {

        }

        /**
         * Both the module and AppComponent are required. A missing one fails here with
         * IllegalStateException naming the class, not later during injection.
         */
        public TopicDetailComponent build() {
            // The checks run in a fixed order, so with several inputs missing only the first is
            // reported: with both the module and AppComponent missing, the message names
            // TopicDetailModule.
            if (module == null) {
                throw new IllegalStateException(
                        TopicDetailModule.class.getCanonicalName() + " must be set");
            }
            // The share module is checked as well, so all three setters must have run before
            // build.
            if (shareModule == null) {
                throw new IllegalStateException(
                        ShareModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // The new component reads the builder only while it is constructed, so calling a
            // setter afterwards does not change it.
            return new DaggerTopicDetailComponent(this);
        }

        /**
         * Null is rejected at once, and calling again replaces the earlier module.
         */
        public Builder topicDetailModule(TopicDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder shareModule(ShareModule shareModule) {
            // Same rule as the other setters: null throws at once, and a second call replaces the
            // first.
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null throws here at once, so build's IllegalStateException for this field covers
            // only the case where the setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
