/*
 * Wires the topic detail list screen: a Builder collects a TopicDetailListModule and an
 * AppComponent, and build() constructs the component, whose constructor runs initialize once to
 * link a graph of Dagger providers. Application and ServiceManager come from the AppComponent;
 * they feed the data-source providers, which feed members injectors and factories for
 * DataRepository, UserInfoRepository, UserRepository, UserRepository2 and QaRepository. Those
 * repositories and the module's view feed a TopicDetailListPresenter provider wrapped in
 * DoubleCheck, and inject hands the fragment to a members injector built with that provider.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicDetailListComponent implements TopicDetailListComponent {
    /**
     * Reads the Application from the AppComponent on every get(); every store below and most
     * repositories are built on it.
     */
    private Provider<Application> application;
    private Provider<AccountDataSourceFactory> userStore;
    private Provider<ArticleFactory> topicStore;
    private Provider<AlbumFactory> shareStore;
    private Provider<AudioFactory> commentStore;
    private Provider<BookFactory> likeStore;
    private Provider<CacheFactory> followStore;
    private Provider<UserDataSourceFactory> collectStore;
    private Provider<AccountDataSource> advertStore;
    private Provider<DraftFactory> rewardStore;
    private Provider<GroupInfoCache> payStore;
    private Provider<ApplyDataSourceFactory> reportStore;
    private Provider<AdDataSourceFactory> qaStore;
    private Provider<LocalDataSource> answerStore;
    private Provider<BannerListDataSourceFactory> messageStore;
    private Provider<AdvertisingDataSource> fileStore;
    private Provider<AccountDataSourceFactory2> searchStore;
    /**
     * Members injector for CacheDataSource built from tagStore; listStore is the one store created
     * with a real injector instead of a no-op one.
     */
    private MembersInjector<CacheDataSource> listInjector;
    private Provider<CacheFactory2> tagStore;
    private Provider<CacheDataSource> listStore;
    private Provider<AccountRemoteSource> imageStore;
    private Provider<AppDataSourceFactory> contactStore;
    private MembersInjector<DataRepository> repositoryInjector;
    private Provider<ServiceManager> serviceManager;
    private Provider<DataRepository> repository;
    private Provider<ChapterRepositoryFactory> localDataSource;
    private MembersInjector<UserInfoRepository> cacheRepositoryInjector;
    private Provider<UserInfoRepository> cacheRepository;
    private MembersInjector<UserRepository> userRepositoryInjector;
    private Provider<UserRepository> userRepository;
    private Provider<RemoteDataSource> questionStore;
    private MembersInjector<UserRepository2> topicRepositoryInjector;
    private Provider<UserRepository2> topicRepository;
    private MembersInjector<QaRepository> qaRepositoryInjector;
    private Provider<QaRepository> qaRepository;
    private MembersInjector<TopicDetailListPresenter> presenterInjector;
    private Provider<TopicDetailListContract.View> view;
    /**
     * Wrapped in DoubleCheck, so every get() on this provider within one component returns the
     * same TopicDetailListPresenter.
     */
    private Provider<TopicDetailListPresenter> presenter;
    /**
     * The only field used after initialize; inject delegates to it.
     */
    private MembersInjector<TopicDetailListFragment> fragmentInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * the module and the AppComponent are set.
     */
    private DaggerTopicDetailListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order: each create call receives field values at that
     * moment, so a field still unassigned would be captured as null, which is why every provider
     * is passed only ones assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Bridge to the AppComponent that asks it for the Application on each get() and throws
        // NullPointerException with a message if it returns null.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of these stores comes from a factory given a no-op members injector and the
        // application provider, so nothing is injected into a store after it is constructed.
        this.userStore = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), application);
        this.topicStore = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), application);
        this.shareStore = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);
        this.commentStore = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);
        this.likeStore = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);
        this.followStore = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);
        this.collectStore = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);
        this.advertStore = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), application);
        this.rewardStore = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);
        this.payStore = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);
        this.reportStore = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);
        this.qaStore = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);
        this.answerStore = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);
        this.messageStore = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);
        this.fileStore = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);
        this.searchStore = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);
        this.tagStore = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);
        // tagStore is assigned just above because listInjector captures it, and listStore in turn
        // takes listInjector rather than a no-op injector.
        this.listInjector = CacheDataSourceMembers.create(tagStore);
        this.listStore = ActiveUserDataSourceFactory.create(listInjector, application);
        this.imageStore = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), application);
        this.contactStore = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);
        // Gathers the application and all twenty stores into the members injector that
        // RepositoryProvider receives below; it is created only after every store it lists is
        // assigned.
        this.repositoryInjector =
                DataSourceMembersInjector.create(
                        application,
                        userStore,
                        topicStore,
                        shareStore,
                        commentStore,
                        likeStore,
                        followStore,
                        collectStore,
                        advertStore,
                        rewardStore,
                        payStore,
                        reportStore,
                        qaStore,
                        answerStore,
                        messageStore,
                        fileStore,
                        searchStore,
                        listStore,
                        tagStore,
                        imageStore,
                        contactStore);
        // Second bridge to the AppComponent, for ServiceManager; like the application bridge it
        // queries the component on each get() and rejects null.
        this.serviceManager = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository is built from the store injector and ServiceManager, and is not wrapped
        // in DoubleCheck in this component.
        this.repository =
                RepositoryProvider.create(repositoryInjector, serviceManager);
        // Fully qualified because the data.source.model ApiServiceFactory is also imported and
        // used for answerStore; this one from the repository package takes only serviceManager.
        this.localDataSource =
                com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManager);
        // The UserInfoRepository injector takes answerStore, userStore, repository, application
        // and localDataSource, so it has to follow all five.
        this.cacheRepositoryInjector =
                CircleCacheFactory.create(answerStore, userStore, repository, application, localDataSource);
        this.cacheRepository =
                CacheRepositoryFactory.create(cacheRepositoryInjector, serviceManager);
        // UserRepository depends on cacheRepository through its injector, extending the chain from
        // the stores through DataRepository and UserInfoRepository.
        this.userRepositoryInjector = ActiveUserRepositoryMembersInjector.create(cacheRepository);
        this.userRepository =
                ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManager);
        // questionStore is used only by the presenter injector further down.
        this.questionStore =
                ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);
        // UserRepository2 is injected from answerStore and rewardStore and constructed with
        // serviceManager and application.
        this.topicRepositoryInjector =
                ApplicationRepositoryMembersInjector.create(answerStore, rewardStore);
        this.topicRepository =
                ApplicationRepositoryFactory.create(topicRepositoryInjector, serviceManager, application);
        // QaRepository reuses cacheRepository together with messageStore, fileStore and the
        // application.
        this.qaRepositoryInjector =
                QaRepositoryMembersInjector.create(application, messageStore, fileStore, cacheRepository);
        this.qaRepository =
                QaRepositoryFactory.create(qaRepositoryInjector, serviceManager);
        // Seven providers feed the presenter's members injector, with answerStore as the
        // LocalDataSource provider and questionStore as the RemoteDataSource provider.
        this.presenterInjector =
                TopicDetailListPresenter_MembersInjector.create(
                        application,
                        repository,
                        userRepository,
                        answerStore,
                        questionStore,
                        topicRepository,
                        qaRepository);
        // The view comes from the module given to the Builder, which build() has already required
        // to be non-null.
        this.view =
                TopicDetailListModule_ProvideViewFactory.create(builder.module);
        // DoubleCheck memoizes the factory, so the first get() constructs the presenter with the
        // view and runs presenterInjector, and later calls return that same object.
        this.presenter =
                DoubleCheck.provider(TopicDetailListPresenter_Factory.create(presenterInjector, view));
        // Receives the presenter provider rather than an instance, so initialize itself never
        // constructs a presenter.
        this.fragmentInjector =
                TopicDetailListFragment_MembersInjector.create(presenter);
    }

    /**
     * Delegates entirely to fragmentInjector, which holds the presenter provider built in
     * initialize.
     */
    @Override
    public void inject(TopicDetailListFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Both setters reject null immediately, and build() throws IllegalStateException naming
     * whichever dependency was never set, checking the module before the AppComponent.
     */
    public static final class Builder {
        private TopicDetailListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public TopicDetailListComponent build() {
            if (module == null) {
                throw new IllegalStateException(TopicDetailListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicDetailListComponent(this);
        }

        /**
         * Returns this for chaining; calling it again replaces the earlier module.
         */
        public Builder setModule(TopicDetailListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
