package com.taldatix.quanquan.modules.chance;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ActivityDataSource;
import com.taldatix.quanquan.data.source.model.ActivityDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdDataSource;
import com.taldatix.quanquan.data.source.model.AdDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumDataSource;
import com.taldatix.quanquan.data.source.model.AlbumDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ArticleDataSource;
import com.taldatix.quanquan.data.source.model.ArticleDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AudioDataSource;
import com.taldatix.quanquan.data.source.model.AudioDataSource_Factory;
import com.taldatix.quanquan.data.source.model.BannerListDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSource_Factory;
import com.taldatix.quanquan.data.source.model.BookDataSource;
import com.taldatix.quanquan.data.source.model.BookDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource_MembersInjector;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CircleDataSource;
import com.taldatix.quanquan.data.source.model.CircleDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CommentDataSource;
import com.taldatix.quanquan.data.source.model.CommentDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftDataSource;
import com.taldatix.quanquan.data.source.model.DraftDataSource_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository_Factory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_Factory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that builds the provider graph behind ChanceFragment. Every provider is wired once in
 * initialize, and each one may refer only to providers assigned before it, so the order of
 * assignments there must keep dependencies ahead of their users.
 */
public final class DaggerChancePresenterComponent implements ChancePresenterComponent {
    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private MembersInjector<ActiveUserRepository> activeUserRepositoryMembersInjector;

    private Provider<ActiveUserRepository> activeUserRepositoryProvider;

    private Provider<ActivityDataSource> activityDataSourceProvider;

    private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

    private Provider<SpecialRepository> specialRepositoryProvider;

    private MembersInjector<ApplicationRepository> applicationRepositoryMembersInjector;

    private Provider<ApplicationRepository> applicationRepositoryProvider;

    private Provider<JobNTRepository> jobNTRepositoryProvider;

    private MembersInjector<ChancePresenter> chancePresenterMembersInjector;

    private Provider<ChanceContract.View> provideChanceContractViewProvider;

    private Provider<ChancePresenter> chancePresenterProvider;

    private MembersInjector<ChanceFragment> chanceFragmentMembersInjector;

    private Provider<Application> applicationProvider;

    private Provider<CircleDataSource> circleDataSourceProvider;

    private Provider<ArticleDataSource> articleDataSourceProvider;

    private Provider<AlbumDataSource> albumDataSourceProvider;

    private Provider<AudioDataSource> audioDataSourceProvider;

    private Provider<BookDataSource> bookDataSourceProvider;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<DraftDataSource> draftDataSourceProvider;

    private Provider<GroupInfoCache> groupInfoCacheProvider;

    private Provider<ApplyLocalSource> applyLocalSourceProvider;

    private Provider<AdDataSource> adDataSourceProvider;

    private Provider<CommentDataSource> commentDataSourceProvider;

    private Provider<BannerListDataSource> bannerListDataSourceProvider;

    private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

    private Provider<ConfigDataSource> configDataSourceProvider;

    private Provider<CouponDataSource> couponDataSourceProvider;

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AppInfoDataSource> appInfoDataSourceProvider;

