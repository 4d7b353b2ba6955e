/*
 * Wires MessageCommentActivity to a MessageCommentPresenter. initialize turns the builder's
 * AppComponent and MessageCommentModule into a chain of providers: the data sources, each built
 * from Application; the repositories, constructed with ServiceManager and then field-injected with
 * those sources; the presenter, whose view comes from the module; and finally the activity's
 * members injector. The component keeps only these providers, so each request walks the chain
 * again. The Builder must receive both parts before build(), and build() is the only way to reach
 * the private constructor.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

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
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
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

/**
 * Builds MessageCommentPresenter with its repositories and view once in initialize, then injects
 * it into MessageCommentActivity.
 */
public final class DaggerMessageCommentComponent implements MessageCommentComponent {
  /**
   * Shared by every data source and by the DataRepository, UserInfoRepository, UserRepository2,
   * BaseDynamicRepository and presenter injectors.
   */
  private Provider<Application> applicationProvider;
  /**
   * Feeds both DataRepository and UserInfoRepository field injection.
   */
  private Provider<AccountDataSourceFactory> activeUserDataSourceProvider;
  /**
   * Feeds DataRepository and BaseDynamicRepository field injection.
   */
  private Provider<ArticleFactory> articleDataSourceProvider;
  /**
   * Feeds DataRepository and BaseDynamicRepository field injection.
   */
  private Provider<AlbumFactory> albumDataSourceProvider;
  /**
   * Reaches only DataRepository's field injection, as do the book, user, account, group info,
   * apply, ad, banner, advertising, coupon, account local and app providers.
   */
  private Provider<AudioFactory> audioDataSourceProvider;
  private Provider<BookFactory> bookDataSourceProvider;
  /**
   * Reaches DataRepository and BaseDynamicRepository.
   */
  private Provider<CacheFactory> localCacheSourceProvider;
  private Provider<UserDataSourceFactory> userDataSourceProvider;
  private Provider<AccountDataSource> accountDataSourceProvider;
  /**
   * Reaches DataRepository and UserRepository2 field injection.
   */
  private Provider<DraftFactory> draftDataSourceProvider;
  private Provider<GroupInfoCache> groupInfoCacheProvider;
  private Provider<ApplyDataSourceFactory> applyDataSourceProvider;
  private Provider<AdDataSourceFactory> adDataSourceProvider;
  /**
   * Typed LocalDataSource. It reaches DataRepository, UserInfoRepository, UserRepository2 and the
   * presenter, the widest use after applicationProvider.
   */
  private Provider<LocalDataSource> apiServiceProvider;
  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;
  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;
  private Provider<AccountDataSourceFactory2> couponDataSourceProvider;
  /**
   * Typed CacheFactory2. It is used to field-inject CacheDataSource and is also passed straight to
   * DataRepository, so it must exist before both.
   */
  private Provider<CacheFactory2> configDataSourceProvider;
  /**
   * Fills CacheDataSource's fields from configDataSourceProvider after ActiveUserDataSourceFactory
   * constructs it.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountRemoteSource> accountLocalSourceProvider;
  private Provider<AppDataSourceFactory> appDataSourceProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  /**
   * Constructor argument for every repository built here.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  /**
   * Read by UserInfoRepository field injection and by the presenter injector.
   */
  private Provider<DataRepository> dataRepositoryProvider;
  /**
   * Used only by UserInfoRepository's field injection.
   */
  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Typed RemoteDataSource and used only by the presenter injector, so any position before that
   * injector is created would do.
   */
  private Provider<RemoteDataSource> collectDataSourceProvider;
  private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;
  private Provider<UserRepository2> applicationRepositoryProvider;
  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector;
  private Provider<MessageCommentContract.View> messageCommentViewProvider;
  /**
   * The only provider that the activity injector holds; since nothing is cached, each get() builds
   * a new presenter and the repositories under it.
   */
  private Provider<MessageCommentPresenter> messageCommentPresenterProvider;
  /**
   * Target of inject(). It is built last because it needs the presenter provider.
   */
  private MembersInjector<MessageCommentActivity> messageCommentActivityMembersInjector;

