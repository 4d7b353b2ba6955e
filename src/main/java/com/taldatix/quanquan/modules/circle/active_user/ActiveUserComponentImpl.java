/*
 * Builds the object graph for the active-user screen and uses it to inject ActiveUserActivity. The
 * Builder must receive an ActiveUserModule and an AppComponent before build() runs. build() then
 * calls initialize, which creates each provider and members injector once, in dependency order,
 * and keeps it in a field. The chain starts at the Application and ServiceManager taken from the
 * AppComponent. It runs through the data sources, the data repository and the other repositories,
 * then the presenter, and ends at the activity's members injector. The two providers defined in
 * this class only ask the AppComponent for values when their get() is called, not while initialize
 * runs.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds one link of the graph. Fields are assigned only inside initialize and are not
 * reassigned afterwards, so the wiring is fixed once the component is built.
 */
public final class ActiveUserComponentImpl implements ActiveUserComponent {
    /**
     * Root provider passed to nearly every data-source factory below. Each get() asks the
     * AppComponent again and rejects a null result.
     */
    private Provider<Application> application;

    private Provider<AccountDataSourceFactory> accountDataSourceFactory;

    private Provider<ArticleFactory> articleFactory;

    private Provider<AlbumFactory> albumFactory;

    private Provider<AudioFactory> audioFactory;

    private Provider<BookFactory> bookFactory;

    private Provider<CacheFactory> cacheFactory;

    private Provider<UserDataSourceFactory> userDataSourceFactory;

    private Provider<AccountDataSource> accountDataSource;

    private Provider<DraftFactory> draftFactory;

    private Provider<GroupInfoCache> groupInfoCache;

    private Provider<ApplyDataSourceFactory> applyDataSourceFactory;

    private Provider<AdDataSourceFactory> adDataSourceFactory;

    private Provider<LocalDataSource> localDataSource;

    private Provider<BannerListDataSourceFactory> bannerListDataSourceFactory;

    private Provider<AdvertisingDataSource> advertisingDataSource;

    private Provider<AccountDataSourceFactory2> accountDataSourceFactory2;

    private Provider<CacheFactory2> cacheFactory2;

    /**
     * Injector used to build cacheDataSourceProvider. It is created from cacheFactory2, so
     * cacheFactory2 must be assigned before it.
     */
    private MembersInjector<CacheDataSource> cacheDataSourceMembers;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSource;

    private Provider<AppDataSourceFactory> appDataSourceFactory;

    private MembersInjector<DataRepository> dataRepositoryMembers;

    /**
     * Second root taken from the AppComponent. Each repository provider below is built from this
     * provider and its own members injector.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryFactory;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembers;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembers;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private MembersInjector<UserRepository2> userRepository2Members;

    private Provider<UserRepository2> userRepository2Provider;

    private Provider<CircleDataSourceFactory> circleDataSourceFactory;

    private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembers;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private MembersInjector<ActiveUserPresenter> activeUserPresenterMembers;

    /**
     * The only link built from the ActiveUserModule rather than from the AppComponent.
     */
    private Provider<ActiveUserContract.View> viewProvider;

    private Provider<ActiveUserPresenter> activeUserPresenterProvider;

    /**
     * End of the chain; injectActivity delegates to it.
     */
    private MembersInjector<ActiveUserActivity> activeUserActivityMembers;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     * The assert only runs when Java assertions are enabled.
     */
    private ActiveUserComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call receives the current value of the fields it names. If a
     * line were moved above the assignment of a field it reads, that factory would be handed null
     * instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.application =
                new Factory<Application>() {
                    // Captures builder.appComponent when the anonymous factory is created. Later
                    // changes to the Builder therefore do not reach this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // checkNotNull turns a null Application from the AppComponent into a
                        // NullPointerException with this message, so null never enters the graph.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each model-layer provider from here to appDataSourceFactory gets the application
        // provider and a no-op members injector, which sets no fields. The exception is the
        // cacheDataSourceProvider pair.
        this.accountDataSourceFactory =
                CircleDataProviderFactory.create(
                        MembersInjectors.<AccountDataSourceFactory>noOp(), application);

        this.articleFactory =
                CollectDataSourceFactory.create(
                        MembersInjectors.<ArticleFactory>noOp(), application);

        this.albumFactory =
                AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);

