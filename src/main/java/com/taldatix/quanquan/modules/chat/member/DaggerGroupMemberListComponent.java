/*
 * Builds the object graph for the group member list screen and injects a presenter into
 * GroupMemberListActivity. The Builder must receive both a GroupMemberListModule and an
 * AppComponent before build() succeeds. initialize() then creates every provider in dependency
 * order: two factories read Application and ServiceManager from the AppComponent, about twenty
 * data sources are layered on Application, repositories are composed from those sources, and
 * finally the presenter and activity injectors sit on top. Calling inject() runs only the last
 * link of that chain.
 */
package com.taldatix.quanquan.modules.chat.member;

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
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.RankDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ChatGroupRepository;
import com.taldatix.quanquan.data.source.repository.ChatGroupRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChatGroupRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupMemberListComponent implements GroupMemberListComponent {
    /**
     * Supplies the Application from the parent AppComponent; nearly every data source below is
     * created from it.
     */
    private Provider<Application> application;

    /**
     * Field names in this block do not describe the stored type; the generic parameter and the
     * factory assigned in initialize() are what count.
     */
    private Provider<AccountDataSourceFactory> applicationProvider;

    private Provider<ArticleFactory> accountProvider;

    private Provider<AlbumFactory> conversationProvider;

    private Provider<AudioFactory> contactProvider;

    private Provider<BookFactory> groupProvider;

    private Provider<CacheFactory> messageProvider;

    private Provider<UserDataSourceFactory> fileProvider;

    private Provider<AccountDataSource> avatarProvider;

    private Provider<DraftFactory> userProvider;

    private Provider<GroupInfoCache> tagProvider;

    private Provider<ApplyDataSourceFactory> postProvider;

    private Provider<AdDataSourceFactory> commentProvider;

    private Provider<LocalDataSource> databaseProvider;

    private Provider<BannerListDataSourceFactory> cacheProvider;

    private Provider<AdvertisingDataSource> networkProvider;

    private Provider<AccountDataSourceFactory2> preferenceProvider;

    private Provider<CacheFactory2> localProvider;

    /**
     * Injector that fills CacheDataSource fields from the CacheFactory2 provider before the source
     * is handed out.
     */
    private MembersInjector<CacheDataSource> localInjector;

    private Provider<CacheDataSource> localSourceProvider;

    private Provider<AccountRemoteSource> remoteProvider;

    private Provider<AppDataSourceFactory> serviceProvider;

    /**
     * Fills a DataRepository's fields with the twenty-one providers listed in initialize().
     */
    private MembersInjector<DataRepository> repositoryInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<ChapterRepositoryFactory> groupRepositoryProvider;

    private MembersInjector<UserInfoRepository> chatRepositoryInjector;

    private Provider<UserInfoRepository> chatRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> sessionProvider;

    private MembersInjector<UserRepository2> applicationRepositoryInjector;

    private Provider<UserRepository2> applicationRepositoryProvider;

    private Provider<ChatDataSource> settingsProvider;

    private MembersInjector<ChatGroupRepository> memberRepositoryInjector;

    private Provider<ChatGroupRepository> memberRepositoryProvider;

    /**
     * Fills GroupMemberListPresenter fields with the application, the repositories and three of
     * the local and remote sources.
     */
    private MembersInjector<GroupMemberListPresenter> presenterInjector;

    private Provider<GroupMemberListPresenter> presenterProvider;

    /**
     * Returns the fragment-backed view that the module was built with.
     */
    private Provider<GroupMemberListContract.View> viewProvider;

    /**
     * The only injector used by inject(); everything above exists to feed it.
     */
    private MembersInjector<GroupMemberListActivity> activityInjector;

    /**
     * Reached only through Builder.build(), which has already checked that both parts are set; the
     * assert runs only when assertions are enabled.
     */
    private DaggerGroupMemberListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of the fields it depends on, so a
     * field used before it is assigned would be captured as null and fail only when get() runs.
     */
    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again and throws NullPointerException with the given
        // message if it returns null.
        this.application =
                new Factory<Application>() {
                    // The AppComponent is read once, when this factory is built, so later changes
                    // to the builder do not affect it.
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                component.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.applicationProvider = CircleDataProviderFactory.create(
                MembersInjectors.<AccountDataSourceFactory>noOp(), application);
        this.accountProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), application);
        this.conversationProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);
        this.contactProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);
        this.groupProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);
        this.messageProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);
        this.fileProvider = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);
        this.avatarProvider =
                AlbumSourceMembersInjector.create(
                        MembersInjectors.<AccountDataSource>noOp(), application);
        this.userProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);
        this.tagProvider = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);
        this.postProvider = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);
        this.commentProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);
        this.databaseProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);
        this.cacheProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);
        this.networkProvider = AdvertisingStore.create(
                MembersInjectors.<AdvertisingDataSource>noOp(), application);
        this.preferenceProvider = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);
        this.localProvider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);
        this.localInjector = CacheDataSourceMembers.create(localProvider);
        // Unlike the sources around it, this one is built with a real injector, so each
        // CacheDataSource it yields has its CacheFactory2 fields filled.
        this.localSourceProvider =
                ActiveUserDataSourceFactory.create(localInjector, application);
        this.remoteProvider = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), application);
        this.serviceProvider = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);
        // DataRepository takes twenty-one dependencies by field injection. The argument order must
        // match what DataSourceMembersInjector.create expects, because several arguments
        // share a type pattern and a swap may still compile.
        this.repositoryInjector =
                DataSourceMembersInjector.create(
                        application,
                        applicationProvider,
                        accountProvider,
                        conversationProvider,
                        contactProvider,
                        groupProvider,
                        messageProvider,
                        fileProvider,
                        avatarProvider,
                        userProvider,
                        tagProvider,
                        postProvider,
                        commentProvider,
                        databaseProvider,
                        cacheProvider,
                        networkProvider,
                        preferenceProvider,
                        localSourceProvider,
                        localProvider,
                        remoteProvider,
                        serviceProvider);
        // Same pattern as the Application factory: reads ServiceManager from the AppComponent on
        // each get() and rejects null.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                component.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.repositoryProvider =
                RepositoryProvider.create(repositoryInjector, serviceManagerProvider);
        this.groupRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
        this.chatRepositoryInjector =
                CircleCacheFactory.create(
                        databaseProvider,
                        applicationProvider,
                        repositoryProvider,
                        application,
                        groupRepositoryProvider);
        // Combines the field injector above with ServiceManager for construction.
        this.chatRepositoryProvider =
                CacheRepositoryFactory.create(
                        chatRepositoryInjector, serviceManagerProvider);
        // UserRepository needs only the UserInfoRepository provider injected into its fields.
        this.userRepositoryInjector =
                ActiveUserRepositoryMembersInjector.create(chatRepositoryProvider);
        this.userRepositoryProvider =
                ActiveUserRepositoryFactory.create(
                        userRepositoryInjector, serviceManagerProvider);
        // RemoteDataSource depends only on Application and is used by the presenter injector
        // below.
        this.sessionProvider = ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);
        // UserRepository2 takes the local source and DraftFactory by field and
        // ServiceManager plus Application by constructor.
        this.applicationRepositoryInjector =
                ApplicationRepositoryMembersInjector.create(databaseProvider, userProvider);
        this.applicationRepositoryProvider =
                ApplicationRepositoryFactory.create(
                        applicationRepositoryInjector, serviceManagerProvider, application);
        // ChatDataSource is built here rather than with the other sources because only
        // ChatGroupRepository needs it.
        this.settingsProvider = RankDataSourceFactory.create(MembersInjectors.<ChatDataSource>noOp(), application);
        // ChatGroupRepository takes the ApiServiceFactory, the local source and the chat source by field.
        this.memberRepositoryInjector =
                ChatGroupRepositoryMembersInjector.create(
                        groupRepositoryProvider, databaseProvider, settingsProvider);
        this.memberRepositoryProvider =
                ChatGroupRepositoryFactory.create(memberRepositoryInjector, serviceManagerProvider);
        // The argument order must line up with the presenter injector's parameters; three of the
        // providers are repositories whose types differ, but any swap of same-typed providers
        // would still compile.
        this.presenterInjector =
                GroupMemberListPresenter_MembersInjector.create(
                        application,
                        repositoryProvider,
                        userRepositoryProvider,
                        databaseProvider,
                        sessionProvider,
                        applicationRepositoryProvider,
                        memberRepositoryProvider);
        // Reads the view from builder.module, which build() guarantees is non-null.
        this.viewProvider =
                GroupMemberListModule_ViewFactory.create(builder.module);
        // The presenter is constructed with the view, then its fields are filled by
        // presenterInjector.
        this.presenterProvider =
                GroupMemberListPresenter_Factory.create(presenterInjector, viewProvider);
        // The activity receives only the presenter provider; the rest of the graph is reached
        // through it.
        this.activityInjector =
                GroupMemberListActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(GroupMemberListActivity activity) {
        // Passes the activity to activityInjector, which throws NullPointerException on a null
        // activity.
        activityInjector.injectMembers(activity);
    }

    /**
     * Collects the two required parts; the setters can be called in any order and return the
     * builder for chaining.
     */
    public static final class Builder {
        private GroupMemberListModule module;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails with IllegalStateException naming the first missing part, module checked before
         * AppComponent; a null passed to a setter fails earlier with NullPointerException.
         */
        public GroupMemberListComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        GroupMemberListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGroupMemberListComponent(this);
        }

        public Builder setModule(GroupMemberListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
