/*
 * Builds the object graph for the position list screen. The Builder collects a PositionModule and
 * an AppComponent, build checks both, and the constructor runs initialize once. initialize chains
 * providers from the Application and ServiceManager that AppComponent hands out, through the data
 * sources and repositories, up to a PositionPresenter factory and finally a PositionFragment
 * members injector. A call to inject walks that chain: the fragment injector asks the presenter
 * provider for a presenter, which is built with the module's view and then filled with the
 * repositories. Every provider field is assigned only in initialize.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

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
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPositionPresenterComponent implements PositionPresenterComponent {
    /**
     * Reads the Application from AppComponent on each get; the data source providers, the
     * repository injectors and the presenter injector all take it.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

    private Provider<AlbumFactory> albumFactoryProvider;

    private Provider<ArticleFactory> articleFactoryProvider;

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
     * The only data source provider input here that is not a no-op: it fills a CacheDataSource
     * from cacheFactory2Provider.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

    /**
     * Fills a DataRepository from the application and the twenty data source providers, and is
     * passed to RepositoryProvider.create together with remoteProvider.
     */
    private MembersInjector<DataRepository> repositoryMembersInjector;

    /**
     * Reads the ServiceManager from AppComponent on each get; the repository providers take it.
     */
    private Provider<ServiceManager> remoteProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<ChapterRepositoryFactory> apiServiceRepositoryProvider;

    private MembersInjector<UserInfoRepository> circleCacheRepositoryMembersInjector;

    private Provider<UserInfoRepository> circleCacheRepositoryProvider;

    private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;

    private Provider<UserRepository> activeUserRepositoryProvider;

    private Provider<RemoteDataSource> chooseResumeLocalSourceProvider;

    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

    private Provider<UserRepository2> applicationRepositoryProvider;

    private Provider<JobNTRepository> jobNTRepositoryProvider;

    private MembersInjector<PositionPresenter> presenterMembersInjector;

    /**
     * Returns the view held by the PositionModule that was given to the builder.
     */
    private Provider<PositionContract.View> viewProvider;

    /**
     * Builds a new PositionPresenter on each get (see PositionPresenter_Factory), so each inject
     * call gives the fragment its own presenter.
     */
    private Provider<PositionPresenter> presenterProvider;

    /**
     * The end of the chain: sets the fragment's helper field to a presenter taken from
     * presenterProvider.
     */
    private MembersInjector<PositionFragment> fragmentMembersInjector;

    /**
     * Only build calls this, after checking that module and appComponent are set, so initialize
     * can read both from the builder; the assert is checked only when the JVM runs with assertions
     * enabled.
     */
    private DaggerPositionPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts an empty Builder; module and appComponent must both be set before build, or build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider in dependency order. Each create call receives the current value of
     * the fields passed to it, so a provider must be assigned before any line that passes it on,
     * or null would be captured instead.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            // Copies appComponent from the builder once, when this factory is created; the
            // Application itself is fetched again on every get.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Throws NullPointerException with this message if AppComponent returns a null
                // Application.
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of these data source providers is built from the Application provider alone, with a
        // no-op members injector.
        this.accountDataSourceFactoryProvider =
                CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.articleFactoryProvider =
                CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.albumFactoryProvider =
                AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.audioFactoryProvider =
                CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.bookFactoryProvider =
                AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheFactoryProvider =
                ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.userDataSourceFactoryProvider =
                AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.accountDataSourceProvider =
                AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.draftFactoryProvider =
                CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.groupInfoCacheProvider =
                GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.applyDataSourceFactoryProvider =
                ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.adDataSourceFactoryProvider =
                ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Written out in full because the repository package also has an ApiServiceFactory, which
        // is imported and used below for apiServiceRepositoryProvider.
        this.localDataSourceProvider =
                com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.bannerListDataSourceFactoryProvider =
                DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.advertisingDataSourceProvider =
                AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);
        this.accountDataSourceFactory2Provider =
                ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheFactory2Provider =
                LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Must come after cacheFactory2Provider, which it takes, and before
        // cacheDataSourceProvider, which takes this injector.
        this.cacheDataSourceMembersInjector =
                CacheDataSourceMembers.create(cacheFactory2Provider);
        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(
                        cacheDataSourceMembersInjector, this.applicationProvider);
        this.accountRemoteSourceProvider =
                AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
        this.appDataSourceFactoryProvider =
                AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Takes all twenty data source providers assigned above, so it has to follow every one of
        // them.
        this.repositoryMembersInjector =
                DataSourceMembersInjector.create(
                        this.applicationProvider,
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
        // Like applicationProvider, keeps the builder's AppComponent and null-checks the
        // ServiceManager on each get.
        this.remoteProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Combines repositoryMembersInjector with remoteProvider, so both must be set first.
        this.repositoryProvider =
                RepositoryProvider.create(repositoryMembersInjector, this.remoteProvider);
        // The ApiServiceFactory from the repository package, built from the ServiceManager alone.
        this.apiServiceRepositoryProvider =
                ApiServiceFactory.create(this.remoteProvider);
        // The UserInfoRepository injector draws on repositoryProvider and
        // apiServiceRepositoryProvider, so both must already be assigned.
        this.circleCacheRepositoryMembersInjector =
                CircleCacheFactory.create(
                        localDataSourceProvider, accountDataSourceFactoryProvider, repositoryProvider,
                        applicationProvider, apiServiceRepositoryProvider);
        this.circleCacheRepositoryProvider =
                CacheRepositoryFactory.create(circleCacheRepositoryMembersInjector, remoteProvider);
        // The UserRepository injector takes circleCacheRepositoryProvider, which makes the chain
        // DataRepository, then UserInfoRepository, then UserRepository.
        this.activeUserRepositoryMembersInjector =
                ActiveUserRepositoryMembersInjector.create(circleCacheRepositoryProvider);
        this.activeUserRepositoryProvider =
                ActiveUserRepositoryFactory.create(activeUserRepositoryMembersInjector, remoteProvider);
        // Declared as Provider<RemoteDataSource>; it feeds the presenter's remote data source
        // slot.
        this.chooseResumeLocalSourceProvider =
                ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        // UserRepository2 is filled from localDataSourceProvider and draftFactoryProvider, and its
        // provider also takes the ServiceManager and the Application.
        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
        this.applicationRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector, remoteProvider, applicationProvider);
        // JobNTRepository, which becomes the presenter's own repository field, comes from the
        // ServiceManager alone.
        this.jobNTRepositoryProvider =
                RemoteRepositoryFactory.create(remoteProvider);
        // Seven providers, passed in the order the PositionPresenter_MembersInjector constructor
        // declares them.
        this.presenterMembersInjector =
                PositionPresenter_MembersInjector.create(
                        applicationProvider,
                        repositoryProvider,
                        activeUserRepositoryProvider,
                        localDataSourceProvider,
                        chooseResumeLocalSourceProvider,
                        applicationRepositoryProvider,
                        jobNTRepositoryProvider);
        // Reads builder.module, which build has already checked to be non-null.
        this.viewProvider =
                PositionModule_ProvideViewFactory.create(builder.module);
        this.presenterProvider =
                PositionPresenter_Factory.create(presenterMembersInjector, viewProvider);
        // Assigned last, because it takes presenterProvider, which in turn takes the presenter
        // injector and the view provider above.
        this.fragmentMembersInjector =
                PositionFragmentMembersInjector.create(presenterProvider);
    }

    /**
     * Forwards to injectFragment; each call sets the fragment's helper to a newly built presenter.
     */
    @Override
    public void inject(PositionFragment fragment) {
        injectFragment((PositionFragment) fragment);
    }

    /**
     * Throws NullPointerException for a null fragment (see PositionFragmentMembersInjector).
     */
    public void injectFragment(PositionFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; each setter null-checks its argument and returns this for
     * chaining, and a later call overwrites an earlier value.
     */
    public static final class Builder {
        private PositionModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the missing type, and checks module before
         * appComponent, so a builder missing both reports the module.
         */
        public PositionPresenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(PositionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPositionPresenterComponent(this);
        }

        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        /**
         * A null argument throws NullPointerException before the assignment, leaving any earlier
         * module in place.
         */
        public Builder module(PositionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * As with module, a null argument throws and leaves any earlier AppComponent in place.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