  /**
   * The assert runs only with -ea. build() already rejects a builder with a missing part.
   */
  private DaggerMessageCommentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call starts an empty builder; the two setters can be called in either order.
   */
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
            // The app component is asked again on every get(), so the sources receive whatever it
            // returns at that moment.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op injector means these sources get no field injection, only Application; none of
    // the providers here caches what it makes.
    this.activeUserDataSourceProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleDataSourceProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumDataSourceProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioDataSourceProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookDataSourceProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.localCacheSourceProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftDataSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    // Built before dataRepositoryMembersInjector and reused later by UserInfoRepository,
    // UserRepository2 and the presenter; moving it below any of those lines would hand them null.
    this.apiServiceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.configDataSourceProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // CacheDataSource is the one data source with field injection, and it needs CacheFactory2.
    // That is why configDataSourceProvider has to be assigned before this line.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(configDataSourceProvider);
    // Comes after its members injector; swapping these two lines would capture a null injector.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountLocalSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // DataRepository receives 21 providers by field injection. Every one of them must already be
    // assigned above, or it is captured as null.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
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
          // Reads the same builder field that applicationProvider captured, so both providers
          // share one AppComponent.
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
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Fully qualified because the repository package has its own ApiServiceFactory beside the
    // imported model one; this one takes only ServiceManager, with no members injector.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Needs dataRepositoryProvider and chapterRepositoryProvider, so it has to come after both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            apiServiceProvider,
            activeUserDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);
    // UserInfoRepository is constructed with ServiceManager, and its fields then come from the
    // injector above.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository depends only on UserInfoRepository, which is why it follows it.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.collectDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // UserRepository2 gets its fields from apiServiceProvider and draftDataSourceProvider.
    // Its constructor takes ServiceManager and Application.
    this.applicationRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(apiServiceProvider, draftDataSourceProvider);
    // Unlike the other repositories, this one also takes Application in its constructor.
    this.applicationRepositoryProvider =
        ApplicationRepositoryFactory.create(
            applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // BaseDynamicRepository takes the user info repository and the local caches made above.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            localCacheSourceProvider,
            articleDataSourceProvider,
            albumDataSourceProvider);
    // Constructed with ServiceManager. Only the presenter reads it, and MessageCommentPresenter's
    // own injected field is a BaseDynamicRepository.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);
    // The argument order must match MessageCommentPresenter_MembersInjector.create.
    this.messageCommentPresenterMembersInjector =
        MessageCommentPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            apiServiceProvider,
            collectDataSourceProvider,
            applicationRepositoryProvider,
            baseDynamicRepositoryProvider);
    // The view comes from the MessageCommentModule instance passed to the builder.
    this.messageCommentViewProvider =
        MessageCommentModule_ProvideViewFactory.create(builder.messageCommentModule);
    // Given the view provider and the members injector, so the presenter receives its view through
    // the constructor and its repositories afterwards.
    this.messageCommentPresenterProvider =
        MessageCommentPresenter_Factory.create(
            messageCommentPresenterMembersInjector, messageCommentViewProvider);
    this.messageCommentActivityMembersInjector =
        MessageCommentActivity_MembersInjector.create(messageCommentPresenterProvider);
  }

  @Override
  public void inject(MessageCommentActivity activity) {
    // Only MessageCommentActivity can be injected. The presenter's view is the one held by the
    // module, not necessarily this activity.
    messageCommentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the app component are required before build().
   */
  public static final class Builder {
    /**
     * Source of the presenter's view; build() checks it first.
     */
    private MessageCommentModule messageCommentModule;
  
    /**
     * Source of Application and ServiceManager for every provider.
     */
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * A missing part throws IllegalStateException naming that part's class.
     */
    public MessageCommentComponent build() {  
      // The module is checked before the app component, so when both are missing only the module
      // is named.
      if (messageCommentModule == null) {
        throw new IllegalStateException(MessageCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reaches the private constructor, which runs initialize once for the component's lifetime.
      return new DaggerMessageCommentComponent(this);
    }
  
    /**
     * A null argument throws NullPointerException here, not later in build().
     */
    public Builder messageCommentModule(MessageCommentModule messageCommentModule) {  
      // Calling a setter again replaces the earlier value; build() uses the last one set.
      this.messageCommentModule = Preconditions.checkNotNull(messageCommentModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
