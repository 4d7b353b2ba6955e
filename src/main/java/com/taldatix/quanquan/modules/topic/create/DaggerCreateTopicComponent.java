/*
 * Builds the object graph for the create-topic screen and injects CreateTopicActivity. Builder
 * collects a CreateTopicModule and an AppComponent, build() rejects either one if missing, and the
 * private constructor runs initialize once to assign every provider and members injector.
 * Application and ServiceManager come from the AppComponent through anonymous Factory wrappers
 * that reject null results. Local data sources are built on applicationProvider, repositories are
 * layered on those and on serviceManagerProvider, and a presenter injector, view provider,
 * presenter provider and activity injector are chained at the end. inject only runs that last
 * injector; initialize only sets up providers, and objects come from their get() calls.
 */
package com.taldatix.quanquan.modules.topic.create;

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
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateTopicComponent implements CreateTopicComponent {
  /**
   * Sole input to the activity injector; it pairs the presenter members injector with the view
   * from the module.
   */
  private Provider<CreateTopicPresenter> createTopicPresenterProvider;

  private MembersInjector<CreateTopicActivity> createTopicActivityMembersInjector;

  /**
   * Shared by most of the factories in initialize, so it is assigned first.
   */
  private Provider<Application> applicationProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<CreateTopicPresenter> createTopicPresenterMembersInjector;

  private Provider<CreateTopicContract.View> viewProvider;

  private Provider<AccountDataSourceFactory> accountDataSourceProvider;

  private Provider<ArticleFactory> advertisingDataSourceProvider;

  private Provider<AlbumFactory> appDataSourceProvider;

  private Provider<AudioFactory> appInfoDataSourceProvider;

  private Provider<BookFactory> applyDataSourceProvider;

  private Provider<CacheFactory> activeUserDataSourceProvider;

  private Provider<UserDataSourceFactory> bannerListDataSourceProvider;

  private Provider<AccountDataSource> chatDataSourceProvider;

  private Provider<DraftFactory> collectDataSourceProvider;

  private Provider<GroupInfoCache> configDataSourceProvider;

  private Provider<ApplyDataSourceFactory> couponDataSourceProvider;

  private Provider<AdDataSourceFactory> userDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> cacheDataSourceProvider;

  private Provider<AdvertisingDataSource> accountLocalSourceProvider;

  private Provider<AccountDataSourceFactory2> applyLocalSourceProvider;

  private Provider<CacheFactory2> groupInfoCacheProvider;

  private MembersInjector<CacheDataSource> albumCacheMembersInjector;

  private Provider<CacheDataSource> albumCacheProvider;

  private Provider<AccountRemoteSource> advertisingStoreProvider;

  private Provider<AppDataSourceFactory> chooseResumeLocalSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<TopicRepository> topicListRepositoryMembersInjector;

  private Provider<TopicRepository> topicListRepositoryProvider;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerCreateTopicComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each create call reads provider fields at that moment, and
   * one read before its assignment would be passed as null. For example, serviceManagerProvider is
   * set before dataRepositoryProvider, and all twenty local source providers are set before the
   * data repository injector that takes them.
   */
  private void initialize(final Builder builder) {
    // The component is copied into a final field when the wrapper is created, so later changes to
    // the builder do not affect it. Each get() asks the AppComponent again, and checkNotNull turns
    // a null result into a NullPointerException carrying the given message.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each local source factory here gets a no-op members injector, so nothing is injected into
    // the built object after construction, plus the shared application provider.
    this.accountDataSourceProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.appDataSourceProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.appInfoDataSourceProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.applyDataSourceProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.activeUserDataSourceProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.bannerListDataSourceProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.chatDataSourceProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.collectDataSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.configDataSourceProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.userDataSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.cacheDataSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.accountLocalSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.applyLocalSourceProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // CacheDataSource is the only local store here with a real members injector; it needs the
    // GroupInfoCache provider, which is why that provider is created first.
    this.albumCacheMembersInjector = CacheDataSourceMembers.create(groupInfoCacheProvider);
    this.albumCacheProvider =
        ActiveUserDataSourceFactory.create(albumCacheMembersInjector, applicationProvider);
    this.advertisingStoreProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.chooseResumeLocalSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes the application and twenty local providers positionally, so it must come after the
    // last of them, chooseResumeLocalSourceProvider.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            accountDataSourceProvider,
            advertisingDataSourceProvider,
            appDataSourceProvider,
            appInfoDataSourceProvider,
            applyDataSourceProvider,
            activeUserDataSourceProvider,
            bannerListDataSourceProvider,
            chatDataSourceProvider,
            collectDataSourceProvider,
            configDataSourceProvider,
            couponDataSourceProvider,
            userDataSourceProvider,
            localDataSourceProvider,
            cacheDataSourceProvider,
            accountLocalSourceProvider,
            applyLocalSourceProvider,
            albumCacheProvider,
            groupInfoCacheProvider,
            advertisingStoreProvider,
            chooseResumeLocalSourceProvider);
    // Same null-rejecting wrapper as for Application, placed here because the repository providers
    // below are the first to need the ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The data repository depends on both the injector assembled above and the service manager, so
    // both must already be assigned.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Fully qualified because the imported ApiServiceFactory, used for localDataSourceProvider, is
    // a different class from the model package.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Reads dataRepositoryProvider and chapterRepositoryFactoryProvider, so it must follow both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // Chain: userInfoRepositoryProvider feeds the UserRepository injector, which in turn feeds
    // userRepositoryProvider.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Assigned late because its only consumer is the presenter injector below.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // Reuses the localDataSourceProvider and collectDataSourceProvider instances created earlier
    // rather than building new ones.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, collectDataSourceProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // Reuses userInfoRepositoryProvider and three local source providers, so the topic list
    // repository shares their setup.
    this.topicListRepositoryMembersInjector =
        TopicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            activeUserDataSourceProvider,
            advertisingDataSourceProvider,
            appDataSourceProvider);
    this.topicListRepositoryProvider =
        TopicRepositoryProvider.create(topicListRepositoryMembersInjector, serviceManagerProvider);
    // Arguments are matched by position and type, not by name. For example,
    // localDataSourceProvider fills the slot that CreateTopicPresenter_MembersInjector calls
    // topicRepositoryProvider, and chapterRepositoryFactoryProvider fills
    // topicDetailRepositoryProvider.
    this.createTopicPresenterMembersInjector =
        CreateTopicPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            chapterRepositoryFactoryProvider,
            topicListRepositoryProvider);
    // The view comes from the module instance in the builder, which build() guarantees is
    // non-null.
    this.viewProvider =
        CreateTopicModule_ProvideViewFactory.create(builder.moduleRequired);
    this.createTopicPresenterProvider =
        CreateTopicPresenterFactory.create(
            createTopicPresenterMembersInjector, viewProvider);
    // The activity injector needs only the presenter provider; all the other wiring reaches it
    // through that provider.
    this.createTopicActivityMembersInjector =
        CreateTopicActivity_MembersInjector.create(createTopicPresenterProvider);
  }

  @Override
  public void inject(CreateTopicActivity activity) {
    injectActivity(activity);
  }

  public void injectActivity(CreateTopicActivity activity) {
    createTopicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once with checkNotNull and returns the builder. Setters may be
   * called in any order or repeatedly, and the last value wins.
   */
  public static final class Builder {
    private CreateTopicModule moduleRequired;

    private AppComponent appComponent;

    private Builder() {}

    public CreateTopicComponent build() {
      // The message is the module's canonical class name followed by " must be set".
      if (moduleRequired == null) {
        throw new IllegalStateException(CreateTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build call creates a new component with its own fresh set of providers.
      return new DaggerCreateTopicComponent(this);
    }

    public Builder module(CreateTopicModule module) {
      this.moduleRequired = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
