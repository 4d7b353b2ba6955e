/*
 * Hand-wired Dagger component that builds the object graph for the expert search screen and
 * injects it into ExpertSearchActivity. Builder collects an ExpertSearchModule and an
 * AppComponent, and build checks both before calling the private constructor, which runs
 * initialize once. initialize wraps the AppComponent's Application and ServiceManager as
 * providers, builds data-source providers from the Application, layers repository providers on
 * top, then builds the presenter provider and finally the activity injector. inject only hands the
 * activity to that injector, so all wiring is fixed when the component is built.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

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
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ExpertSearchComponentImpl implements ExpertSearchComponent {

    /**
     * Last link of the chain and the only field read outside initialize, by inject; every field
     * here is assigned once, in initialize.
     */
    private MembersInjector<ExpertSearchActivity> activityMembersInjector;
    private Provider<Application> applicationProvider;
    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;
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
    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;
    private Provider<CacheFactory2> cacheFactory2Provider;
    /**
     * Unlike its neighbours, CacheDataSource gets a real injector, built from
     * cacheFactory2Provider, so that provider is shared with the DataRepository injector.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
    private Provider<CacheDataSource> cacheDataSourceProvider;
    private Provider<AccountRemoteSource> accountRemoteSourceProvider;
    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private MembersInjector<UserRepository2> userRepository2MembersInjector;
    private Provider<UserRepository2> userRepository2Provider;
    private MembersInjector<QaRepository> qaRepositoryMembersInjector;
    private Provider<QaRepository> qaRepositoryProvider;
    private MembersInjector<ExpertSearchPresenter> expertSearchPresenterMembersInjector;
    private Provider<ExpertSearchContract.View> viewProvider;
    /**
     * This is the only provider wrapped in DoubleCheck, so one component yields a single
     * ExpertSearchPresenter however many times it is requested.
     */
    private Provider<ExpertSearchPresenter> provideExpertPresenterProvider;


    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent; the assert runs only with assertions enabled.
     */
    private ExpertSearchComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; both setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of the provider fields passed to
     * it, so a provider must be assigned above every line that passes it. Moving the
     * serviceManagerProvider assignment below dataRepositoryProvider, for example, would hand null
     * to RepositoryProvider.create.
     */
    private void initialize(final Builder builder) {
        // Adapts the AppComponent's Application accessor into a Provider so the factories below
        // can take it as a dependency.
        this.applicationProvider =
                new Factory<Application>() {
                    // Read once, when this factory object is created, so calling the builder's
                    // setter again later does not change which AppComponent it asks.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asked on every get; a null Application from AppComponent becomes a
                        // NullPointerException with this message instead of being passed on.
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Each data-source provider in this run comes from a factory's create method, given a
        // no-op members injector (which injects nothing) and the Application provider. On several
        // lines the factory class name and the produced type differ, so read the produced type
        // from the noOp type argument and the field, not from the factory name.
        this.accountDataSourceFactoryProvider =
                CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
        this.articleFactoryProvider =
                CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
        this.albumFactoryProvider =
                AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
        this.audioFactoryProvider =
                CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
        this.bookFactoryProvider =
                AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
        this.cacheFactoryProvider =
                ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
        this.userDataSourceFactoryProvider =
                AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
        this.accountDataSourceProvider =
                AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
        this.draftFactoryProvider =
                CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
        this.groupInfoCacheProvider =
                GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
        this.applyDataSourceFactoryProvider =
                ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
        this.adDataSourceFactoryProvider =
                ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
        this.localDataSourceProvider =
                ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
        this.bannerListDataSourceFactoryProvider =
                DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
        this.advertisingDataSourceProvider =
                AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
        this.accountDataSourceFactory2Provider =
                ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
        this.cacheFactory2Provider =
                LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
        // Must follow the cacheFactory2Provider assignment, which it reads.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
        this.accountRemoteSourceProvider =
                AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
        this.appDataSourceFactoryProvider =
                AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
        // Gathers the Application and twenty data-source providers into the injector applied to
        // DataRepository; the arguments are positional, so their order must follow the parameter
        // list of this create method.
        this.dataRepositoryMembersInjector =
                DataSourceMembersInjector.create(
                        applicationProvider,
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
                        accountDataSourceFactory2Provider,
                        cacheDataSourceProvider,
                        cacheFactory2Provider,
                        accountRemoteSourceProvider,
                        appDataSourceFactoryProvider);
        // Same adapter pattern as applicationProvider, for the ServiceManager that each repository
        // factory below receives.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Combines the DataRepository injector with the ServiceManager; the result feeds the
        // UserInfoRepository injector and the presenter injector.
        this.dataRepositoryProvider =
                RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
        // Fully qualified because this ApiServiceFactory is the one in the repository package; the
        // imported one from the data-source package builds localDataSourceProvider.
        this.chapterRepositoryFactoryProvider =
                com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // Repository chain: UserInfoRepository is built on DataRepository and the chapter factory,
        // then feeds both UserRepository and QaRepository, so these assignments must stay in this
        // order.
        this.userInfoRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSourceProvider,
                        accountDataSourceFactoryProvider,
                        dataRepositoryProvider,
                        applicationProvider,
                        chapterRepositoryFactoryProvider);
        this.userInfoRepositoryProvider =
                CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
        this.userRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
        this.userRepositoryProvider =
                ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
        // RemoteDataSource is used only by the presenter injector, so it can be created this late.
        this.remoteDataSourceProvider =
                ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
        // Reuses the localDataSource and draft providers created above; the matching factory also
        // takes the Application provider.
        this.userRepository2MembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
        this.userRepository2Provider =
                ApplicationRepositoryFactory.create(
                        userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
        // Draws on the banner and advertising data sources plus UserInfoRepository, so
        // userInfoRepositoryProvider must already be assigned.
        this.qaRepositoryMembersInjector =
                QaRepositoryMembersInjector.create(
                        applicationProvider,
                        bannerListDataSourceFactoryProvider,
                        advertisingDataSourceProvider,
                        userInfoRepositoryProvider);
        this.qaRepositoryProvider =
                QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);
        // The presenter's injector receives the Application, five repository providers and two
        // data-source providers, and is handed to ExpertSearchPresenterFactory together with the
        // view provider.
        this.expertSearchPresenterMembersInjector =
                ExpertSearchPresenterMembersInjector.create(
                        applicationProvider,
                        dataRepositoryProvider,
                        userRepositoryProvider,
                        localDataSourceProvider,
                        remoteDataSourceProvider,
                        userRepository2Provider,
                        userInfoRepositoryProvider,
                        qaRepositoryProvider);
        // The view comes from the module passed to the builder, so the presenter is paired with
        // whatever view that module was built with.
        this.viewProvider = ExpertSearchViewFactory.create(builder.expertSearchModule);
        // DoubleCheck caches the first presenter created; without it, each get could build a new
        // presenter with its own dependencies.
        this.provideExpertPresenterProvider = DoubleCheck.provider(
                ExpertSearchPresenterFactory.create(expertSearchPresenterMembersInjector, viewProvider));
        // Built last because it needs the cached presenter provider.
        this.activityMembersInjector =
                ExpertSearchActivityMembersInjector.create(provideExpertPresenterProvider);
    }

    /**
     * A null activity is rejected with NullPointerException by the injector's own check.
     */
    @Override
    public void inject(ExpertSearchActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once, and build rejects any dependency left unset.
     */
    public static final class Builder {


        private ExpertSearchModule expertSearchModule;
        private AppComponent appComponent;

        private Builder() {
        }


        /**
         * Throws IllegalStateException naming the first missing dependency, checking the module
         * before AppComponent; the Builder itself goes to the constructor, and initialize reads
         * both fields from it.
         */
        public ExpertSearchComponent build() {
            if (expertSearchModule == null) {
                throw new IllegalStateException(
                        ExpertSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ExpertSearchComponentImpl(this);
        }


        /**
         * Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
         * reaches build.
         */
        public Builder expertSearchModule(ExpertSearchModule expertSearchModule) {
            this.expertSearchModule = Preconditions.checkNotNull(expertSearchModule);
            return this;
        }


        /**
         * Same null rejection as the module setter; this AppComponent supplies the Application and
         * ServiceManager to the graph.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
