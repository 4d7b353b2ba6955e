/*
 * Builds the object graph for the topic detail screen and uses it to fill a TopicDetailActivity.
 * The Builder collects a ShareModule, a TopicDetailModule and an AppComponent, and build() refuses
 * to continue unless all three are set. The private constructor then runs initialize, which
 * assigns every provider field in dependency order: the application and service manager come
 * first, taken from the AppComponent. Model-level sources are built next, then the repositories,
 * then the presenter's members injector and factory, and last the activity injector. Calling
 * inject(activity) runs that final injector, which is wired to the presenter factory.
 */
package com.taldatix.quanquan.modules.topic.detail;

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
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CRepositoryFactory;
import com.taldatix.quanquan.data.source.model.CRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.model.CacheStoreFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ShareDataSourceFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCacheFactory;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds one Provider or MembersInjector of the graph. All of them are assigned exactly
 * once, inside initialize, and are only read after that.
 */
public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  /**
   * Supplies ChapterRepositoryFactory instances built from the service manager. Only the
   * UserInfoRepository members injector reads it.
   */
  private Provider<ChapterRepositoryFactory> topicPresenterProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembers;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembers;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<UserRepository2> userRepository2Members;

  private Provider<ReportRepository> reportRepositoryProvider;

  /**
   * Holds a DynamicHistoryCache provider. The presenter members injector passes it to
   * BasePresenter_MembersInjector.injectDataSource.
   */
  private Provider<DynamicHistoryCache> reportDataSourceProvider;

  /**
   * Provides the TopicRepository that injectMembers stores in the presenter's repository field.
   */
  private Provider<TopicRepository> draftRepositoryProvider;

  private MembersInjector<TopicRepository> draftRepositoryMembers;

  private Provider<SharePolicy> sharePolicyProvider;

  private MembersInjector<TopicDetailPresenter> presenterMembers;

  private Provider<TopicDetailContract.View> viewProvider;

  /**
   * This provider and the groupDataSource and shareDataSource providers below feed the presenter
   * through its constructor, not through field injection.
   */
  private Provider<CacheStore> circleDataSourceProvider;

  private MembersInjector<CRepository> cRepositoryMembers;

  private Provider<CRepository> cRepositoryProvider;

  private Provider<ShareDataSource> groupDataSourceProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembers;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ReportDataSource> shareDataSourceProvider;

  private Provider<TopicDetailPresenter> topicDetailPresenterProvider;

  /**
   * Nearly every model-level provider is created from this one, so it must be the first field
   * assigned.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> pageFactoryProvider;

  private Provider<ArticleFactory> dynamicProvider2;

  private Provider<AlbumFactory> commentProvider2;

  private Provider<AudioFactory> likeProvider;

  private Provider<BookFactory> userProvider;

  private Provider<CacheFactory> followProvider2;

  private Provider<UserDataSourceFactory> messageProvider;

  private Provider<AccountDataSource> feedProvider;

  private Provider<DraftFactory> topicProvider2;

  private Provider<GroupInfoCache> channelProvider;

  private Provider<ApplyDataSourceFactory> tagProvider;

  private Provider<AdDataSourceFactory> noticeProvider;

  private Provider<LocalDataSource> dataSourceProvider2;

  private Provider<BannerListDataSourceFactory> cacheProvider;

  private Provider<AdvertisingDataSource> apiProvider;

  private Provider<AccountDataSourceFactory2> searchProvider;

  private Provider<CacheFactory2> localProvider;

  /**
   * Of the model-level sources, this is the one members injector here that is not a no-op: it
   * injects CacheDataSource from localProvider.
   */
  private MembersInjector<CacheDataSource> remoteFactory;

  private Provider<CacheDataSource> remoteFactoryProvider;

  private Provider<AccountRemoteSource> accountRemoteProvider;

  private Provider<AppDataSourceFactory> appDataSourceProvider;

  /**
   * Members injector for DataRepository, built from twenty-one providers (the application plus
   * twenty model-level sources).
   */
  private MembersInjector<DataRepository> repositoryFactory;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> repositoryProvider;

  /**
   * Entry point used by inject. It is assigned last because it depends, through the presenter
   * factory, on almost every other field.
   */
  private MembersInjector<TopicDetailActivity> activityInjector;

  /**
   * Only Builder.build calls this, and build has already rejected any missing input. The assert is
   * a second check that runs only when assertions are enabled.
   */
  private DaggerTopicDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder each time, since the Builder's own constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call reads provider fields that must already be assigned. A field read before its
   * assignment would be passed in as null, so each dependency must stay above its users when this
   * method is reordered.
   */
  private void initialize(final Builder builder) {

    // This adapter captures builder.appComponent once, when it is constructed. Each get() then
    // calls Application() again and throws NullPointerException with the given message if that
    // returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This and the similar calls that follow pair a no-op members injector with the application
    // provider. Field injection is therefore skipped for each of these model-level sources.
    this.pageFactoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.dynamicProvider2 =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.commentProvider2 =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.likeProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.userProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.followProvider2 =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.messageProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.feedProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.topicProvider2 =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.channelProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.tagProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.noticeProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.dataSourceProvider2 =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.cacheProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.apiProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.searchProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.localProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // Depends on localProvider, which is assigned just above. remoteFactoryProvider on the next
    // statement depends on this injector, so these three assignments must keep their order.
    this.remoteFactory =
        CacheDataSourceMembers.create(localProvider);

    this.remoteFactoryProvider =
        ActiveUserDataSourceFactory.create(remoteFactory, applicationProvider);

    this.accountRemoteProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // The argument order must match DataSourceMembersInjector.create. Every provider passed here
    // is assigned earlier in this method.
    this.repositoryFactory =
        DataSourceMembersInjector.create(
            applicationProvider,
            pageFactoryProvider,
            dynamicProvider2,
            commentProvider2,
            likeProvider,
            userProvider,
            followProvider2,
            messageProvider,
            feedProvider,
            topicProvider2,
            channelProvider,
            tagProvider,
            noticeProvider,
            dataSourceProvider2,
            cacheProvider,
            apiProvider,
            searchProvider,
            remoteFactoryProvider,
            localProvider,
            accountRemoteProvider,
            appDataSourceProvider);

    // A second AppComponent adapter, built the same way as the application adapter. It checks
    // serviceManager() for null on every get().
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

    // Combines the DataRepository injector with the service manager. Both the UserInfoRepository
    // injector and the presenter members injector read this provider.
    this.repositoryProvider =
        RepositoryProvider.create(repositoryFactory, serviceManagerProvider);

    // The class is written with its full name because ApiServiceFactory from the model package is
    // already imported and used for dataSourceProvider2.
    this.topicPresenterProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs repositoryProvider and topicPresenterProvider, so it must come after both of them.
    this.userInfoRepositoryMembers =
        CircleCacheFactory.create(
            dataSourceProvider2,
            pageFactoryProvider,
            repositoryProvider,
            applicationProvider,
            topicPresenterProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembers, serviceManagerProvider);

    // Part of a chain in which UserRepository is injected with a UserInfoRepository provider,
    // which itself depends on the DataRepository chain above.
    this.userRepositoryMembers =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembers, serviceManagerProvider);

    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // Injects UserRepository2 from the LocalDataSource and DraftFactory providers. The factory on
    // the next statement then adds the service manager and the application.
    this.userRepository2Members =
        ApplicationRepositoryMembersInjector.create(dataSourceProvider2, topicProvider2);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2Members, serviceManagerProvider, applicationProvider);

    this.reportRepositoryProvider =
        ReportRepositoryFactory.create(serviceManagerProvider);

    this.reportDataSourceProvider =
        DynamicHistoryCacheFactory.create(
            MembersInjectors.<DynamicHistoryCache>noOp(), applicationProvider);

    // Takes the same five providers, in the same order, as the BaseDynamicRepository injector
    // further down.
    this.draftRepositoryMembers =
        TopicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            followProvider2,
            dynamicProvider2,
            commentProvider2);

    this.draftRepositoryProvider =
        TopicRepositoryProvider.create(draftRepositoryMembers, serviceManagerProvider);

    // Reads builder.shareModule, which build() guarantees is non-null.
    this.sharePolicyProvider =
        ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

    // Ten providers for the presenter's field injection. Their order must match the parameters of
    // TopicDetailPresenter_MembersInjector.create.
    this.presenterMembers =
        TopicDetailPresenter_MembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userRepositoryProvider,
            dataSourceProvider2,
            remoteDataSourceProvider,
            userRepository2Provider,
            reportRepositoryProvider,
            reportDataSourceProvider,
            draftRepositoryProvider,
            sharePolicyProvider);

    // Wraps the view held by the caller's TopicDetailModule, so the presenter receives the view
    // supplied when the Builder was set up.
    this.viewProvider =
        TopicDetailModule_ProvideViewFactory.create(builder.topicDetailModule);

    // Starts the CRepository chain: a CacheStore provider feeds CRepository's members injector,
    // and that injector then feeds CRepository's factory.
    this.circleDataSourceProvider =
        CacheStoreFactory.create(
            MembersInjectors.<CacheStore>noOp(), applicationProvider);

    this.cRepositoryMembers =
        CRepositoryMembersInjector.create(circleDataSourceProvider);

    this.cRepositoryProvider =
        CRepositoryFactory.create(cRepositoryMembers, applicationProvider);

    this.groupDataSourceProvider =
        ShareDataSourceFactory.create(
            MembersInjectors.<ShareDataSource>noOp(), applicationProvider);

    // Same inputs as the TopicRepository injector, but here they are injected into a
    // BaseDynamicRepository.
    this.baseDynamicRepositoryMembers =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            followProvider2,
            dynamicProvider2,
            commentProvider2);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembers, serviceManagerProvider);

    this.shareDataSourceProvider =
        ReportDataSourceFactory.create(
            MembersInjectors.<ReportDataSource>noOp(), applicationProvider);

    // Joins the presenter members injector with the eight constructor dependencies, in the
    // parameter order TopicDetailPresenter_Factory expects.
    this.topicDetailPresenterProvider =
        TopicDetailPresenter_Factory.create(
            presenterMembers,
            viewProvider,
            cRepositoryProvider,
            dynamicProvider2,
            followProvider2,
            groupDataSourceProvider,
            commentProvider2,
            baseDynamicRepositoryProvider,
            shareDataSourceProvider);

    // Assigned last, because it needs the fully wired presenter provider.
    this.activityInjector = TopicDetailActivity_MembersInjector.create(topicDetailPresenterProvider);
  }

  /**
   * Runs the activity injector, which was created from topicDetailPresenterProvider. That
   * provider's get() builds a new TopicDetailPresenter on every call.
   */
  @Override
  public void inject(TopicDetailActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs that build() checks. A setter may be called more than once, and the
   * last value wins.
   */
  public static final class Builder {
    private ShareModule shareModule;

    private TopicDetailModule topicDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks in the order shareModule, topicDetailModule, appComponent. If both the share module
     * and the app component are missing, for example, the exception names only ShareModule.
     */
    public TopicDetailComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (topicDetailModule == null) {
        throw new IllegalStateException(TopicDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDetailComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException from checkNotNull, so a null value can never
     * reach build().
     */
    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