    private Provider<AppDataSource> appDataSourceProvider;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * rejected a missing module or AppComponent.
     */
    private DaggerChancePresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The casts in the generated factories are unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Lookups are deferred: AppComponent.Application() is called on every get(), not here. A
        // null result fails with NullPointerException at that point instead of being passed along.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.mAppComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // These data sources get no field injection (noOp) and need only the Application. Their
        // providers are unscoped, so every get() builds a new instance.
        this.circleDataSourceProvider =
                CircleDataSource_Factory.create(MembersInjectors.<CircleDataSource>noOp(), applicationProvider);
        this.articleDataSourceProvider =
                ArticleDataSource_Factory.create(MembersInjectors.<ArticleDataSource>noOp(), applicationProvider);
        this.albumDataSourceProvider =
                AlbumDataSource_Factory.create(MembersInjectors.<AlbumDataSource>noOp(), applicationProvider);
        this.audioDataSourceProvider =
                AudioDataSource_Factory.create(MembersInjectors.<AudioDataSource>noOp(), applicationProvider);
        this.bookDataSourceProvider =
                BookDataSource_Factory.create(MembersInjectors.<BookDataSource>noOp(), applicationProvider);
        this.chatDataSourceProvider =
                ChatDataSource_Factory.create(MembersInjectors.<ChatDataSource>noOp(), applicationProvider);
        this.userDataSourceProvider =
                UserDataSource_Factory.create(MembersInjectors.<UserDataSource>noOp(), applicationProvider);
        this.accountDataSourceProvider =
                AccountDataSource_Factory.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
        this.draftDataSourceProvider =
                DraftDataSource_Factory.create(MembersInjectors.<DraftDataSource>noOp(), applicationProvider);
        this.groupInfoCacheProvider =
                GroupInfoCache_Factory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
        this.applyLocalSourceProvider =
                ApplyLocalSource_Factory.create(MembersInjectors.<ApplyLocalSource>noOp(), applicationProvider);
        this.adDataSourceProvider =
                AdDataSource_Factory.create(MembersInjectors.<AdDataSource>noOp(), applicationProvider);
        this.commentDataSourceProvider =
                CommentDataSource_Factory.create(MembersInjectors.<CommentDataSource>noOp(), applicationProvider);
        this.bannerListDataSourceProvider =
                BannerListDataSource_Factory.create(MembersInjectors.<BannerListDataSource>noOp(), applicationProvider);
        this.advertisingDataSourceProvider =
                AdvertisingDataSource_Factory.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
        this.configDataSourceProvider =
                ConfigDataSource_Factory.create(MembersInjectors.<ConfigDataSource>noOp(), applicationProvider);
        this.couponDataSourceProvider =
                CouponDataSource_Factory.create(MembersInjectors.<CouponDataSource>noOp(), applicationProvider);
        // CacheDataSource is the one data source with field injection, and it receives a
        // CouponDataSource. That means couponDataSourceProvider has to be assigned before this
        // line.
        this.cacheDataSourceMembersInjector = CacheDataSource_MembersInjector.create(couponDataSourceProvider);
        this.cacheDataSourceProvider =
                CacheDataSource_Factory.create(cacheDataSourceMembersInjector, applicationProvider);
        this.appInfoDataSourceProvider =
                AppInfoDataSource_Factory.create(MembersInjectors.<AppInfoDataSource>noOp(), applicationProvider);
        this.appDataSourceProvider =
                AppDataSource_Factory.create(MembersInjectors.<AppDataSource>noOp(), applicationProvider);

        // The argument order has to match the parameter order of
        // DataRepository_MembersInjector.create. Every provider passed here, including
        // cacheDataSourceProvider, must already be non-null at this point.
        this.dataRepositoryMembersInjector =
                DataRepository_MembersInjector.create(
                        applicationProvider,
                        circleDataSourceProvider,
                        articleDataSourceProvider,
                        albumDataSourceProvider,
                        audioDataSourceProvider,
                        bookDataSourceProvider,
                        chatDataSourceProvider,
                        userDataSourceProvider,
                        accountDataSourceProvider,
                        draftDataSourceProvider,
                        groupInfoCacheProvider,
                        applyLocalSourceProvider,
                        adDataSourceProvider,
                        commentDataSourceProvider,
                        bannerListDataSourceProvider,
                        advertisingDataSourceProvider,
                        configDataSourceProvider,
                        cacheDataSourceProvider,
                        couponDataSourceProvider,
                        appInfoDataSourceProvider,
                        appDataSourceProvider);

