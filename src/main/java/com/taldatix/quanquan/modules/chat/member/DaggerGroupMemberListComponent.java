package com.taldatix.quanquan.modules.chat.member;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2_Factory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource_Factory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory_Factory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory_Factory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory_Factory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.BookFactory_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource_MembersInjector;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CacheFactory2_Factory;
import com.taldatix.quanquan.data.source.model.CacheFactory_Factory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory_Factory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ChannelHost;
import com.taldatix.quanquan.data.source.repository.ChannelHost_Factory;
import com.taldatix.quanquan.data.source.repository.ChannelHost_MembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the member list graph. Every provider is created once in initialize and kept; whether a
 * get call returns a new object depends on the factory it wraps.
 */
public final class DaggerGroupMemberListComponent implements GroupMemberListComponent {
    /**
     * Field names do not always match the types they hold, for example applicationProvider holds
     * AccountDataSourceFactory, so go by the declared type.
     */
    private Provider<Application> application;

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

    private MembersInjector<CacheDataSource> localInjector;

    private Provider<CacheDataSource> localSourceProvider;

    private Provider<AccountRemoteSource> remoteProvider;

    private Provider<AppDataSourceFactory> serviceProvider;

    private MembersInjector<DataRepository> repositoryInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<ApiServiceFactory> groupRepositoryProvider;

    private MembersInjector<UserInfoRepository> chatRepositoryInjector;

    private Provider<UserInfoRepository> chatRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RemoteDataSource> sessionProvider;

    private MembersInjector<ApplicationRepository> applicationRepositoryInjector;

    private Provider<ApplicationRepository> applicationRepositoryProvider;

    private Provider<ChatDataSource> settingsProvider;

    private MembersInjector<ChannelHost> memberRepositoryInjector;

    private Provider<ChannelHost> memberRepositoryProvider;

    private MembersInjector<GroupMemberListPresenter> presenterInjector;

    private Provider<GroupMemberListPresenter> presenterProvider;

    private Provider<GroupMemberListContract.View> viewProvider;

    private MembersInjector<GroupMemberListActivity> activityInjector;

