package com.taldatix.quanquan.modules.dynamic.texts;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountSource;
import com.taldatix.quanquan.data.source.model.AccountSourceFactory;
import com.taldatix.quanquan.data.source.model.ActivityDataSource;
import com.taldatix.quanquan.data.source.model.ActivityDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumCache;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumSource;
import com.taldatix.quanquan.data.source.model.AlbumSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AudioSource;
import com.taldatix.quanquan.data.source.model.AudioSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProvider;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentSource;
import com.taldatix.quanquan.data.source.model.CommentSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseSource;
import com.taldatix.quanquan.data.source.model.DatabaseSourceFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCache;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSourceFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the text feed screen, built only through Builder. It wires the presenter and all
 * its repositories and data sources from the AppComponent and TextFeedPresenterModule. The only
 * public entry points are inject and injectActivity.
 */
public final class TextFeedComponentImpl implements TextFeedComponent {
    private MembersInjector<TextFeedActivity> activityMembersInjector;

    private Provider<TextFeedPresenter> presenterProvider;

    private MembersInjector<TextFeedPresenter> presenterMembersInjector;

    private Provider<TextFeedContract.View> view;

    private Provider<UserRepository> userRepository;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepository;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManager;

    private Provider<Application> application;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<DataRepository> dataRepository;

    private Provider<ChapterRepository> chapterRepository;

    private Provider<CircleDataProvider> circleDataProvider;

    private Provider<CollectDataSource> collectDataSource;

    private Provider<AlbumCache> albumCache;

    private Provider<CommentSource> commentSource;

    private Provider<AudioSource> audioSource;

    private Provider<ChatDataSource> chatDataSource;

    private Provider<AccountSource> accountSource;

    private Provider<AlbumSource> albumSource;

    private Provider<CouponDataSource> couponDataSource;

    private Provider<GroupInfoCache> groupInfoCache;

    private Provider<ApplyLocalSource> applyLocalSource;

    private Provider<ConfigDataSource> configDataSource;

    private Provider<LocalDataSource> localDataSource;

    private Provider<DatabaseSource> databaseSource;

    private Provider<AdvertisingDataSource> advertisingDataSource;

    private Provider<ActivityDataSource> activityDataSource;

    private Provider<LocalCache> localCache;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSource;

    private Provider<ChooseResumeLocalSource> chooseResumeLocalSource;

    private Provider<AppInfoDataSource> appInfoDataSource;

    private Provider<RemoteDataSource> remoteDataSource;

    private Provider<ApplicationRepository> applicationRepository;

    private MembersInjector<ApplicationRepository> applicationRepositoryMembersInjector;

    private Provider<BaseDynamicRepository> baseDynamicRepository;

    private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

    /**
     * Only reached from Builder.build, which has already rejected a missing module or app
     * component, so initialize can read both without null checks.
     */
    private TextFeedComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters: each field must be assigned before any later create call that takes it as
     * an argument. A provider passed while still null would be captured as null and fail when
     * first used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Reads Application lazily from the parent AppComponent on each get. A null result throws
        // at that point rather than being handed on to every data source below.
        this.application =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // These sources need no field injection (noOp injector) and are built from application
        // alone. Every get call asks the factory again, since no provider here is scoped or
        // cached.
        this.circleDataProvider =
                CircleDataProviderFactory.create(
                        MembersInjectors.<CircleDataProvider>noOp(), application);

        this.collectDataSource =
                CollectDataSourceFactory.create(
                        MembersInjectors.<CollectDataSource>noOp(), application);

        this.albumCache =
                AlbumCacheFactory.create(MembersInjectors.<AlbumCache>noOp(), application);

        this.commentSource =
                CommentSourceFactory.create(MembersInjectors.<CommentSource>noOp(), application);

        this.audioSource =
                AudioSourceFactory.create(MembersInjectors.<AudioSource>noOp(), application);

        this.chatDataSource =
                ChatDataSourceFactory.create(MembersInjectors.<ChatDataSource>noOp(), application);

        this.accountSource =
                AccountSourceFactory.create(MembersInjectors.<AccountSource>noOp(), application);

        this.albumSource =
                AlbumSourceFactory.create(
                        MembersInjectors.<AlbumSource>noOp(), application);

        this.couponDataSource =
                CouponDataSourceFactory.create(
                        MembersInjectors.<CouponDataSource>noOp(), application);

        this.groupInfoCache =
                GroupInfoCacheFactory.create(
                        MembersInjectors.<GroupInfoCache>noOp(), application);

        this.applyLocalSource =
                ApplyLocalSourceFactory.create(MembersInjectors.<ApplyLocalSource>noOp(), application);

        this.configDataSource =
                ConfigDataSourceFactory.create(MembersInjectors.<ConfigDataSource>noOp(), application);

        this.localDataSource =
                LocalDataSourceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

