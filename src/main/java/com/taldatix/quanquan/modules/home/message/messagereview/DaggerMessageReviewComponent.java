package com.taldatix.quanquan.modules.home.message.messagereview;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdDataSource;
import com.taldatix.quanquan.data.source.model.AdDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumDataSource;
import com.taldatix.quanquan.data.source.model.AlbumDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApiService;
import com.taldatix.quanquan.data.source.model.ApiService_Factory;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyDataSource;
import com.taldatix.quanquan.data.source.model.ApplyDataSource_Factory;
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
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftDataSource;
import com.taldatix.quanquan.data.source.model.DraftDataSource_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.LocalCacheSource;
import com.taldatix.quanquan.data.source.model.LocalCacheSource_Factory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ChatRepository;
import com.taldatix.quanquan.data.source.repository.ChatRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ChatRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.NotificationRepository;
import com.taldatix.quanquan.data.source.repository.NotificationRepository_Factory;
import com.taldatix.quanquan.data.source.repository.NotificationRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds every provider once in initialize. Each inject call reuses that same graph.
 */
public final class DaggerMessageReviewComponent implements MessageReviewComponent {
  private Provider<Application> applicationProvider;
  private Provider<ActiveUserDataSource> activeUserDataSourceProvider;
  private Provider<ArticleDataSource> articleDataSourceProvider;
  private Provider<AlbumDataSource> albumDataSourceProvider;
  private Provider<AudioDataSource> audioDataSourceProvider;
  private Provider<BookDataSource> bookDataSourceProvider;
  private Provider<LocalCacheSource> localCacheSourceProvider;
  private Provider<UserDataSource> userDataSourceProvider;
  private Provider<AccountDataSource> accountDataSourceProvider;
  private Provider<DraftDataSource> draftDataSourceProvider;
  private Provider<GroupInfoCache> groupInfoCacheProvider;
  private Provider<ApplyDataSource> applyDataSourceProvider;
  private Provider<AdDataSource> adDataSourceProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<BannerListDataSource> bannerListDataSourceProvider;
  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
  private Provider<CouponDataSource> couponDataSourceProvider;
  private Provider<ConfigDataSource> configDataSourceProvider;
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountLocalSource> accountLocalSourceProvider;
  private Provider<AppDataSource> appDataSourceProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<ChapterRepository> chapterRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CollectDataSource> collectDataSourceProvider;
  private MembersInjector<ApplicationRepository> applicationRepositoryMembersInjector;
  private Provider<ApplicationRepository> applicationRepositoryProvider;
  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
  private Provider<ChatRepository> chatRepositoryProvider;
  private MembersInjector<NotificationRepository> notificationRepositoryMembersInjector;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private MembersInjector<MessageReviewPresenter> messageReviewPresenterMembersInjector;
  private Provider<MessageReviewContract.View> messageReviewViewProvider;
  private Provider<MessageReviewPresenter> messageReviewPresenterProvider;
  private MembersInjector<MessageReviewActivity> messageReviewActivityMembersInjector;

