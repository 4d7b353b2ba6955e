/*
 * Dagger component that wires the notification screen. It builds a ReceiveInformPresenter with its
 * view from ReceiveInformModule and its repositories and data sources, then injects it into
 * ReceiveInformActivity. A Builder takes the ReceiveInformModule and the AppComponent, both
 * required, and build hands itself to the private constructor, which runs initialize once.
 * initialize links providers and members injectors into a graph in which each link takes only
 * links created before it, so the Application and ServiceManager from AppComponent flow through
 * data sources and repositories up to the presenter. inject then only runs the activity injector
 * at the top of that graph.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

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
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceiveInformComponent implements ReceiveInformComponent {
  /**
   * The only field read after initialize: inject goes through it, and every other field is a link
   * in the chain that ends here.
   */
  private MembersInjector<ReceiveInformActivity> receiveInformActivityInjector;

  /**
   * Feeds the activity injector; it combines the presenter injector and the view provider declared
   * below.
   */
  private Provider<ReceiveInformPresenter> receiveInformPresenterProvider;

  private MembersInjector<ReceiveInformPresenter> receiveInformPresenterInjector;

  private Provider<ReceiveInformContract.View> receiveInformViewProvider;

  /**
   * Supplies the LocalDataSource handed to the presenter, to the DataRepository and
   * UserInfoRepository wiring, and to the UserRepository2 injector. It is built by the model
   * package's ApiServiceFactory.
   */
  private Provider<LocalDataSource> apiServiceProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * Root of most of the graph; nearly every data-source factory below takes it as its one
   * dependency.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSource> albumSourceMembersProvider;

  private Provider<AccountDataSourceFactory> circleDataProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  /**
   * Second root taken from AppComponent; every repository provider that talks to the service layer
   * takes it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider2;

  private Provider<CacheFactory2> localCacheProvider;

  private Provider<ArticleFactory> collectDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2Injector;

  private Provider<DraftFactory> couponDataSourceProvider;

  private Provider<BannerListDataSourceFactory> databaseProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;

  private Provider<CacheDataSource> activeUserDataSourceProvider;

  private Provider<AdDataSourceFactory> configDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingStoreProvider;

  private Provider<AccountDataSourceFactory2> activityProvider;

  private Provider<AccountRemoteSource> accountLocalSourceProvider;

  private Provider<AlbumFactory> albumCacheProvider;

  private Provider<AudioFactory> commentProvider;

  private Provider<AppDataSourceFactory> appInfoDataSourceProvider;

  private Provider<BookFactory> audioFactory2Provider;

  private Provider<CacheFactory> chatDataSourceProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  private Provider<UserDataSourceFactory> accountFactoryProvider;

  private Provider<ChapterRepositoryFactory> repositoryApiServiceProvider;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepositoryProvider2;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryInjector;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs. The
   * assert is checked only when assertions are enabled.
   */
  private DaggerReceiveInformComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // Reads the Application from AppComponent on every get instead of once. appComponent is copied
    // from the builder when this object is made, so later builder changes don't reach it. A null
    // result throws NullPointerException with the shown message.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {  
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each of these data-source providers takes a no-op members injector, so no fields are
    // injected into what it yields, and the shared applicationProvider is its only dependency.
    this.circleDataProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.collectDataSourceProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.albumCacheProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.commentProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.audioFactory2Provider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.chatDataSourceProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.accountFactoryProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.albumSourceMembersProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.couponDataSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyLocalSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.configDataSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.apiServiceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.databaseProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.advertisingStoreProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.activityProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.localCacheProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // Order matters from here on. Each create call receives the field's current value, so a
    // provider must be assigned before any line that passes it on, or a null is stored in the
    // link. This injector needs localCacheProvider, and activeUserDataSourceProvider on the next
    // step needs this injector.
    this.cacheDataSourceInjector =
        CacheDataSourceMembers.create(localCacheProvider);

    this.activeUserDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceInjector, applicationProvider);

    this.accountLocalSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appInfoDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // Takes 21 providers by position, all assigned above, and becomes the members injector for
    // DataRepository. A reordered argument list only compiles if the types still line up, so keep
    // the order in step with DataSourceMembersInjector.create.
    this.dataRepositoryInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            circleDataProvider,
            collectDataSourceProvider,
            albumCacheProvider,
            commentProvider,
            audioFactory2Provider,
            chatDataSourceProvider,
            accountFactoryProvider,
            albumSourceMembersProvider,
            couponDataSourceProvider,
            groupInfoCacheProvider,
            applyLocalSourceProvider,
            configDataSourceProvider,
            apiServiceProvider,
            databaseProvider,
            advertisingStoreProvider,
            activityProvider,
            activeUserDataSourceProvider,
            localCacheProvider,
            accountLocalSourceProvider,
            appInfoDataSourceProvider);

    // Same pattern as applicationProvider: it reads the ServiceManager from the captured
    // AppComponent on every get and rejects null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {  
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Builds DataRepository from the injector above plus the service manager. The result is later
    // passed both to CircleCacheFactory and to the presenter injector.
    this.dataRepositoryProvider2 =
        RepositoryProvider.create(dataRepositoryInjector, serviceManagerProvider);

    // Written out in full because this repository-package ApiServiceFactory has the same simple
    // name as the imported model-package class.
    this.repositoryApiServiceProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
            serviceManagerProvider);

    // Starts the UserInfoRepository chain: injector, provider, then the UserRepository injector
    // and provider that take it. The four assignments must stay in this order. This injector takes
    // dataRepositoryProvider2, so it must come after that provider is assigned.
    this.userInfoRepositoryInjector =
        CircleCacheFactory.create(
            apiServiceProvider,
            circleDataProvider,
            dataRepositoryProvider2,
            applicationProvider,
            repositoryApiServiceProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryInjector, serviceManagerProvider);

    this.userRepositoryInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider2 =
        ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManagerProvider);

    // Assigned late but still before the presenter injector, the only place in this file that
    // reads it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // Reuses apiServiceProvider and couponDataSourceProvider for UserRepository2's fields. The
    // provider on the next step adds the service manager and the application as constructor
    // inputs.
    this.userRepository2Injector =
        ApplicationRepositoryMembersInjector.create(apiServiceProvider, couponDataSourceProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2Injector, serviceManagerProvider, applicationProvider);

    // BaseDynamicRepository's fields come from the UserInfoRepository provider, the application,
    // and the chat, collect and album-cache providers, so all five must already be set.
    this.baseDynamicRepositoryInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            chatDataSourceProvider,
            collectDataSourceProvider,
            albumCacheProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(baseDynamicRepositoryInjector, serviceManagerProvider);

    // JobNTRepository needs only the service manager and no members injector.
    this.jobNTRepositoryProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);

    // Eight providers, matched by position to the presenter's injected members. These are the base
    // presenter inputs plus BaseDynamicRepository and JobNTRepository, which fill the presenter's
    // repository and receiveRepository fields. The presenter factory takes this injector, so it is
    // built first.
    this.receiveInformPresenterInjector =
        ReceiveInformPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider2,
            userRepositoryProvider2,
            apiServiceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseDynamicRepositoryProvider,
            jobNTRepositoryProvider);

    // The view comes from the module given to the builder, which
    // ReceiveInformActivity.componentInject fills with its container fragment.
    this.receiveInformViewProvider =
        ReceiveInformViewFactory.create(builder.receiveInformModule);

    this.receiveInformPresenterProvider =
        ReceiveInformPresenterFactory.create(
            receiveInformPresenterInjector, receiveInformViewProvider);

    // Top of the graph: it asks receiveInformPresenterProvider for a presenter whenever an
    // activity is injected.
    this.receiveInformActivityInjector =
        ReceiveInformActivity_MembersInjector.create(receiveInformPresenterProvider);
  }

  /**
   * Each call runs the whole chain for the given activity. No state of the component changes, so
   * inject can be called more than once.
   */
  @Override
  public void inject(ReceiveInformActivity activity) {  
    receiveInformActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters return the builder, so calls chain in any order
   * before build.
   */
  public static final class Builder {
    private ReceiveInformModule receiveInformModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class
     * before any wiring happens.
     */
    public ReceiveInformComponent build() {  
      if (receiveInformModule == null) {
        throw new IllegalStateException(ReceiveInformModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiveInformComponent(this);
    }

    public Builder receiveInformModule(ReceiveInformModule receiveInformModule) {  
      // Null is rejected right here by checkNotNull, so build's null check only catches a setter
      // that was never called.
      this.receiveInformModule = Preconditions.checkNotNull(receiveInformModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
