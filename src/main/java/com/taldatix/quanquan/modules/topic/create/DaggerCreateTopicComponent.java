package com.taldatix.quanquan.modules.topic.create;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AdvertisingStore_Factory;
import com.taldatix.quanquan.data.source.model.AlbumCache;
import com.taldatix.quanquan.data.source.model.AlbumCache_Factory;
import com.taldatix.quanquan.data.source.model.AlbumCache_MembersInjector;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyDataSource;
import com.taldatix.quanquan.data.source.model.ApplyDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.BannerListDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSource_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.TopicListRepository;
import com.taldatix.quanquan.data.source.repository.TopicListRepository_Factory;
import com.taldatix.quanquan.data.source.repository.TopicListRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object graph for the create-topic screen. Every provider is wired once in initialize,
 * and injecting an activity only asks that graph for a presenter.
 */
public final class DaggerCreateTopicComponent implements CreateTopicComponent {
  private Provider<CreateTopicPresenter> createTopicPresenterProvider;

  private MembersInjector<CreateTopicActivity> createTopicActivityMembersInjector;

  /**
   * Values supplied by the parent component come through adapters that read the AppComponent
   * captured when the component was built.
   */
  private Provider<Application> applicationProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<CreateTopicPresenter> createTopicPresenterMembersInjector;

  private Provider<CreateTopicContract.View> viewProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AppDataSource> appDataSourceProvider;

  private Provider<AppInfoDataSource> appInfoDataSourceProvider;

  private Provider<ApplyDataSource> applyDataSourceProvider;

  private Provider<ActiveUserDataSource> activeUserDataSourceProvider;

  private Provider<BannerListDataSource> bannerListDataSourceProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<CollectDataSource> collectDataSourceProvider;

  private Provider<ConfigDataSource> configDataSourceProvider;

  private Provider<CouponDataSource> couponDataSourceProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountLocalSource> accountLocalSourceProvider;

  private Provider<ApplyLocalSource> applyLocalSourceProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private MembersInjector<AlbumCache> albumCacheMembersInjector;

  private Provider<AlbumCache> albumCacheProvider;

  private Provider<AdvertisingStore> advertisingStoreProvider;

  private Provider<ChooseResumeLocalSource> chooseResumeLocalSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<TopicListRepository> topicListRepositoryMembersInjector;

  private Provider<TopicListRepository> topicListRepositoryProvider;

