/*
 * Builds, in one pass, the object graph that ends in a ReceivePraisePresenter injected into
 * ReceivePraiseActivity. The Builder collects a ReceivePraiseModule and an AppComponent and
 * refuses to build without both. The constructor then runs initialize: two anonymous factories
 * read the Application and the ServiceManager from the AppComponent, and the module yields the
 * view. Data-source providers built on the Application feed members injectors, which combine with
 * the ServiceManager into repository providers, which in turn feed the presenter's injector and
 * factory. inject only applies the final activity injector.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivePraiseComponentImpl implements ReceivePraiseComponent {
  /**
   * Reads the Application from the parent component on each get; every data-source provider below
   * is built on it.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> circleDataProviderProvider;

  private Provider<ArticleFactory> collectDataSourceProvider;

  private Provider<AlbumFactory> albumCacheProvider;

  private Provider<AudioFactory> commentProvider;

  private Provider<BookFactory> audioFactory2Provider;

  private Provider<CacheFactory> chatDataSourceProvider;

  private Provider<UserDataSourceFactory> accountFactoryProvider;

  private Provider<AccountDataSource> albumSourceProvider;

  private Provider<DraftFactory> couponDataSourceProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;

  private Provider<AdDataSourceFactory> configDataSourceProvider;

  private Provider<LocalDataSource> apiServiceFactoryProvider;

  private Provider<BannerListDataSourceFactory> databaseProvider;

  private Provider<AdvertisingDataSource> advertisingStoreProvider;

  private Provider<AccountDataSourceFactory2> activityProvider;

  private Provider<CacheFactory2> localCacheFactoryProvider;

  /**
   * Fills a CacheDataSource's members from localCacheFactoryProvider; it is the only data-source
   * injector here that is not MembersInjectors.noOp().
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountLocalSourceProvider;

  private Provider<AppDataSourceFactory> appInfoDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> apiServiceProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;

  private Provider<UserRepository> activeUserRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

  private Provider<UserRepository2> applicationRepositoryProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ReceivePraisePresenter> presenterMembersInjector;

  /**
   * Yields the view the module holds, failing if it is null; the presenter factory passes it to
   * the presenter's constructor.
   */
  private Provider<ReceivePraiseContract.View> viewProvider;

  private Provider<ReceivePraisePresenter> presenterProvider;

  /**
   * Last link of the chain; inject delegates to it.
   */
  private MembersInjector<ReceivePraiseActivity> activityInjector;

  /**
   * Private so only Builder.build, after checking both inputs, can create an instance; the assert
   * fires only with JVM assertions enabled.
   */
  private ReceivePraiseComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: each create call receives the current value of the fields it is
   * given, so a provider must be assigned before any later line reads it, or null would be passed
   * in its place. For example, dataRepositoryProvider is set before the CircleCacheFactory call
   * that takes it, and presenterProvider before activityInjector.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captured from the builder when this factory is built, so the factory keeps its own
          // reference to the AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return applicationInstance();
          }

          public Application applicationInstance() {
            // Dagger's Preconditions.checkNotNull throws NullPointerException with this message
            // whenever the parent component returns a null Application.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each data source from here through localCacheFactoryProvider gets a no-op members injector
    // and only the Application provider.
    this.circleDataProviderProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.collectDataSourceProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.albumCacheProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.audioFactory2Provider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);

    this.chatDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.accountFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.albumSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.couponDataSourceProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.applyLocalSourceProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.configDataSourceProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.apiServiceFactoryProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.advertisingStoreProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);

    this.activityProvider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.localCacheFactoryProvider =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Built from localCacheFactoryProvider, so it must follow that assignment; the next line hands
    // it to ActiveUserDataSourceFactory in place of a no-op.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(localCacheFactoryProvider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountLocalSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.appInfoDataSourceProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Receives every Provider field assigned so far, twenty-one in all, with the Application
    // first; cacheDataSourceMembersInjector itself is not passed, only the provider built with it.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            circleDataProviderProvider,
            collectDataSourceProvider,
            albumCacheProvider,
            commentProvider,
            audioFactory2Provider,
            chatDataSourceProvider,
            accountFactoryProvider,
            albumSourceProvider,
            couponDataSourceProvider,
            groupInfoCacheProvider,
            applyLocalSourceProvider,
            configDataSourceProvider,
            apiServiceFactoryProvider,
            databaseProvider,
            advertisingStoreProvider,
            activityProvider,
            cacheDataSourceProvider,
            localCacheFactoryProvider,
            accountLocalSourceProvider,
            appInfoDataSourceProvider);

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return serviceManagerInstance();
          }

          public ServiceManager serviceManagerInstance() {
            // Same null check as for the Application: a null ServiceManager from the parent
            // component throws NullPointerException on get.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // First repository, combining the twenty-one-provider injector with the ServiceManager; later
    // injectors depend on it directly or through userInfoRepositoryProvider.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Written fully qualified because the model package's ApiServiceFactory is already imported
    // under the simple name; this one is the repository package's and takes only the
    // ServiceManager.
    this.apiServiceProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Mixes a data source with repository-level providers, so it has to come after both
    // dataRepositoryProvider and apiServiceProvider.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            apiServiceFactoryProvider,
            circleDataProviderProvider,
            dataRepositoryProvider,
            applicationProvider,
            apiServiceProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // userInfoRepositoryProvider is assigned before this injector and before
    // baseDynamicRepositoryMembersInjector, the two places that take it.
    this.activeUserRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.activeUserRepositoryProvider =
        ActiveUserRepositoryFactory.create(activeUserRepositoryMembersInjector, serviceManagerProvider);

    // Only the presenter's injector takes this provider, filling its RemoteDataSource slot.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.applicationRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(apiServiceFactoryProvider, couponDataSourceProvider);

    // Unlike the other repository factories that take a members injector, this one also takes the
    // Application provider.
    this.applicationRepositoryProvider =
        ApplicationRepositoryFactory.create(
            applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // Feeds the BaseDynamicRepository that ends up in the presenter's repository field, the one
    // requestNetData reads the like list from.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            chatDataSourceProvider,
            collectDataSourceProvider,
            albumCacheProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // Argument order must match the injector's constructor: Application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, BaseDynamicRepository.
    // Here activeUserRepositoryProvider fills the UserRepository slot, apiServiceFactoryProvider
    // the LocalDataSource slot and applicationRepositoryProvider the UserRepository2 slot; the
    // seven provider types all differ, so a swap fails to compile.
    this.presenterMembersInjector =
        ReceivePraisePresenter_MembersInjector.create(
            applicationProvider,
          dataRepositoryProvider,
          activeUserRepositoryProvider,
          apiServiceFactoryProvider,
          remoteDataSourceProvider,
          applicationRepositoryProvider,
          baseDynamicRepositoryProvider);

    // Reads builder.module, which build has already checked for null.
    this.viewProvider = ReceivePraiseViewFactory.create(builder.module);

    // Each get builds a new presenter around the view and then runs presenterMembersInjector on
    // it.
    this.presenterProvider =
        ReceivePraisePresenterFactory.create(presenterMembersInjector, viewProvider);

    // Assigned last, since it takes presenterProvider, which itself needs every provider above.
    this.activityInjector = ReceivePraiseActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ReceivePraiseActivity activity) {
    // Injects the activity's presenter through the chain built in initialize; a null activity
    // throws NullPointerException inside the injector.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReceivePraiseModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ReceivePraiseComponent build() {
      // Both inputs are required; for example, calling build() with only module(...) set passes
      // this check and then throws IllegalStateException whose message is AppComponent's canonical
      // name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(ReceivePraiseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReceivePraiseComponentImpl(this);
    }

    public Builder module(ReceivePraiseModule module) {
      // Rejects null at once with NullPointerException, so build's null checks only catch a setter
      // that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
