/*
 * Builds the dependency graph for the question-detail screen and injects it into a
 * QADetailActivity. A Builder collects a ShareModule, a QADetailModule and an AppComponent, and
 * build() rejects any part left unset. The constructor then wires every provider once in
 * initialize(). The Application and ServiceManager come from the AppComponent; data sources are
 * built from the Application, repositories from those sources plus the ServiceManager, and the
 * presenter injector from the repositories. inject() passes the activity to an injector whose
 * presenter provider is wrapped in DoubleCheck, so every get() on one component returns the same
 * presenter.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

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
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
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
 * Every field holds one provider or members injector and is assigned exactly once in initialize().
 * Later assignments read earlier fields, so a field read before its own assignment would still be
 * null.
 */
@SuppressWarnings("unchecked")
public final class DaggerQADetailComponent implements QADetailComponent {
    private Provider<DataRepository> dataRepositoryProvider;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

    private Provider<Application> applicationProvider;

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

    private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

    /**
     * Unlike most data-source providers here, this one is paired with a real members injector
     * (cacheDataSourceMembersInjector) rather than a no-op one.
     */
    private Provider<CacheDataSource> cacheDataSourceProvider;

    private Provider<AccountRemoteSource> accountRemoteSourceProvider;

    private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

    private Provider<QaRepository> qaRepositoryProvider;

    private MembersInjector<QaRepository> qaRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Comes from the ShareModule held by the Builder rather than from the AppComponent.
     */
    private Provider<SharePolicy> sharePolicyProvider;

    private MembersInjector<QuestionDetailPresenter> questionDetailPresenterMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so each get() asks QADetailModule.provideQADetailView() again.
     */
    private Provider<QADetailContract.View> viewProvider;

    /**
     * The only provider in this graph wrapped in DoubleCheck. The first get() builds the presenter
     * and later calls return that same instance.
     */
    private Provider<QuestionDetailPresenter> questionDetailPresenterProvider;

    /**
     * Used by inject(). It is the last field assigned because it needs the presenter provider.
     */
    private MembersInjector<QADetailActivity> activityMembersInjector;

    private Provider<ReportRepository> reportRepositoryProvider;

    private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

    private Provider<UserRepository2> userRepository2Provider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Reached only through Builder.build(), which has already checked that all three parts are
     * non-null.
     */
    private DaggerQADetailComponent(Builder builder) {

        // The assert only runs when the JVM has assertions enabled. Otherwise a null builder fails
        // inside initialize() on its first field read.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a Builder with all three parts unset. The caller must set each one before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    // Wires up the provider graph for the QA detail screen.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again for the Application. Preconditions.checkNotNull
        // throws NullPointerException with the given message if the component returns null.
        this.applicationProvider =
                new Factory<Application>() {
                    // Copies the component reference when the provider is built, so the factory
                    // never reads the Builder again afterwards.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Each provider from here through the app-info one is built from the Application alone,
        // with a no-op members injector. Nothing further is injected into those objects after
        // construction.
        this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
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
        this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
        this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Has to come before the next line. ActiveUserDataSourceFactory.create captures the
        // injector's current value, and in the other order it would capture null.
        this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
        this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
        this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Takes twenty-one providers, matched by position to create's parameter list. Reordering
        // two arguments of the same type would wire the wrong dependency without a compile error.
        // Every provider passed here must already be assigned above.
        this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
        // Same pattern as the Application provider, for the ServiceManager. Each get() re-reads
        // the component and rejects a null result.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Combines the members injector from above with the ServiceManager. Both fields must be
        // set by this point.
        this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
        // Written fully qualified because the model package's ApiServiceFactory is the one
        // imported. This is a different class of the same simple name in the repository package.
        this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        // Needs dataRepositoryProvider and chapterRepositoryProvider, so it can only follow the
        // two lines above.
        this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryProvider);
        this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
        // The UserRepository chain depends on userInfoRepositoryProvider, so it is built after
        // that provider.
        this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
        this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
        this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        // Reuses the local-data-source and draft providers already built from the Application.
        this.applicationRepositoryMembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
        // The only repository provider here that takes the Application as well as the
        // ServiceManager.
        this.userRepository2Provider = ApplicationRepositoryFactory.create(applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        // Shares userInfoRepositoryProvider with the QA and presenter injectors. The three
        // consumers all take this same provider field.
        this.baseDynamicRepositoryMembersInjector = BaseDynamicRepositoryMembersInjector.create(userInfoRepositoryProvider, applicationProvider, cacheFactoryProvider, articleFactoryProvider, albumFactoryProvider);
        this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);
        // Needs only the ServiceManager, with no members injector.
        this.reportRepositoryProvider = ReportRepositoryFactory.create(serviceManagerProvider);
        // Mixes Application-based sources with userInfoRepositoryProvider, so it must come after
        // that provider is assigned.
        this.qaRepositoryMembersInjector = QaRepositoryMembersInjector.create(applicationProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, userInfoRepositoryProvider);
        this.qaRepositoryProvider = QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);
        // builder.shareModule is read directly; build() has already guaranteed it is non-null.
        this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
        // The twelve providers are positional and must follow the parameter order of
        // QADetailPresenterMembersInjector.create. Every one of them is assigned earlier in this
        // method.
        this.questionDetailPresenterMembersInjector = QADetailPresenterMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, userInfoRepositoryProvider, baseDynamicRepositoryProvider, articleFactoryProvider, reportRepositoryProvider, qaRepositoryProvider, sharePolicyProvider);
        this.viewProvider = QADetailViewFactory.create(builder.qADetailModule);
        // The presenter needs both its view and its injector, so this comes after the two lines
        // above. DoubleCheck caches the first presenter built.
        this.questionDetailPresenterProvider = DoubleCheck.provider(QADetailPresenterFactory.create(questionDetailPresenterMembersInjector, viewProvider));
        // Assigned last because it captures the cached presenter provider.
        this.activityMembersInjector = QADetailActivity_MembersInjector.create(questionDetailPresenterProvider);
    }

    /**
     * Delegates entirely to the activity injector. Passing null makes that injector throw
     * NullPointerException.
     */
    @Override
    public void inject(QADetailActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Each setter rejects null at once, so build() only has to detect parts that were never set.
     */
    public static final class Builder {
        private ShareModule shareModule;

        private QADetailModule qADetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the parts in a fixed order and names the first missing one. For example, with
         * only appComponent set, the message names ShareModule, even though QADetailModule is
         * missing too.
         */
        public QADetailComponent build() {
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            if (qADetailModule == null) {
                throw new IllegalStateException(QADetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the Builder itself. The constructor reads its three fields during
            // initialize().
            return new com.taldatix.quanquan.modules.dynamic.qadetail.DaggerQADetailComponent(this);
        }

        /**
         * A second call replaces the earlier module. Returns this so setters can be chained.
         */
        public Builder qADetailModule(QADetailModule qADetailModule) {
            this.qADetailModule = Preconditions.checkNotNull(qADetailModule);
            return this;
        }

        /**
         * Same contract as the other setters: null throws at once, and a repeat call overwrites.
         */
        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }

        /**
         * The AppComponent supplies the Application and ServiceManager that the whole graph is
         * built from.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
