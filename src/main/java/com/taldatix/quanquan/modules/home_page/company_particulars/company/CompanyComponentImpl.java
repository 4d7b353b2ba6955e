/*
 * Implements CompanyComponent by wiring a chain of providers that ends in a members injector for
 * CompanyNtListFragment. initialize runs once, from the private constructor. It wraps the
 * Application and ServiceManager exposed by AppComponent as providers and builds the local data
 * source providers from the Application. Those feed the repository providers, which in turn feed
 * the CompanyPresenter injector; the presenter is built from that injector plus a View provider
 * taken from CompanyModule. Instances come only from Builder.build, which requires both the module
 * and the AppComponent, and inject then hands a fragment to the final injector.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyComponentImpl implements CompanyComponent {
    /**
     * Assigned first because every local source factory below and several repository providers
     * take it.
     */
    private Provider<Application> applicationProvider;
    private Provider<AccountDataSourceFactory> accountLocalSourceProvider;
    private Provider<ArticleFactory> advertisingLocalSourceProvider;
    private Provider<AlbumFactory> topicLocalSourceProvider;
    private Provider<AudioFactory> answerLocalSourceProvider;
    private Provider<BookFactory> commentLocalSourceProvider;
    private Provider<CacheFactory> albumLocalSourceProvider;
    private Provider<UserDataSourceFactory> attentionLocalSourceProvider;
    private Provider<AccountDataSource> activityLocalSourceProvider;
    private Provider<DraftFactory> systemConfigLocalSourceProvider;
    private Provider<GroupInfoCache> draftLocalSourceProvider;
    private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;
    private Provider<AdDataSourceFactory> groupLocalSourceProvider;
    private Provider<LocalDataSource> userInfoLocalSourceProvider;
    private Provider<BannerListDataSourceFactory> messageLocalSourceProvider;
    private Provider<AdvertisingDataSource> bannerLocalSourceProvider;
    private Provider<AccountDataSourceFactory2> userTagLocalSourceProvider;
    private Provider<CacheFactory2> circleLocalSourceProvider;
    private MembersInjector<CacheDataSource> circleCommentLocalSourceMembersInjector;
    private Provider<CacheDataSource> circleCommentLocalSourceProvider;
    private Provider<AccountRemoteSource> chatLocalSourceProvider;
    private Provider<AppDataSourceFactory> collectLocalSourceProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<ChapterRepositoryFactory> jobNtRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<RemoteDataSource> chooseResumeLocalSourceProvider;
    private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;
    private Provider<UserRepository2> applicationRepositoryProvider;
    private Provider<JobNTRepository> remoteRepositoryProvider;
    private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;
    private Provider<SpecialRepository> specialRepositoryProvider;
    /**
     * Presenter chain: the injector fills CompanyPresenter members, companyViewProvider supplies
     * the View, and companyPresenterProvider combines the two; the fragment injector takes only
     * that presenter provider.
     */
    private MembersInjector<CompanyPresenter> companyPresenterMembersInjector;
    private Provider<CompanyContract.View> companyViewProvider;
    private Provider<CompanyPresenter> companyPresenterProvider;
    private MembersInjector<CompanyNtListFragment> companyNtListFragmentInjector;

    /**
     * Private, so the only way in is Builder.build, which has already checked that module and
     * appComponent are set.
     */
    private CompanyComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Usage: call setModule and setAppComponent, then build; build fails if either one is skipped.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters throughout: each create call reads the provider fields at that moment, so a
     * field passed before it is assigned would hand over null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get() asks appComponent for its Application and throws NullPointerException with
        // the given message if that call returns null; the AppComponent reference is copied from
        // the builder once, when initialize runs.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The local source factories from here on all take a no-op members injector and
        // applicationProvider, so applicationProvider must already be assigned.
        this.accountLocalSourceProvider =
            CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.advertisingLocalSourceProvider =
            CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.topicLocalSourceProvider =
            AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.answerLocalSourceProvider =
            CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentLocalSourceProvider =
            AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
        this.albumLocalSourceProvider =
            ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.attentionLocalSourceProvider =
            AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.activityLocalSourceProvider =
            AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        this.systemConfigLocalSourceProvider =
            CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.draftLocalSourceProvider =
            GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.applyLocalSourceProvider =
            ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        this.groupLocalSourceProvider =
            ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.userInfoLocalSourceProvider =
            ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.messageLocalSourceProvider =
            DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.bannerLocalSourceProvider =
            AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
        this.userTagLocalSourceProvider =
            ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.circleLocalSourceProvider =
            LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // CacheDataSource is the only local source with member injection; it gets a
        // CacheFactory2, so circleLocalSourceProvider must be assigned first.
        this.circleCommentLocalSourceMembersInjector =
            CacheDataSourceMembers.create(circleLocalSourceProvider);
        // Unlike its neighbours, this provider gets circleCommentLocalSourceMembersInjector
        // instead of a no-op, so that injector must be assigned on the line just above.
        this.circleCommentLocalSourceProvider =
            ActiveUserDataSourceFactory.create(
                circleCommentLocalSourceMembersInjector, applicationProvider);
        this.chatLocalSourceProvider =
            AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
        this.collectLocalSourceProvider =
            AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // The argument order must match what DataSourceMembersInjector.create declares;
        // providers of the same type would not catch a swap at compile time.
        this.dataRepositoryMembersInjector =
            DataSourceMembersInjector.create(
                applicationProvider,
                accountLocalSourceProvider,
                advertisingLocalSourceProvider,
                topicLocalSourceProvider,
                answerLocalSourceProvider,
                commentLocalSourceProvider,
                albumLocalSourceProvider,
                attentionLocalSourceProvider,
                activityLocalSourceProvider,
                systemConfigLocalSourceProvider,
                draftLocalSourceProvider,
                applyLocalSourceProvider,
                groupLocalSourceProvider,
                userInfoLocalSourceProvider,
                messageLocalSourceProvider,
                bannerLocalSourceProvider,
                userTagLocalSourceProvider,
                circleCommentLocalSourceProvider,
                circleLocalSourceProvider,
                chatLocalSourceProvider,
                collectLocalSourceProvider);

        // Built the same way as applicationProvider, calling appComponent.serviceManager() on
        // every get(); every repository provider below takes it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DataRepository gets its members from the twenty-one-provider injector above and is
        // constructed with the ServiceManager provider.
        this.dataRepositoryProvider =
            RepositoryProvider.create(
                dataRepositoryMembersInjector, serviceManagerProvider);

        // Named in full because the short name ApiServiceFactory is already taken by the imported
        // model-package class.
        this.jobNtRepositoryProvider =
            com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

        // UserInfoRepository depends on DataRepository and ChapterRepositoryFactory, so both providers are
        // created above.
        this.userInfoRepositoryMembersInjector =
            CircleCacheFactory.create(
                userInfoLocalSourceProvider,
                accountLocalSourceProvider,
                dataRepositoryProvider,
                applicationProvider,
                jobNtRepositoryProvider);

        // UserInfoRepository is passed on only to userRepositoryMembersInjector, so it reaches the
        // presenter through UserRepository.
        this.userInfoRepositoryProvider =
            CacheRepositoryFactory.create(
                userInfoRepositoryMembersInjector, serviceManagerProvider);

        this.userRepositoryMembersInjector =
            ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        // Third link in the chain after DataRepository and UserInfoRepository, so both of those
        // providers must exist before this line.
        this.userRepositoryProvider =
            ActiveUserRepositoryFactory.create(
                userRepositoryMembersInjector, serviceManagerProvider);

        // Its only consumer is the CompanyPresenter injector; like the other local sources, it
        // takes a no-op injector and the Application.
        this.chooseResumeLocalSourceProvider =
            ChooseResumeLocalSource.create(
                MembersInjectors.noOp(),
                applicationProvider);

        // Reuses the same LocalDataSource and DraftFactory provider objects that were given to the
        // DataRepository injector.
        this.applicationRepositoryMembersInjector =
            ApplicationRepositoryMembersInjector.create(
                userInfoLocalSourceProvider, systemConfigLocalSourceProvider);

        // The only repository provider here that also takes the Application provider, in addition
        // to its injector and the ServiceManager.
        this.applicationRepositoryProvider =
            ApplicationRepositoryFactory.create(
                applicationRepositoryMembersInjector,
                serviceManagerProvider,
                applicationProvider);

        // JobNTRepository has no members injector and is built from the ServiceManager provider
        // alone.
        this.remoteRepositoryProvider =
            RemoteRepositoryFactory.create(serviceManagerProvider);

        // SpecialRepository's injector takes only the Application provider.
        this.specialRepositoryMembersInjector =
            SpecialRepositoryMembersInjector.create(applicationProvider);

        this.specialRepositoryProvider =
            SpecialRepositoryFactory.create(
                specialRepositoryMembersInjector, serviceManagerProvider);

        // Argument order must match what CompanyPresenterMembersInjector.create declares. The
        // presenter receives eight providers directly; others, such as jobNtRepositoryProvider,
        // reach it only through the repositories.
        this.companyPresenterMembersInjector =
            CompanyPresenterMembersInjector.create(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                userInfoLocalSourceProvider,
                chooseResumeLocalSourceProvider,
                applicationRepositoryProvider,
                remoteRepositoryProvider,
                specialRepositoryProvider);

        // The View comes from the CompanyModule given to setModule; build rejects a missing
        // module, so builder.module is non-null here.
        this.companyViewProvider =
            CompanyViewFactory.create(builder.module);

        // Construction gets only the View provider; the presenter's other dependencies arrive
        // through companyPresenterMembersInjector.
        this.companyPresenterProvider =
            CompanyPresenterFactory.create(
                companyPresenterMembersInjector, companyViewProvider);

        // Last link in the chain, so every provider above must already be assigned when this line
        // runs.
        this.companyNtListFragmentInjector =
            CompanyNtListFragmentMembersInjector.create(
                companyPresenterProvider);
    }

    /**
     * Fills the fragment's injected members through the chain built in initialize.
     */
    @Override
    public void inject(CompanyNtListFragment instance) {
        companyNtListFragmentInjector.injectMembers(instance);
    }

    /**
     * Collects the two required inputs. Each setter rejects null immediately through
     * Preconditions.checkNotNull, and build checks that neither setter was skipped.
     */
    public static final class Builder {
        private CompanyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }


        public Builder setModule(CompanyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        /**
         * Checks the module before appComponent, so when both are missing the exception names
         * CompanyModule. For example, calling only setModule throws IllegalStateException with
         * "com.taldatix.quanquan.base.AppComponent must be set".
         */
        public CompanyComponent build() {
            if (module == null) {
                throw new IllegalStateException(CompanyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CompanyComponentImpl(this);
        }
    }
}
