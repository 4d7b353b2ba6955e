/*
 * Builds the object graph for the create-topic screen as a chain of javax.inject providers. The
 * chain starts from the Application and ServiceManager that an AppComponent exposes, runs through
 * data sources and repositories, and ends in a CreateTopicPresenter whose view comes from
 * CreateTopicModule. A members injector then places that presenter into a CreateTopicActivity.
 * Instances come only from Builder, which requires both the module and the app component. The
 * constructor runs initialize once, so every provider field is set before inject can be called.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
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
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires the create-topic screen and its presenter.
 */
public final class CreateTopicComponentImpl implements CreateTopicComponent {
    /**
     * Built from the ServiceManager alone; it is one of the inputs that fill a
     * UserInfoRepository's members.
     */
    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

    /**
     * The fields ending in Lazy hold MembersInjectors, not dagger.Lazy; each fills the fields of
     * an object after the matching factory has constructed it.
     */
    private MembersInjector<UserInfoRepository> userInfoRepositoryLazy;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryLazy;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private MembersInjector<UserRepository2> userRepository2Lazy;

    private Provider<UserRepository2> userRepository2Provider;

    private MembersInjector<QaRepository> qaRepositoryLazy;

    private Provider<QaRepository> qaRepositoryProvider;

    /**
     * Injects seven providers into the presenter after CreateTopicPresenter_Factory constructs it
     * with the view.
     */
    private MembersInjector<CreateTopicPresenter> presenterLazy;

    /**
     * Supplies the view held by the CreateTopicModule given to the Builder.
     */
    private Provider<CreateTopicContract.View> viewProvider;

    private Provider<CreateTopicPresenter> presenterProvider;

    /**
     * The last link in the chain, used by injectActivity to set the activity's presenter.
     */
    private MembersInjector<CreateTopicActivity> createTopicActivityMembersInjector;

    /**
     * Component interface entry point; the work is done in injectActivity.
     */
    @Override
    public void inject(CreateTopicActivity activity) {
        injectActivity((CreateTopicActivity) activity);
    }

    /**
     * Private, so it is reached only through Builder.build, which has already rejected a missing
     * module or app component.
     */
    private CreateTopicComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for building the component; set the module and the app component, then call
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the Application from the AppComponent on each get.
     */
    private Provider<Application> applicationProvider;

    /**
     * The fields from here through appDataSourceFactoryProvider feed dataRepositoryLazy; most are
     * built from the Application alone with a no-op members injector.
     */
    private Provider<AccountDataSourceFactory> appCacheProvider;

    private Provider<ArticleFactory> articleFactoryProvider;

    private Provider<AlbumFactory> albumFactoryProvider;

    private Provider<AudioFactory> audioFactoryProvider;

    private Provider<BookFactory> bookFactoryProvider;

    private Provider<CacheFactory> cacheFactoryProvider;

    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftFactory> draftFactoryProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

    private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

    private Provider<AdvertisingDataSource> advertisingStoreProvider;

    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

    private Provider<CacheFactory2> cacheFactory2Provider;

    /**
     * The only data-source members injector in initialize that is not no-op; it supplies
     * cacheFactory2Provider to the CacheDataSource.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceLazy;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

    private MembersInjector<DataRepository> dataRepositoryLazy;

    /**
     * Second value taken from the AppComponent; every repository factory below is built with it.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    // Builds the provider graph from the app component and the screen module.
    private void initialize(final Builder builder) {

        // Adapts the AppComponent's Application() method to a Provider. checkNotNull throws at get
        // time if the app component returns null, so a null Application never reaches a data
        // source.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return getApplication();
            }

            public Application getApplication() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // MembersInjectors.noOp() means nothing is injected into the object after construction;
        // only the Application goes into the factory.
        this.appCacheProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);

        this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

        this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);

        this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.advertisingStoreProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);

        this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Java passes the field's current value, so cacheFactory2Provider must be assigned above
        // this line or the injector would hold null; the same ordering rule applies to every
        // create call below.
        this.cacheDataSourceLazy = CacheDataSourceMembers.create(cacheFactory2Provider);

        this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceLazy, applicationProvider);

        this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

        this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Takes twenty-one providers, so all of them must be assigned earlier.
        // cacheFactory2Provider reaches the DataRepository both directly and through
        // cacheDataSourceProvider.
        this.dataRepositoryLazy = DataSourceMembersInjector.create(applicationProvider, appCacheProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingStoreProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);

        // Same adapter pattern as applicationProvider, applied to the ServiceManager.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return getServiceManager();
            }

            public ServiceManager getServiceManager() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The DataRepository is built from the ServiceManager, then its members are filled from
        // dataRepositoryLazy.
        this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryLazy, serviceManagerProvider);

        // Fully qualified because the imported ApiServiceFactory is the different class in the
        // model package.
        this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

        // Needs dataRepositoryProvider and chapterRepositoryFactoryProvider, so it must follow
        // both assignments.
        this.userInfoRepositoryLazy = CircleCacheFactory.create(localDataSourceProvider, appCacheProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);

        this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryLazy, serviceManagerProvider);

        // Chains the repositories: a UserRepository is filled from the UserInfoRepository provider
        // built just above.
        this.userRepositoryLazy = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryLazy, serviceManagerProvider);

        this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

        this.userRepository2Lazy = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

        // Unlike the other repository factories here, this one also receives the Application.
        this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2Lazy, serviceManagerProvider, applicationProvider);

        // Reuses userInfoRepositoryProvider, so QaRepository and UserRepository both draw on the
        // same provider.
        this.qaRepositoryLazy = QaRepositoryMembersInjector.create(applicationProvider, bannerListDataSourceFactoryProvider, advertisingStoreProvider, userInfoRepositoryProvider);

        this.qaRepositoryProvider = QaRepositoryFactory.create(qaRepositoryLazy, serviceManagerProvider);

        // Combines the data, user, second user and QA repositories with two data sources and the
        // Application for the presenter's fields.
        this.presenterLazy = CreateTopicPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, qaRepositoryProvider);

        // builder.module is non-null here, because build rejects a missing module before the
        // constructor runs.
        this.viewProvider = CreateTopicModule_ProvideViewFactory.create(builder.module);

        // The presenter is constructed with the view, then presenterLazy fills its remaining
        // fields.
        this.presenterProvider = CreateTopicPresenter_Factory.create(presenterLazy, viewProvider);

        this.createTopicActivityMembersInjector = CreateTopicActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Public as well, so callers may use it directly instead of inject.
     */
    public void injectActivity(CreateTopicActivity activity) {
        createTopicActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters must be called before build; each returns the builder so calls can be chained.
     */
    public static final class Builder {
        private CreateTopicModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both are missing the error names CreateTopicModule.
         */
        public CreateTopicComponent build() {
            if (module == null) {
                throw new IllegalStateException(CreateTopicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CreateTopicComponentImpl(this);
        }

        /**
         * checkNotNull rejects null at once, so build's own checks only catch a setter that was
         * never called.
         */
        public Builder createTopicModule(CreateTopicModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Keeps the reference that the anonymous factories in initialize later read their
         * Application and ServiceManager from.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

}