  /**
   * The assert runs only with -ea. build() already rejects a builder with a missing part.
   */
  private DaggerMessageReviewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they stand when it is
   * created, so a provider used before its own assignment would be captured as null.
   */
  private void initialize(final Builder builder) {  
    // Application is read from the app component on every get(). A null result throws
    // NullPointerException with the message below.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured from the builder at this point, so later changes to the builder do not reach
          // this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op injector means these sources get no field injection, only Application. Unlike the
    // presenter, they are not wrapped in DoubleCheck, so this component does not cache them.
    this.activeUserDataSourceProvider =
        ActiveUserDataSource_Factory.create(
            MembersInjectors.<ActiveUserDataSource>noOp(), applicationProvider);
    this.articleDataSourceProvider =
        ArticleDataSource_Factory.create(
            MembersInjectors.<ArticleDataSource>noOp(), applicationProvider);
    this.albumDataSourceProvider =
        AlbumDataSource_Factory.create(
            MembersInjectors.<AlbumDataSource>noOp(), applicationProvider);
    this.audioDataSourceProvider =
        AudioDataSource_Factory.create(
            MembersInjectors.<AudioDataSource>noOp(), applicationProvider);
    this.bookDataSourceProvider =
        BookDataSource_Factory.create(
            MembersInjectors.<BookDataSource>noOp(), applicationProvider);
    this.localCacheSourceProvider =
        LocalCacheSource_Factory.create(
            MembersInjectors.<LocalCacheSource>noOp(), applicationProvider);
    this.userDataSourceProvider =
        UserDataSource_Factory.create(
            MembersInjectors.<UserDataSource>noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AccountDataSource_Factory.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftDataSourceProvider =
        DraftDataSource_Factory.create(
            MembersInjectors.<DraftDataSource>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCache_Factory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceProvider =
        ApplyDataSource_Factory.create(
            MembersInjectors.<ApplyDataSource>noOp(), applicationProvider);
    this.adDataSourceProvider =
        AdDataSource_Factory.create(
            MembersInjectors.<AdDataSource>noOp(), applicationProvider);
    this.apiServiceProvider =
        ApiService_Factory.create(
            MembersInjectors.<ApiService>noOp(), applicationProvider);
    this.bannerListDataSourceProvider =
        BannerListDataSource_Factory.create(
            MembersInjectors.<BannerListDataSource>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingDataSource_Factory.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        CouponDataSource_Factory.create(
            MembersInjectors.<CouponDataSource>noOp(), applicationProvider);
    this.configDataSourceProvider =
        ConfigDataSource_Factory.create(
            MembersInjectors.<ConfigDataSource>noOp(), applicationProvider);
    // CacheDataSource is the one data source with field injection, and it needs ConfigDataSource.
    // That is why configDataSourceProvider has to be assigned before this line.
    this.cacheDataSourceMembersInjector =
        CacheDataSource_MembersInjector.create(configDataSourceProvider);
    this.cacheDataSourceProvider =
        CacheDataSource_Factory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountLocalSourceProvider =
        AccountLocalSource_Factory.create(
            MembersInjectors.<AccountLocalSource>noOp(), applicationProvider);
    this.appDataSourceProvider =
        AppDataSource_Factory.create(
            MembersInjectors.<AppDataSource>noOp(), applicationProvider);
    // DataRepository receives 21 providers by field injection. Every one of them must already be
    // assigned above, or it is captured as null.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
            applicationProvider,
            activeUserDataSourceProvider,
            articleDataSourceProvider,
            albumDataSourceProvider,
            audioDataSourceProvider,
            bookDataSourceProvider,
            localCacheSourceProvider,
            userDataSourceProvider,
            accountDataSourceProvider,
            draftDataSourceProvider,
            groupInfoCacheProvider,
            applyDataSourceProvider,
            adDataSourceProvider,
            apiServiceProvider,
            bannerListDataSourceProvider,
            advertisingDataSourceProvider,
            couponDataSourceProvider,
            cacheDataSourceProvider,
            configDataSourceProvider,
            accountLocalSourceProvider,
            appDataSourceProvider);
    // ServiceManager also comes from the app component, with the same null check on each get().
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
    // ServiceManager goes in through the constructor, and the fields are injected afterwards by
    // dataRepositoryMembersInjector.
    this.dataRepositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryProvider = ChapterRepository_Factory.create(serviceManagerProvider);
    // Needs dataRepositoryProvider and chapterRepositoryProvider, so it has to come after both.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            apiServiceProvider,
            activeUserDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository depends only on UserInfoRepository, which is why it follows it.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.collectDataSourceProvider =
        CollectDataSource_Factory.create(
            MembersInjectors.<CollectDataSource>noOp(), applicationProvider);
    // ApplicationRepository gets its fields from apiServiceProvider and draftDataSourceProvider.
    // Its constructor takes ServiceManager and Application.
    this.applicationRepositoryMembersInjector =
        ApplicationRepository_MembersInjector.create(apiServiceProvider, draftDataSourceProvider);
    this.applicationRepositoryProvider =
        ApplicationRepository_Factory.create(
            applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // ChatRepository needs applicationRepositoryProvider, so it is created after it.
    this.chatRepositoryMembersInjector =
        ChatRepository_MembersInjector.create(
            applicationProvider,
            userInfoRepositoryProvider,
            apiServiceProvider,
            applicationRepositoryProvider);
    this.chatRepositoryProvider =
        ChatRepository_Factory.create(chatRepositoryMembersInjector, serviceManagerProvider);
    this.notificationRepositoryMembersInjector =
        NotificationRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.notificationRepositoryProvider =
        NotificationRepository_Factory.create(
            notificationRepositoryMembersInjector, serviceManagerProvider);
    // These are the presenter's field dependencies. Every provider listed has to be assigned above
    // this line.
    this.messageReviewPresenterMembersInjector =
        MessageReviewPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            apiServiceProvider,
            collectDataSourceProvider,
            applicationRepositoryProvider,
            chatRepositoryProvider,
            notificationRepositoryProvider);
    // The view comes from the MessageReviewModule instance passed to the builder.
    this.messageReviewViewProvider =
        MessageReviewModule_ProvideMessageReviewContractViewFactory.create(
            builder.messageReviewModule);
    // DoubleCheck keeps the first presenter it builds and returns that one for every later request
    // to this component. A fresh presenter means a fresh component.
    this.messageReviewPresenterProvider =
        DoubleCheck.provider(
            MessageReviewPresenter_Factory.create(
                messageReviewPresenterMembersInjector, messageReviewViewProvider));
    // The activity needs only the presenter provider.
    this.messageReviewActivityMembersInjector =
        MessageReviewActivity_MembersInjector.create(messageReviewPresenterProvider);
  }

  /**
   * Calling inject again hands over the same cached presenter. The repositories behind it are not
   * cached here.
   */
  @Override
  public void inject(MessageReviewActivity activity) {  
    messageReviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the app component are required before build().
   */
  public static final class Builder {
    private MessageReviewModule messageReviewModule;
  
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * A missing part throws IllegalStateException naming that part's class.
     */
    public MessageReviewComponent build() {  
      if (messageReviewModule == null) {
        throw new IllegalStateException(MessageReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageReviewComponent(this);
    }
  
    /**
     * A null argument throws NullPointerException here, not later in build().
     */
    public Builder messageReviewModule(MessageReviewModule messageReviewModule) {  
      this.messageReviewModule = Preconditions.checkNotNull(messageReviewModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