        this.audioFactory =
                CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);

        this.bookFactory =
                AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);

        this.cacheFactory =
                ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);

        this.userDataSourceFactory =
                AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);

        this.accountDataSource =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.<AccountDataSource>noOp(), application);

        this.draftFactory =
                CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);

        this.groupInfoCache =
                GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);

        this.applyDataSourceFactory =
                ApplyLocalSource.create(
                        MembersInjectors.<ApplyDataSourceFactory>noOp(), application);

        this.adDataSourceFactory =
                ConfigDataSourceFactory.create(
                        MembersInjectors.<AdDataSourceFactory>noOp(), application);

        // Written fully qualified because the imported simple name ApiServiceFactory refers to the
        // repository-package class used for chapterRepositoryFactory.
        this.localDataSource =
                com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

        this.bannerListDataSourceFactory =
                DatabaseFactory.create(
                        MembersInjectors.<BannerListDataSourceFactory>noOp(), application);

        this.advertisingDataSource =
                AdvertisingStore.create(
                        MembersInjectors.<AdvertisingDataSource>noOp(), application);

        this.accountDataSourceFactory2 =
                ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);

        this.cacheFactory2 =
                LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);

        // This is the only model-layer provider whose injector is not a no-op. It injects from
        // cacheFactory2, and the next line wraps it into cacheDataSourceProvider.
        this.cacheDataSourceMembers = CacheDataSourceMembers.create(cacheFactory2);

        this.cacheDataSourceProvider =
                ActiveUserDataSourceFactory.create(cacheDataSourceMembers, application);

        this.accountRemoteSource =
                AccountLocalSource.create(
                        MembersInjectors.<AccountRemoteSource>noOp(), application);

        this.appDataSourceFactory =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.<AppDataSourceFactory>noOp(), application);

        // Takes 21 providers by position, so the argument order must match the injector's create
        // signature exactly. Several providers, such as groupInfoCache,
        // bannerListDataSourceFactory and advertisingDataSource, are passed here and nowhere else.
        this.dataRepositoryMembers =
                com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(
                        application,
                        accountDataSourceFactory,
                        articleFactory,
                        albumFactory,
                        audioFactory,
                        bookFactory,
                        cacheFactory,
                        userDataSourceFactory,
                        accountDataSource,
                        draftFactory,
                        groupInfoCache,
                        applyDataSourceFactory,
                        adDataSourceFactory,
                        localDataSource,
                        bannerListDataSourceFactory,
                        advertisingDataSource,
                        accountDataSourceFactory2,
                        cacheDataSourceProvider,
                        cacheFactory2,
                        accountRemoteSource,
                        appDataSourceFactory);

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // Same null guard as the Application provider, applied to the
                        // AppComponent's ServiceManager.
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This one provider object is passed to userInfoRepositoryMembers and to the presenter's
        // injector. Both therefore draw DataRepository instances from the same source.
        this.dataRepositoryProvider =
                com.taldatix.quanquan.data.source.repository.RepositoryProvider.create(
                        dataRepositoryMembers, serviceManagerProvider);

        // Built from the ServiceManager alone, unlike the other repository providers, which pair a
        // members injector with it.
        this.chapterRepositoryFactory = ApiServiceFactory.create(serviceManagerProvider);

        // Needs dataRepositoryProvider and chapterRepositoryFactory, so both must be assigned
        // first. userRepositoryMembers and baseCircleRepositoryMembers in turn depend on
        // userInfoRepositoryProvider, which makes it a hub of the repository layer.
        this.userInfoRepositoryMembers =
                CircleCacheFactory.create(
                        localDataSource,
                        accountDataSourceFactory,
                        dataRepositoryProvider,
                        application,
                        chapterRepositoryFactory);

        this.userInfoRepositoryProvider =
                CacheRepositoryFactory.create(userInfoRepositoryMembers, serviceManagerProvider);

        this.userRepositoryMembers =
                ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                ActiveUserRepositoryFactory.create(userRepositoryMembers, serviceManagerProvider);

        // Uses a no-op injector. It is consumed only by the presenter's members injector.
        this.remoteDataSourceProvider =
                ChooseResumeLocalSource.create(
                        MembersInjectors.<RemoteDataSource>noOp(), application);

        // Depends on localDataSource and draftFactory, both assigned earlier in this method.
        this.userRepository2Members =
                ApplicationRepositoryMembersInjector.create(localDataSource, draftFactory);

        this.userRepository2Provider =
                ApplicationRepositoryFactory.create(
                        userRepository2Members, serviceManagerProvider, application);

        // Consumed only by baseCircleRepositoryMembers on the next step.
        this.circleDataSourceFactory =
                ActiveUserListProviderFactory.create(
                        MembersInjectors.<CircleDataSourceFactory>noOp(), application);

        this.baseCircleRepositoryMembers =
                BaseCircleRepositoryFactory2.create(
                        application,
                        userInfoRepositoryProvider,
                        localDataSource,
                        accountDataSourceFactory,
                        cacheFactory2,
                        circleDataSourceFactory);

        this.baseCircleRepositoryProvider =
                BaseCircleRepositoryFactory.create(baseCircleRepositoryMembers, serviceManagerProvider);

        // Receives seven providers: the application, the shared repositories and data sources, and
        // baseCircleRepositoryProvider, which is specific to circles.
        this.activeUserPresenterMembers =
                ActiveUserPresenterMembersInjector.create(
                        application,
                        dataRepositoryProvider,
                        userRepositoryProvider,
                        localDataSource,
                        remoteDataSourceProvider,
                        userRepository2Provider,
                        baseCircleRepositoryProvider);

        // Reads the module from the Builder; build() has already rejected a missing module.
        this.viewProvider = ActiveUserViewFactory.create(builder.activeUserModule);

        // Combines the presenter's members injector with the view supplied by the module.
        this.activeUserPresenterProvider =
                ActiveUserPresenterFactory.create(activeUserPresenterMembers, viewProvider);

        this.activeUserActivityMembers =
                ActiveUserActivityMembersInjector.create(activeUserPresenterProvider);
    }

    @Override
    public void inject(ActiveUserActivity activeUserActivity) {
        injectActivity(activeUserActivity);
    }

    /**
     * Uses a no-op injector, so the fragment is accepted but no fields are set on it.
     */
    @Override
    public void inject(ActiveUserFragment activeUserFragment) {
        MembersInjectors.<ActiveUserFragment>noOp().injectMembers(activeUserFragment);
    }

    public void injectActivity(ActiveUserActivity activeUserActivity) {
        activeUserActivityMembers.injectMembers(activeUserActivity);
    }

    /**
     * Collects the two required inputs. Each setter rejects null through checkNotNull with a
     * NullPointerException, and build() rejects any input that was never set.
     */
    public static final class Builder {
        private ActiveUserModule activeUserModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked first. For example, builder().appComponent(c).build() with no
         * module throws IllegalStateException naming ActiveUserModule, and when both inputs are
         * missing the message still names the module.
         */
        public ActiveUserComponent build() {
            if (activeUserModule == null) {
                throw new IllegalStateException(
                        ActiveUserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActiveUserComponentImpl(this);
        }

        public Builder activeUserModule(ActiveUserModule activeUserModule) {
            this.activeUserModule = Preconditions.checkNotNull(activeUserModule);
            return this;
        }

        /**
         * Only null-checks the ShareModule; the value is not stored and has no effect on the
         * graph.
         */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