        // Like applicationProvider, this resolves AppComponent.serviceManager() lazily on each
        // get() and rejects a null result.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.mAppComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DataRepository is constructed with the ServiceManager and then field-injected with the
        // data sources listed above.
        this.dataRepositoryProvider =
                DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider);
        // UserRepository depends on dataRepositoryProvider and userInfoRepositoryProvider, so both
        // have to be set up above this line.
        this.userRepositoryMembersInjector =
                UserRepository_MembersInjector.create(
                        commentDataSourceProvider,
                        circleDataSourceProvider,
                        dataRepositoryProvider,
                        applicationProvider,
                        userInfoRepositoryProvider);
        this.userRepositoryProvider =
                UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
        // ActiveUserRepository is field-injected with a UserRepository, which is why it comes
        // after userRepositoryProvider.
        this.activeUserRepositoryMembersInjector =
                ActiveUserRepository_MembersInjector.create(userRepositoryProvider);
        this.activeUserRepositoryProvider =
                ActiveUserRepository_Factory.create(activeUserRepositoryMembersInjector, serviceManagerProvider);
        this.activityDataSourceProvider =
                ActivityDataSource_Factory.create(MembersInjectors.<ActivityDataSource>noOp(), applicationProvider);
        this.specialRepositoryMembersInjector =
                SpecialRepository_MembersInjector.create(commentDataSourceProvider, draftDataSourceProvider);
        this.specialRepositoryProvider =
                SpecialRepository_Factory.create(
                        specialRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        this.applicationRepositoryMembersInjector = ApplicationRepository_MembersInjector.create(applicationProvider);
        this.applicationRepositoryProvider =
                ApplicationRepository_Factory.create(applicationRepositoryMembersInjector, serviceManagerProvider);
        this.jobNTRepositoryProvider = JobNTRepository_Factory.create(serviceManagerProvider);

        // The presenter's field providers must all exist before this injector is created, and
        // their order must match ChancePresenter_MembersInjector.create.
        this.chancePresenterMembersInjector =
                ChancePresenter_MembersInjector.create(
                        applicationProvider,
                        dataRepositoryProvider,
                        activeUserRepositoryProvider,
                        commentDataSourceProvider,
                        activityDataSourceProvider,
                        specialRepositoryProvider,
                        applicationRepositoryProvider,
                        jobNTRepositoryProvider);

        // The view is supplied by the ChanceViewModule passed to the builder. build() has already
        // guaranteed that module is non-null.
        this.provideChanceContractViewProvider =
                ChanceViewModule_ProvideChanceContractViewFactory.create(builder.mMsgModule);

        // DoubleCheck caches the first presenter it creates, so every get() on this component
        // returns the same ChancePresenter. All the other providers here create new instances each
        // time.
        this.chancePresenterProvider =
                DoubleCheck.provider(
                        ChancePresenter_Factory.create(
                                chancePresenterMembersInjector, provideChanceContractViewProvider));

        this.chanceFragmentMembersInjector = ChanceFragment_MembersInjector.create(chancePresenterProvider);
    }

    /**
     * Fills in the fragment's injected fields from the cached presenter provider. Injecting more
     * than one fragment through the same component gives them the same presenter.
     */
    @Override
    public void inject(ChanceFragment scanFragment) {
        chanceFragmentMembersInjector.injectMembers(scanFragment);
    }

    public static final class Builder {
        private ChanceViewModule mMsgModule;

        private AppComponent mAppComponent;

        private Builder() {}

        /**
         * Both the view module and the AppComponent are required. The first one found missing
         * causes an IllegalStateException.
         */
        public ChancePresenterComponent build() {
            if (mMsgModule == null) {
                throw new IllegalStateException(ChanceViewModule.class.getCanonicalName() + " must be set");
            }
            if (mAppComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChancePresenterComponent(this);
        }

        /** The ShareModule is checked for null but not used by this component. */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        /**
         * Null is rejected right away, so build() only reports a module that was never set.
         */
        public Builder msgModule(ChanceViewModule mMsgModule) {
            this.mMsgModule = Preconditions.checkNotNull(mMsgModule);
            return this;
        }

        public Builder appComponent(AppComponent mAppComponent) {
            this.mAppComponent = Preconditions.checkNotNull(mAppComponent);
            return this;
        }
    }
}
