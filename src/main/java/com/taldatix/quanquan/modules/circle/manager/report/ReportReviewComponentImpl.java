/*
 * Builds the dependency graph for the report review screen. initialize creates a chain of
 * providers and injectors, and each later one takes earlier fields as arguments. The chain ends in
 * an injector that gives a ReportReviewActivity its presenter. Application and ServiceManager come
 * from the parent AppComponent through anonymous factories, and the view comes from
 * ReportReviewModule. A Builder needs both of these before build. After that, inject only runs the
 * finished activity injector. The same provider field is handed to several consumers; for example,
 * serviceDataProvider feeds four of them.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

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
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportReviewComponentImpl implements ReportReviewComponent {
    /**
     * Feeds almost every factory below, so it is assigned first in initialize.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccountDataSourceFactory> appDataProvider;

    private Provider<ArticleFactory> userDataProvider;

    private Provider<AlbumFactory> circleDataProvider;

    private Provider<AudioFactory> topicDataProvider;

    private Provider<BookFactory> shareDataProvider;

    private Provider<CacheFactory> postDataProvider;

    private Provider<UserDataSourceFactory> commentDataProvider;

    private Provider<AccountDataSource> feedDataProvider;

    private Provider<DraftFactory> reportDataProvider;

    private Provider<GroupInfoCache> messageDataProvider;

    private Provider<ApplyDataSourceFactory> imageDataProvider;

    private Provider<AdDataSourceFactory> searchDataProvider;

    private Provider<LocalDataSource> serviceDataProvider;

    private Provider<BannerListDataSourceFactory> accountDataProvider;

    private Provider<AdvertisingDataSource> cacheDataProvider;

    private Provider<AccountDataSourceFactory2> tagDataProvider;

    private Provider<CacheFactory2> settingDataProvider;

    /**
     * Unlike most data sources here, CacheDataSource gets a real members injector, which is fed by
     * settingDataProvider.
     */
    private MembersInjector<CacheDataSource> localDataInjector;

    private Provider<CacheDataSource> localDataProvider;

    private Provider<AccountRemoteSource> fileDataProvider;

    private Provider<AppDataSourceFactory> uploadDataProvider;

    private MembersInjector<DataRepository> repositoryInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<ChapterRepositoryFactory> remoteRepositoryProvider;

    private MembersInjector<UserInfoRepository> reportRepositoryInjector;

    private Provider<UserInfoRepository> reportRepositoryProvider;

    private MembersInjector<UserRepository> reportDataSourceInjector;

    private Provider<UserRepository> reportDataSourceProvider;

    private Provider<RemoteDataSource> commentRepositoryProvider;

    private MembersInjector<UserRepository2> circleRepositoryInjector;

    private Provider<UserRepository2> circleRepositoryProvider;

    private Provider<CircleDataSourceFactory> dataSourceProvider;

    private MembersInjector<BaseCircleRepository> baseCircleRepositoryInjector;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private MembersInjector<ReportReviewPresenter> reportReviewPresenterInjector;

    /**
     * Its value is whatever view the caller put into ReportReviewModule; the presenter receives it
     * through its constructor.
     */
    private Provider<ReporReviewContract.View> viewProvider;

    private Provider<ReportReviewPresenter> reportReviewPresenterProvider;

    /**
     * The last link of the chain. Every activity injection goes through it.
     */
    private MembersInjector<ReportReviewActivity> activityInjector;

    /**
     * Relies on initialize having finished in the constructor. Calling it is safe any time after
     * build returns.
     */
    public void injectActivity(ReportReviewActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Only delegates, so the component interface and injectActivity always behave the same way.
     */
    @Override
    public void inject(ReportReviewActivity o) {
        injectActivity((ReportReviewActivity) o);
    }

    /**
     * Private, so a component exists only through Builder.build, which has already checked that
     * the module and the AppComponent are set.
     */
    private ReportReviewComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments is the dependency order. Each create call reads the field's value
     * at that moment, so a consumer placed before the field it uses would receive null.
     * ReportReviewActivity_MembersInjector, for instance, asserts non-null only when assertions
     * are enabled; otherwise the null is stored and fails later on get.
     */
    private void initialize(final Builder builder) {

        // Captures builder.appComponent when created but calls appComponent.Application() only
        // when a consumer asks. If that call returns null, checkNotNull throws
        // NullPointerException with the message shown.
        this.applicationProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Object get() {
                        return application();
                    }

                    public Application application() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // From here on, each data source factory gets a no-op members injector plus the
        // application provider, so the only thing these sources need from the graph is the
        // Application.
        this.appDataProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.userDataProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.circleDataProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.topicDataProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.shareDataProvider = AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);

        this.postDataProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.commentDataProvider = AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.feedDataProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);

        this.reportDataProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.messageDataProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.imageDataProvider = ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);

        this.searchDataProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.serviceDataProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.accountDataProvider = DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.cacheDataProvider = AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);

        this.tagDataProvider = ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        this.settingDataProvider = LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        // Needs settingDataProvider, so that field must be assigned first, as it is just above.
        this.localDataInjector = CacheDataSourceMembers.create(this.settingDataProvider);

        // Uses localDataInjector instead of a no-op, so every CacheDataSource it produces is
        // filled from settingDataProvider after construction.
        this.localDataProvider = ActiveUserDataSourceFactory.create(this.localDataInjector, this.applicationProvider);

        this.fileDataProvider = AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);

        this.uploadDataProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        // Argument order must match the DataSourceMembersInjector.create signature exactly.
        // Many of these types share the same shape, so a swapped pair may still compile if the
        // types line up.
        this.repositoryInjector =
                DataSourceMembersInjector.create(this.applicationProvider,

                        this.appDataProvider,

                        this.userDataProvider,

                        this.circleDataProvider,

                        this.topicDataProvider,

                        this.shareDataProvider,

                        this.postDataProvider,

                        this.commentDataProvider,

                        this.feedDataProvider,

                        this.reportDataProvider,

                        this.messageDataProvider,

                        this.imageDataProvider,

                        this.searchDataProvider,

                        this.serviceDataProvider,

                        this.accountDataProvider,

                        this.cacheDataProvider,

                        this.tagDataProvider,

                        this.localDataProvider,

                        this.settingDataProvider,

                        this.fileDataProvider,

                        this.uploadDataProvider);

        // Follows the same lazy, null-checked pattern as the application factory, this time for
        // appComponent.serviceManager(). The data repository injector above does not need it, but
        // everything from here down does.
        this.serviceManagerProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Object get() {
                        return serviceManager();
                    }

                    public ServiceManager serviceManager() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Combines the injector, which holds twenty data providers and the application, with the
        // service manager. Each DataRepository it yields is built and then injected.
        this.repositoryProvider = RepositoryProvider.create(this.repositoryInjector, this.serviceManagerProvider);

        // Depends only on the service manager, so it could move earlier without effect; it must
        // stay before the report repository injector.
        this.remoteRepositoryProvider = ApiServiceFactory.create(this.serviceManagerProvider);

        // Needs repositoryProvider and remoteRepositoryProvider, which makes it the first step
        // that depends on the DataRepository chain.
        this.reportRepositoryInjector =
                CircleCacheFactory.create(this.serviceDataProvider, this.appDataProvider, this.repositoryProvider, this.applicationProvider, this.remoteRepositoryProvider);

        // Starts a three-step chain. This provider feeds reportDataSourceInjector, which in turn
        // feeds reportDataSourceProvider, so the three lines must keep this order.
        this.reportRepositoryProvider = CacheRepositoryFactory.create(this.reportRepositoryInjector, this.serviceManagerProvider);

        this.reportDataSourceInjector = ActiveUserRepositoryMembersInjector.create(this.reportRepositoryProvider);

        this.reportDataSourceProvider = ActiveUserRepositoryFactory.create(this.reportDataSourceInjector, this.serviceManagerProvider);

        this.commentRepositoryProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);

        // Reuses two providers from the first group, serviceDataProvider and reportDataProvider,
        // instead of creating new ones.
        this.circleRepositoryInjector = ApplicationRepositoryMembersInjector.create(this.serviceDataProvider, this.reportDataProvider);

        this.circleRepositoryProvider = ApplicationRepositoryFactory.create(this.circleRepositoryInjector, this.serviceManagerProvider, this.applicationProvider);

        this.dataSourceProvider = ActiveUserListProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);

        // Draws on both the UserInfoRepository chain and the first data source group, so it can
        // only come after both are set.
        this.baseCircleRepositoryInjector =
                BaseCircleRepositoryFactory2.create(this.applicationProvider, this.reportRepositoryProvider, this.serviceDataProvider, this.appDataProvider, this.settingDataProvider, this.dataSourceProvider);

        this.baseCircleRepositoryProvider = BaseCircleRepositoryFactory.create(this.baseCircleRepositoryInjector, this.serviceManagerProvider);

        // The seven arguments must follow the constructor order of
        // ReportReviewPresenter_MembersInjector: Application, DataRepository, UserRepository,
        // LocalDataSource, RemoteDataSource, UserRepository2, BaseCircleRepository.
        this.reportReviewPresenterInjector =
                ReportReviewPresenter_MembersInjector.create(this.applicationProvider,

                        this.repositoryProvider,

                        this.reportDataSourceProvider,

                        this.serviceDataProvider,

                        this.commentRepositoryProvider,

                        this.circleRepositoryProvider,

                        this.baseCircleRepositoryProvider);

        // builder.reportReviewModule is non-null here because build rejects a missing module.
        this.viewProvider = ReportReviewModule_ProvideViewFactory.create(builder.reportReviewModule);

        // Each presenter gets its view through the constructor and everything else through the
        // injector built above.
        this.reportReviewPresenterProvider = ReportReviewPresenter_Factory.create(this.reportReviewPresenterInjector, this.viewProvider);

        this.activityInjector = ReportReviewActivity_MembersInjector.create(this.reportReviewPresenterProvider);
    }

    /**
     * Both setters reject null at once through checkNotNull. build then rejects whichever of the
     * two was never set, so a component never exists without both.
     */
    public static final class Builder {
        private ReportReviewModule reportReviewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first. For example, builder().appComponent(c).build() throws
         * IllegalStateException naming the canonical name of ReportReviewModule, and AppComponent
         * is checked only after that.
         */
        public ReportReviewComponent build() {
            if (reportReviewModule == null) {
                throw new IllegalStateException(ReportReviewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ReportReviewComponentImpl(this);
        }

        /**
         * Returns the same builder so that calls can be chained. Calling it again replaces the
         * earlier module.
         */
        public Builder reportReviewModule(
                ReportReviewModule reportReviewModule) {
            this.reportReviewModule = Preconditions.checkNotNull(reportReviewModule);
            return this;
        }

        /**
         * The builder keeps this component, and initialize hands it to both anonymous factories,
         * which call it later.
         */
        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