        this.databaseSource =
                DatabaseSourceFactory.create(MembersInjectors.<DatabaseSource>noOp(), application);

        this.advertisingDataSource =
                AdvertisingDataSourceFactory.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);

        this.activityDataSource =
                ActivityDataSourceFactory.create(MembersInjectors.<ActivityDataSource>noOp(), application);

        this.localCache =
                LocalCacheFactory.create(MembersInjectors.<LocalCache>noOp(), application);

        // CacheDataSource is the one local source with field injection; it needs localCache. That
        // is why localCache is assigned just above.
        this.cacheDataSourceMembersInjector =
                CacheDataSourceMembersInjector.create(
                        localCache);

        this.cacheDataSource =
                CacheDataSourceFactory.create(
                        cacheDataSourceMembersInjector, application);

        this.chooseResumeLocalSource =
                ChooseResumeLocalSourceFactory.create(
                        MembersInjectors.<ChooseResumeLocalSource>noOp(), application);

        this.appInfoDataSource =
                AppInfoDataSourceFactory.create(
                        MembersInjectors.<AppInfoDataSource>noOp(), application);


        // Has to come after every source it lists, and before dataRepository, which wraps this
        // injector.
        this.dataRepositoryMembersInjector =
                DataRepositoryMembersInjector.create(
                        application,
                        circleDataProvider,
                        collectDataSource,
                        albumCache,
                        commentSource,
                        audioSource,
                        chatDataSource,
                        accountSource,
                        albumSource,
                        couponDataSource,
                        groupInfoCache,
                        applyLocalSource,
                        configDataSource,
                        localDataSource,
                        databaseSource,
                        advertisingDataSource,
                        activityDataSource,
                        cacheDataSource,
                        localCache,
                        chooseResumeLocalSource,
                        appInfoDataSource);


        // Like application, this delegates to AppComponent on each get and rejects a null
        // ServiceManager.
        this.serviceManager =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dataRepository = DataRepositoryFactory.create(dataRepositoryMembersInjector, serviceManager);


        this.chapterRepository = ChapterRepositoryFactory.create(serviceManager);


        // Depends on dataRepository and chapterRepository, so both must already exist;
        // userRepository in turn depends on this.
        this.userInfoRepositoryMembersInjector =
                UserInfoRepositoryMembersInjector.create(
                        localDataSource,
                        circleDataProvider,
                        dataRepository,
                        application,
                        chapterRepository);


        this.userInfoRepository =
                UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManager);


        this.userRepositoryMembersInjector =
                UserRepositoryMembersInjector.create(userInfoRepository);

        this.userRepository =
                UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManager);

        this.remoteDataSource =
                RemoteDataSourceFactory.create(MembersInjectors.<RemoteDataSource>noOp(), application);

        this.applicationRepositoryMembersInjector =
                ApplicationRepositoryMembersInjector.create(localDataSource, couponDataSource);

        this.applicationRepository =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryMembersInjector, serviceManager, application);

        // The dynamic repository that the presenter uses for comment lists; it builds on
        // userInfoRepository.
        this.baseDynamicRepositoryMembersInjector =
                BaseDynamicRepositoryMembersInjector.create(
                        userInfoRepository, application, chatDataSource, collectDataSource, albumCache);

        this.baseDynamicRepository =
                BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManager);

        // Collects the providers the presenter's base class and its own dynamicRepository field
        // need. Nothing is resolved until a presenter is created.
        this.presenterMembersInjector =
                TextFeedPresenterMembersInjector.create(
                        application,
                        dataRepository,
                        userRepository,
                        localDataSource,
                        remoteDataSource,
                        applicationRepository,
                        baseDynamicRepository);

        // The view comes from the module, so the presenter's root view is whatever the module
        // gives back.
        this.view = TextFeedViewFactory.create(builder.textFeedModule);

        this.presenterProvider =
                TextFeedPresenterFactory.create(presenterMembersInjector, view);

        // Last step: the activity injector needs the finished presenter provider.
        this.activityMembersInjector =
                TextFeedActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(TextFeedActivity instance) {
        injectActivity((TextFeedActivity) instance);
    }

    public void injectActivity(TextFeedActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Both textFeedModule and appComponent are required. Each setter rejects null at once, and
     * build rejects a setter that was never called.
     */
    public static final class Builder {
        private TextFeedPresenterModule textFeedModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so if both are missing the message names
         * TextFeedPresenterModule.
         */
        public TextFeedComponent build() {

            if (textFeedModule == null) {
                throw new IllegalStateException(TextFeedPresenterModule.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            return new TextFeedComponentImpl(this);
        }

        public Builder textFeedModule(TextFeedPresenterModule textFeedModule) {
            this.textFeedModule = Preconditions.checkNotNull(textFeedModule);

            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }
    }
}