    /**
     * Only built through Builder.build, which has already checked that the module and app
     * component are set.
     */
    private DaggerGroupMemberListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider may only use providers assigned above it, so moving a line
     * above its inputs passes null into a factory.
     */
    private void initialize(final Builder builder) {
        // Every get asks the app component again, and a null Application fails right there with a
        // clear message instead of later.
        this.application =
                new Factory<Application>() {
                    // The app component is captured once, so changes to the builder after build do
                    // not reach this graph.
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                component.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // These sources have nothing to inject into fields (noOp) and need only the Application.
        this.applicationProvider = AccountDataSourceFactory_Factory.create(
                MembersInjectors.<AccountDataSourceFactory>noOp(), application);
        this.accountProvider = ArticleFactory_Factory.create(MembersInjectors.<ArticleFactory>noOp(), application);
        this.conversationProvider = AlbumFactory_Factory.create(MembersInjectors.<AlbumFactory>noOp(), application);
        this.contactProvider = AudioFactory_Factory.create(MembersInjectors.<AudioFactory>noOp(), application);
        this.groupProvider = BookFactory_Factory.create(MembersInjectors.<BookFactory>noOp(), application);
        this.messageProvider = CacheFactory_Factory.create(MembersInjectors.<CacheFactory>noOp(), application);
        this.fileProvider = UserDataSourceFactory_Factory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);
        this.avatarProvider =
                AccountDataSource_Factory.create(
                        MembersInjectors.<AccountDataSource>noOp(), application);
        this.userProvider = DraftFactory_Factory.create(MembersInjectors.<DraftFactory>noOp(), application);
        this.tagProvider = GroupInfoCache_Factory.create(MembersInjectors.<GroupInfoCache>noOp(), application);
        this.postProvider = ApplyDataSourceFactory_Factory.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);
        this.commentProvider = AdDataSourceFactory_Factory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);
        this.databaseProvider = LocalDataSource_Factory.create(MembersInjectors.<LocalDataSource>noOp(), application);
        this.cacheProvider = BannerListDataSourceFactory_Factory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);
        this.networkProvider = AdvertisingDataSource_Factory.create(
                MembersInjectors.<AdvertisingDataSource>noOp(), application);
        this.preferenceProvider = AccountDataSourceFactory2_Factory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);
        this.localProvider = CacheFactory2_Factory.create(MembersInjectors.<CacheFactory2>noOp(), application);
        // CacheDataSource is the one source here with field injection; it gets its CacheFactory2
        // through localProvider, so localProvider must be set first.
        this.localInjector = CacheDataSource_MembersInjector.create(localProvider);
        this.localSourceProvider =
                CacheDataSource_Factory.create(localInjector, application);
        this.remoteProvider = AccountRemoteSource_Factory.create(MembersInjectors.<AccountRemoteSource>noOp(), application);
        this.serviceProvider = AppDataSourceFactory_Factory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);
        // DataRepository takes twenty-one dependencies by field injection. The argument order must
        // match what DataRepository_MembersInjector.create expects, because several arguments
        // share a type pattern and a swap may still compile.
        this.repositoryInjector =
                DataRepository_MembersInjector.create(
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
        // Same null check as application, but for the ServiceManager the repositories are built
        // with.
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
        // DataRepository gets ServiceManager through its constructor and the data sources above
        // through field injection after construction.
        this.repositoryProvider =
                DataRepository_Factory.create(repositoryInjector, serviceManagerProvider);
        // ApiServiceFactory is built only from ServiceManager, with no field injection.
        this.groupRepositoryProvider = ApiServiceFactory_Factory.create(serviceManagerProvider);
        // UserInfoRepository depends on the DataRepository provider, so repositoryProvider has to
        // exist before this line.
        this.chatRepositoryInjector =
                UserInfoRepository_MembersInjector.create(
                        databaseProvider,
                        applicationProvider,
                        repositoryProvider,
                        application,
                        groupRepositoryProvider);
        this.chatRepositoryProvider =
                UserInfoRepository_Factory.create(
                        chatRepositoryInjector, serviceManagerProvider);
        // UserRepository's only injected field comes from the UserInfoRepository provider.
        this.userRepositoryInjector =
                UserRepository_MembersInjector.create(chatRepositoryProvider);
        this.userRepositoryProvider =
                UserRepository_Factory.create(
                        userRepositoryInjector, serviceManagerProvider);
        this.sessionProvider = RemoteDataSource_Factory.create(MembersInjectors.<RemoteDataSource>noOp(), application);
        // ApplicationRepository takes the local source and DraftFactory by field and
        // ServiceManager plus Application by constructor.
        this.applicationRepositoryInjector =
                ApplicationRepository_MembersInjector.create(databaseProvider, userProvider);
        this.applicationRepositoryProvider =
                ApplicationRepository_Factory.create(
                        applicationRepositoryInjector, serviceManagerProvider, application);
        this.settingsProvider = ChatDataSource_Factory.create(MembersInjectors.<ChatDataSource>noOp(), application);
        // ChannelHost takes the ApiServiceFactory, the local source and the chat source by field.
        this.memberRepositoryInjector =
                ChannelHost_MembersInjector.create(
                        groupRepositoryProvider, databaseProvider, settingsProvider);
        this.memberRepositoryProvider =
                ChannelHost_Factory.create(memberRepositoryInjector, serviceManagerProvider);
        // The presenter receives seven dependencies by field injection, which takes place after
        // its constructor has run with the view.
        this.presenterInjector =
                GroupMemberListPresenter_MembersInjector.create(
                        application,
                        repositoryProvider,
                        userRepositoryProvider,
                        databaseProvider,
                        sessionProvider,
                        applicationRepositoryProvider,
                        memberRepositoryProvider);
        // The view comes from the module, which holds the fragment passed in by the activity; it
        // is read from builder.module here, once.
        this.viewProvider =
                GroupMemberListModule_ViewFactory.create(builder.module);
        // The presenter is built with the view through its constructor, then has its fields
        // injected with the providers above.
        this.presenterProvider =
                GroupMemberListPresenter_Factory.create(presenterInjector, viewProvider);
        // The activity gets its presenter only through this provider.
        this.activityInjector =
                GroupMemberListActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(GroupMemberListActivity activity) {
        // Fills the activity's injected members. This is the only injection target the component
        // exposes.
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private GroupMemberListModule module;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both the module and the app component are required; a missing one fails here with the
         * missing type's name, not later inside initialize.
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
            // Null is rejected on set, so build only has to check that each setter was called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
