/*
 * Builds the object graph for the add-topic screen and uses it to inject AddTopicActivity. The
 * Builder collects an AddTopicModule and an AppComponent, and the constructor runs initialize
 * once. initialize wires a chain of providers from application- and service-level objects, through
 * data sources and repositories, up to the presenter and the activity injector. Each provider is
 * created from ones assigned earlier in initialize, so the order of assignments there is a
 * dependency order. Only the presenter provider is wrapped in DoubleCheck, so one component
 * instance hands out a single presenter. The other providers behave however the factories that
 * made them do.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddTopicComponent implements AddTopicComponent {

    /**
     * Built from the service manager alone and passed into the UserInfoRepository injector.
     */
    private Provider<ChapterRepositoryFactory> topicsProvider;

    private MembersInjector<UserInfoRepository> topicPresenterInjector;

    /**
     * Shared input of both the UserRepository injector and the QaRepository injector, so both
     * repository chains depend on it.
     */
    private Provider<UserInfoRepository> topicPresenterProvider;

    private MembersInjector<UserRepository> topicInjector;

    private Provider<UserRepository> topicRepositoryProvider;

    /**
     * Fills the RemoteDataSource slot of the presenter injector. It is built from the application
     * with a no-op members injector.
     */
    private Provider<RemoteDataSource> topicMembersProvider;

    private MembersInjector<UserRepository2> userInjector;

    private Provider<UserRepository2> userRepositoryProvider;

    private MembersInjector<QaRepository> cacheInjector;

    private Provider<QaRepository> cacheRepositoryProvider;

    private MembersInjector<AddTopicPresenter> addTopicInjector;

    /**
     * Yields the View held by the builder's AddTopicModule.
     */
    private Provider<AddTopicContract.View> viewProvider;

    /**
     * Wrapped in DoubleCheck, so it creates the presenter on the first get() and returns that same
     * object afterwards.
     */
    private Provider<AddTopicPresenter> presenterProvider;

    private MembersInjector<AddTopicActivity> activityInjector;

    /**
     * Asks the AppComponent for the Application on every get() instead of storing the result.
     */
    private Provider<Application> application;

    /**
     * apiSourceA to apiSourceT are data-source providers built from the application. All of them
     * except apiSourceR use a no-op members injector.
     */
    private Provider<AccountDataSourceFactory> apiSourceA;

    private Provider<ArticleFactory> apiSourceB;

    private Provider<AlbumFactory> apiSourceC;

    private Provider<AudioFactory> apiSourceD;

    private Provider<BookFactory> apiSourceE;

    private Provider<CacheFactory> apiSourceF;

    private Provider<UserDataSourceFactory> apiSourceG;

    private Provider<AccountDataSource> apiSourceH;

    private Provider<DraftFactory> apiSourceI;

    private Provider<GroupInfoCache> apiSourceJ;

    private Provider<ApplyDataSourceFactory> apiSourceK;

    private Provider<AdDataSourceFactory> apiSourceL;

    private Provider<LocalDataSource> apiSourceM;

    private Provider<BannerListDataSourceFactory> apiSourceN;

    private Provider<AdvertisingDataSource> apiSourceO;

    private Provider<AccountDataSourceFactory2> apiSourceP;

    private Provider<CacheFactory2> apiSourceQ;

    /**
     * Injects CacheDataSource with apiSourceQ, so apiSourceQ has to be assigned before this
     * injector is created.
     */
    private MembersInjector<CacheDataSource> apiSourceRInjector;

    private Provider<CacheDataSource> apiSourceR;

    private Provider<AccountRemoteSource> apiSourceS;

    private Provider<AppDataSourceFactory> apiSourceT;

    /**
     * Receives the application and all twenty data-source providers.
     */
    private MembersInjector<DataRepository> repositoryInjector;

    /**
     * Asks the AppComponent for the ServiceManager on every get(). Each repository-level provider
     * built in initialize takes it.
     */
    private Provider<ServiceManager> serviceProvider;

    private Provider<DataRepository> repositoryProvider;

    private DaggerAddTopicComponent(Builder builder) {
        assert builder != null;

        // Every provider field is assigned once here and never reassigned, so the graph stays
        // fixed for the component's life.
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The anonymous Factory copies builder.appComponent into its own field when created, so
        // later changes to the builder do not reach it. get() throws NullPointerException with
        // this message if the AppComponent returns null.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Every data source in this run passes MembersInjectors.noOp(), so it gets no field
        // injection and depends only on the application.
        this.apiSourceA = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceB = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceC = AlbumCacheFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceD = CommentFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceE = AudioFactory2.create(MembersInjectors.noOp(), this.application);
        this.apiSourceF = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceG = AccountFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceH = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.application);
        this.apiSourceI = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceJ = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceK = ApplyLocalSource.create(MembersInjectors.noOp(), this.application);
        this.apiSourceL = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceM = ApiServiceFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceN = DatabaseFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceO = AdvertisingStore.create(MembersInjectors.noOp(), this.application);
        this.apiSourceP = ActivityFactory.create(MembersInjectors.noOp(), this.application);
        this.apiSourceQ = LocalCacheFactory.create(MembersInjectors.noOp(), this.application);
        // apiSourceQ must already be assigned above. apiSourceR then uses this injector instead of
        // a no-op one, which makes it the only data source with an injected dependency.
        this.apiSourceRInjector = CacheDataSourceMembers.create(this.apiSourceQ);
        this.apiSourceR = ActiveUserDataSourceFactory.create(this.apiSourceRInjector, this.application);
        this.apiSourceS = AccountLocalSource.create(MembersInjectors.noOp(), this.application);
        this.apiSourceT = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.application);
        // The application and all twenty data sources go in. Note that apiSourceR precedes
        // apiSourceQ in the argument list even though Q is declared first.
        this.repositoryInjector = DataSourceMembersInjector.create(this.application, this.apiSourceA, this.apiSourceB, this.apiSourceC, this.apiSourceD, this.apiSourceE, this.apiSourceF, this.apiSourceG, this.apiSourceH, this.apiSourceI, this.apiSourceJ, this.apiSourceK, this.apiSourceL, this.apiSourceM, this.apiSourceN, this.apiSourceO, this.apiSourceP, this.apiSourceR, this.apiSourceQ, this.apiSourceS, this.apiSourceT);
        // Same pattern as application: the AppComponent is captured at construction and asked
        // again on each get(), and a null result becomes NullPointerException.
        this.serviceProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository combines the injector just built with the service manager, so both must
        // exist before this line.
        this.repositoryProvider = RepositoryProvider.create(this.repositoryInjector, this.serviceProvider);
        this.topicsProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(this.serviceProvider);
        // The UserInfoRepository injector takes apiSourceM, apiSourceA, the DataRepository
        // provider, the application and topicsProvider. This is where the repository chain builds
        // on the data-source chain above.
        this.topicPresenterInjector = CircleCacheFactory.create(this.apiSourceM, this.apiSourceA, this.repositoryProvider, this.application, this.topicsProvider);
        this.topicPresenterProvider = CacheRepositoryFactory.create(this.topicPresenterInjector, this.serviceProvider);
        // UserRepository is injected with the UserInfoRepository provider. The same provider is
        // reused by the QaRepository injector further down.
        this.topicInjector = ActiveUserRepositoryMembersInjector.create(this.topicPresenterProvider);
        this.topicRepositoryProvider = ActiveUserRepositoryFactory.create(this.topicInjector, this.serviceProvider);
        this.topicMembersProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.application);
        // UserRepository2 is injected with apiSourceM and apiSourceI. Its factory also takes the
        // application besides the service manager.
        this.userInjector = ApplicationRepositoryMembersInjector.create(this.apiSourceM, this.apiSourceI);
        this.userRepositoryProvider = ApplicationRepositoryFactory.create(this.userInjector, this.serviceProvider, this.application);
        // The QaRepository injector needs the application, apiSourceN, apiSourceO and the
        // UserInfoRepository provider.
        this.cacheInjector = QaRepositoryMembersInjector.create(this.application, this.apiSourceN, this.apiSourceO, this.topicPresenterProvider);
        this.cacheRepositoryProvider = QaRepositoryFactory.create(this.cacheInjector, this.serviceProvider);
        // Argument order maps onto the presenter injector's slots as follows. repositoryProvider
        // fills dataRepository, topicRepositoryProvider fills topicRepository, apiSourceM fills
        // userRepository, topicMembersProvider fills cacheRepository, userRepositoryProvider fills
        // settingsRepository and cacheRepositoryProvider fills presenterRepository.
        this.addTopicInjector = AddTopicPresenter_MembersInjector.create(this.application, this.repositoryProvider, this.topicRepositoryProvider, this.apiSourceM, this.topicMembersProvider, this.userRepositoryProvider, this.cacheRepositoryProvider);
        // Reads the AddTopicModule straight from the builder. Unlike the AppComponent lookups, it
        // is not wrapped in a local Factory.
        this.viewProvider = AddTopicModule_ProvideViewFactory.create(builder.addTopicModule);
        // The presenter factory combines the members injector with the view. DoubleCheck caches
        // its first result, so repeated injection through this component reuses one presenter.
        this.presenterProvider = DoubleCheck.provider(AddTopicPresenter_Factory.create(this.addTopicInjector, this.viewProvider));
        // The activity injector is the last link in the chain and is what inject() runs.
        this.activityInjector = AddTopicActivity_MembersInjector.create(this.presenterProvider);
    }


    @Override
    public void inject(AddTopicActivity activity) {
        // Injects the activity through the chain built in initialize. Every call on the same
        // component gets the same cached presenter.
        this.activityInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once via checkNotNull and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private AddTopicModule addTopicModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the missing type. The module is checked first,
         * so with both missing the message names AddTopicModule.
         */
        public AddTopicComponent build() {
            if (this.addTopicModule == null) {
                throw new IllegalStateException(AddTopicModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAddTopicComponent(this);
            }
        }

        public Builder addTopicModule(AddTopicModule addTopicModule) {
            this.addTopicModule = Preconditions.checkNotNull(addTopicModule);
            return this;
        }

        /**
         * Calling a setter again replaces the earlier value, so the last one set is what build()
         * uses.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