  /**
   * The builder has already checked that both the module and the AppComponent are set, so
   * initialize can read them without null checks.
   */
  private DaggerCreateTopicComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder create() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must be assigned before any later factory that receives it,
   * because factories hold the provider reference passed at creation. Passing a field that is
   * still null would store null.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from the parent component is turned into an immediate NullPointerException with
        // this message, rather than being injected.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each of these data sources uses a no-op members injector, so after construction it gets
    // nothing except the Application.
    this.accountDataSourceProvider =
        AccountDataSource_Factory.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingDataSource_Factory.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.appDataSourceProvider =
        AppDataSource_Factory.create(
            MembersInjectors.<AppDataSource>noOp(), applicationProvider);
    this.appInfoDataSourceProvider =
        AppInfoDataSource_Factory.create(
            MembersInjectors.<AppInfoDataSource>noOp(), applicationProvider);
    this.applyDataSourceProvider =
        ApplyDataSource_Factory.create(
            MembersInjectors.<ApplyDataSource>noOp(), applicationProvider);
    this.activeUserDataSourceProvider =
        ActiveUserDataSource_Factory.create(
            MembersInjectors.<ActiveUserDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceProvider =
        BannerListDataSource_Factory.create(
            MembersInjectors.<BannerListDataSource>noOp(), applicationProvider);
    this.chatDataSourceProvider =
        ChatDataSource_Factory.create(
            MembersInjectors.<ChatDataSource>noOp(), applicationProvider);
    this.collectDataSourceProvider =
        CollectDataSource_Factory.create(
            MembersInjectors.<CollectDataSource>noOp(), applicationProvider);
    this.configDataSourceProvider =
        ConfigDataSource_Factory.create(
            MembersInjectors.<ConfigDataSource>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        CouponDataSource_Factory.create(
            MembersInjectors.<CouponDataSource>noOp(), applicationProvider);
    this.userDataSourceProvider =
        UserDataSource_Factory.create(
            MembersInjectors.<UserDataSource>noOp(), applicationProvider);
    this.localDataSourceProvider =
        LocalDataSource_Factory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.cacheDataSourceProvider =
        CacheDataSource_Factory.create(
            MembersInjectors.<CacheDataSource>noOp(), applicationProvider);
    this.accountLocalSourceProvider =
        AccountLocalSource_Factory.create(
            MembersInjectors.<AccountLocalSource>noOp(), applicationProvider);
    this.applyLocalSourceProvider =
        ApplyLocalSource_Factory.create(
            MembersInjectors.<ApplyLocalSource>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCache_Factory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    // AlbumCache is the only local store here with a real members injector; it needs the
    // GroupInfoCache provider, which is why that provider is created first.
    this.albumCacheMembersInjector = AlbumCache_MembersInjector.create(groupInfoCacheProvider);
    this.albumCacheProvider =
        AlbumCache_Factory.create(albumCacheMembersInjector, applicationProvider);
    this.advertisingStoreProvider =
        AdvertisingStore_Factory.create(
            MembersInjectors.<AdvertisingStore>noOp(), applicationProvider);
    this.chooseResumeLocalSourceProvider =
        ChooseResumeLocalSource_Factory.create(
            MembersInjectors.<ChooseResumeLocalSource>noOp(), applicationProvider);
    // DataRepository gets twenty-one providers through field injection, so every one of them must
    // be assigned above this point.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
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
    // ServiceManager is only needed from here on, by the repository factories, so it is wired just
    // before them.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.dataRepositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider =
        ChapterRepositoryFactory_Factory.create(serviceManagerProvider);
    // The user info repository depends on dataRepositoryProvider and
    // chapterRepositoryFactoryProvider, so both must already exist.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            localDataSourceProvider,
            accountDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository gets its user info repository through field injection, so that chain must be
    // built in this order: UserInfoRepository, then UserRepository.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider =
        RemoteDataSource_Factory.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    this.userRepository2MembersInjector =
        UserRepository2_MembersInjector.create(localDataSourceProvider, collectDataSourceProvider);
    this.userRepository2Provider =
        UserRepository2_Factory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // The topic list repository also uses userInfoRepositoryProvider, so it has to come after that
    // provider.
    this.topicListRepositoryMembersInjector =
        TopicListRepository_MembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            activeUserDataSourceProvider,
            advertisingDataSourceProvider,
            appDataSourceProvider);
    this.topicListRepositoryProvider =
        TopicListRepository_Factory.create(topicListRepositoryMembersInjector, serviceManagerProvider);
    // Arguments follow the injector's parameter order. The local and remote data sources,
    // UserRepository2 and the chapter factory go into fields whose names suggest other types, so
    // keep the positions.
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
    // The view comes from the module instance passed to the builder, which is why the builder
    // requires a module.
    this.viewProvider =
        CreateTopicModule_ProvideViewFactory.create(builder.moduleRequired);
    this.createTopicPresenterProvider =
        CreateTopicPresenterFactory.create(
            createTopicPresenterMembersInjector, viewProvider);
    // The activity injector is created last, because it wraps the presenter provider and so the
    // whole graph above.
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

  public static final class Builder {
    private CreateTopicModule moduleRequired;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. If either is missing, build fails here rather than at first
     * injection.
     */
    public CreateTopicComponent build() {
      if (moduleRequired == null) {
        throw new IllegalStateException(CreateTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateTopicComponent(this);
    }

    public Builder module(CreateTopicModule module) {
      // Passing null is rejected at once, so build never sees a module or component that was
      // explicitly set to null.
      this.moduleRequired = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
