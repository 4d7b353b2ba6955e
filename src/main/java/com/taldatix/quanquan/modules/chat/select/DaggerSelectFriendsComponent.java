/*
 * Dagger component that assembles the friend picker's presenter from an AppComponent and a
 * SelectFriendsModule. AppComponent supplies the application and ServiceManager through two lookup
 * factories. From those, initialize builds the data sources, then DataRepository, the user
 * repositories and SelectFriendsRepository, and finally the presenter and activity injectors.
 * inject uses only activityMembersInjector; every other field is reached through it. The Builder
 * must be given both dependencies before build.
 */
package com.taldatix.quanquan.modules.chat.select;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.RankDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.SelectFriendsRepository;
import com.taldatix.quanquan.data.source.repository.SelectFriendsRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SelectFriendsRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the friend picker. Every provider is built once in initialize, then a
 * SelectFriendsPresenter is injected into SelectFriendsActivity. No provider here is wrapped in a
 * caching scope, so whether get() returns a shared instance depends on each factory.
 */
public final class DaggerSelectFriendsComponent implements SelectFriendsComponent {
  /**
   * Built from chapterRepositoryFactoryProvider, localDataSourceProvider and
   * chatDataSourceProvider.
   */
  private MembersInjector<SelectFriendsRepository> selectFriendsRepositoryMembersInjector;

  /**
   * Feeds the presenter injector's last argument.
   */
  private Provider<SelectFriendsRepository> selectFriendsRepositoryProvider;

  /**
   * Wraps builder.module and is read each time a presenter is made.
   */
  private Provider<SelectFriendsContract.View> viewProvider;

  private MembersInjector<SelectFriendsPresenter> presenterMembersInjector;

  /**
   * The only provider that activityMembersInjector holds.
   */
  private Provider<SelectFriendsPresenter> presenterProvider;

  /**
   * The only field that inject uses.
   */
  private MembersInjector<SelectFriendsActivity> activityMembersInjector;

  /**
   * Built first, because almost every other provider in initialize takes it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Assigned late in initialize, just before the presenter injector, its only user.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Shared by the repository, UserInfoRepository, UserRepository2, friends repository and
   * presenter injectors.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Built from localDataSourceProvider and draftFactoryProvider.
   */
  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Takes UserInfoRepository as its only provider.
   */
  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  /**
   * End of the UserInfoRepository chain; it goes to the presenter injector.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * This field and those down to appDataSourceFactoryProvider, apart from
   * cacheDataSourceMembersInjector, are the source providers handed to the repository injector.
   * Each is made from MembersInjectors.noOp() and the application, except cacheDataSourceProvider.
   */
  private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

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

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  /**
   * The only source here built with a real members injector instead of MembersInjectors.noOp().
   */
  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Takes the application plus twenty source providers in one create call.
   */
  private MembersInjector<DataRepository> repositoryMembersInjector;

  /**
   * Passed to every repository factory below.
   */
  private Provider<ServiceManager> remoteServiceProvider;

  /**
   * Goes to both the UserInfoRepository injector and the presenter injector.
   */
  private Provider<DataRepository> repositoryProvider;

  /**
   * Built from ServiceManager alone. Used by the UserInfoRepository and friends repository
   * injectors.
   */
  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  /**
   * Read only by the UserRepository injector.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Feeds only the friends repository injector.
   */
  private Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Only reachable through Builder.build, which has already checked that module and appComponent
   * are set. The assert does nothing unless assertions are enabled.
   */
  private DaggerSelectFriendsComponent(Builder builder) {  
    assert builder != null;
    // All wiring happens here, once per component. Later inject calls reuse these providers.
    initialize(builder);
  }

  /**
   * Entry point: call module and appComponent on the result, then build.
   */
  public static Builder builder() {  
    // A fresh builder each time; nothing carries over between builds.
    return new Builder();
  }

  /**
   * Order matters. Each create call receives the field's current value, so a provider assigned
   * after a factory that uses it would leave that factory holding null.
   */
  private void initialize(final Builder builder) {
    // Reads the application from AppComponent on each get(). A null result throws
    // NullPointerException with the message below instead of passing null on.
    this.applicationProvider = new Factory() {
      // Captures the AppComponent once, when initialize runs. Setting another one on the builder
      // later does not reach this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {  
        return provideApplication();
      }

      // The check runs on every call, so a lookup that returns null later still fails at that
      // get().
      public Application provideApplication() {  
        return Preconditions.checkNotNull(
        appComponent.Application(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    // These sources need no member injection, only the application provider.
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
    // Assigned among the plain sources because the repository, user and friends injectors below
    // read it.
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // cacheFactory2Provider feeds both the CacheDataSource injector and the repository injector
    // below, so it must be assigned before both.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    // The CacheDataSource injector must already exist when this factory takes it.
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // Last source the repository injector needs.
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Needs every source provider assigned above. Argument order must match the parameter order of
    // create.
    this.repositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // Same lazy, null-checked lookup as applicationProvider, for ServiceManager.
    this.remoteServiceProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {  
        return provideServiceManager();
      }

      public ServiceManager provideServiceManager() {  
        // A null ServiceManager throws only on whichever get() first reaches it, not when the
        // component is built, because initialize never calls get().
        return Preconditions.checkNotNull(
        appComponent.serviceManager(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository gets the injected sources plus the ServiceManager.
    this.repositoryProvider = RepositoryProvider.create(repositoryMembersInjector, remoteServiceProvider);
    // The fully qualified name tells this ApiServiceFactory apart from the imported data-source
    // one used for localDataSourceProvider.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(remoteServiceProvider);
    // Uses repositoryProvider and chapterRepositoryFactoryProvider, so it stays after both.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, repositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    // Needs the injector from the line above plus ServiceManager.
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, remoteServiceProvider);
    // UserInfoRepository feeds UserRepository's injector, so this chain keeps this order.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    // Feeds the presenter injector's third argument.
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, remoteServiceProvider);
    // Placed here but used only by the presenter injector, so any spot before that line would
    // work.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    // Built after its injector, together with ServiceManager and the application.
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, remoteServiceProvider, applicationProvider);
    // Must come before the friends repository injector, its only user.
    this.chatDataSourceProvider = RankDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // This repository ends up in SelectFriendsPresenter.repository.
    this.selectFriendsRepositoryMembersInjector = SelectFriendsRepositoryMembersInjector.create(chapterRepositoryFactoryProvider, localDataSourceProvider, chatDataSourceProvider);
    // Makes the friends repository from its injector and ServiceManager.
    this.selectFriendsRepositoryProvider = SelectFriendsRepositoryFactory.create(selectFriendsRepositoryMembersInjector, remoteServiceProvider);
    // The base presenter dependencies plus the friends repository.
    this.presenterMembersInjector = SelectFriendsPresenter_MembersInjector.create(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, selectFriendsRepositoryProvider);
    // The view is whatever the activity passed to the module. It is null-checked only when a
    // presenter is created.
    this.viewProvider = SelectFriendsModule_ProvideViewFactory.create(builder.module);
    // Each get() builds a new presenter with the view, then injects its fields.
    this.presenterProvider = SelectFriendsPresenter_Factory.create(presenterMembersInjector, viewProvider);
    // Last step: activity injection needs only the presenter provider.
    this.activityMembersInjector = SelectFriendsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectFriendsActivity instance) {
    // Delegates, so injectSelectFriendsActivity can also be called directly.
    injectSelectFriendsActivity(instance);
  }

  /**
   * A null activity throws NullPointerException.
   */
  public void injectSelectFriendsActivity(SelectFriendsActivity activity) {
    // Hands the activity the presenter provider through the activity injector. Each call injects
    // again.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * module and appComponent are both required. The setters reject null at once, and build rejects
   * one left unset.
   */
  public static final class Builder {
    private SelectFriendsModule module;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {  
    }

    /**
     * module is checked first, so with neither set the message names SelectFriendsModule.
     */
    public SelectFriendsComponent build() {  
      if (module == null) {
        throw new IllegalStateException(SelectFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads both fields in initialize.
      return new DaggerSelectFriendsComponent(this);
    }

    public Builder module(SelectFriendsModule module) {  
      // Calling this again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      // Returns the builder so calls can be chained before build.
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // Throws NullPointerException at once for null. A second call replaces the first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
