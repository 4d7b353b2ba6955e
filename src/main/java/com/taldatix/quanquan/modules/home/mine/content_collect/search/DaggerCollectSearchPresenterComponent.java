/*
 * Wires the object graph for the collect-search screen. Builder collects a CollectSearchModule and
 * an AppComponent, and build rejects either one if missing. The private constructor runs
 * initialize, which creates every provider once, in dependency order. First come the application
 * and service manager from AppComponent, then the model-level sources and the repositories built
 * on them. Last come the module's view, the presenter provider and the activity members injector.
 * inject hands an activity to that last injector, so each injection reaches the presenter through
 * the whole chain.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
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

public final class DaggerCollectSearchPresenterComponent implements
    CollectSearchPresenterComponent {
  /**
   * Root of the graph: most model-level sources below are created from this provider alone.
   */
  private Provider<Application> applicationProvider;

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

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The only model-source injector here that is not noOp; it is built from cacheFactory2Provider
   * and used for cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Members injector for DataRepository that bundles the application provider with twenty
   * model-level providers.
   */
  private MembersInjector<DataRepository> dataSourceMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<CircleDataSourceFactory> circleDataSourceProvider;

  /**
   * Yields the view stored in the builder's module.
   */
  private Provider<CollectSearchContract.View> viewProvider;

  /**
   * Backed by CollectSearchPresenterFactory, so each get builds and injects a new presenter.
   */
  private Provider<CollectSearchPresenter> collectSearchPresenterProvider;

  private MembersInjector<CollectSearchActivity> collectSearchActivityMembersInjector;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  /**
   * Positional bundle of the seven providers the presenter's injected fields need.
   */
  private MembersInjector<CollectSearchPresenter> collectSearchPresenterMembersInjector;

  /**
   * Private: instances come only from Builder.build, which has already checked that both module
   * and appComponent are set. The assert is active only with JVM assertions enabled.
   */
  private DaggerCollectSearchPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Every create call reads provider fields that must already be assigned; a
   * field still null at that point would be captured as null and fail only when the graph is used.
   * New providers must be added after the ones they depend on.
   */
  private void initialize(final Builder builder) {
    // The AppComponent reference is read from the builder once, when this factory is created. Each
    // get asks it for the Application again and throws NullPointerException with this message if
    // the result is null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Most model-level sources below are created with a noOp members injector plus the application
    // provider, so they receive no injected fields. Field names do not always match the factory
    // used; for example, accountDataSourceFactoryProvider comes from CircleDataProviderFactory.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Must follow cacheFactory2Provider, which it wraps, and precede cacheDataSourceProvider,
    // which consumes it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes twenty-one providers by position. Their order must match
    // DataSourceMembersInjector.create, and all of them are assigned above this call.
    this.dataSourceMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            accountDataSourceFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider,
            audioFactoryProvider,
            bookFactoryProvider,
            cacheFactoryProvider,
            userDataSourceFactoryProvider,
            accountDataSourceProvider,
            draftFactoryProvider,
            groupInfoCacheProvider,
            applyDataSourceFactoryProvider,
            adDataSourceFactoryProvider,
            localDataSourceProvider,
            bannerListDataSourceFactoryProvider,
            advertisingDataSourceProvider,
            accountDataSourceFactory2Provider,
            cacheDataSourceProvider,
            cacheFactory2Provider,
            accountRemoteSourceProvider,
            appDataSourceFactoryProvider);
    // Same pattern as the application provider: AppComponent is captured at creation, and a null
    // ServiceManager is rejected on each get.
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
    // Combines the data source members injector with the service manager provider, so both must
    // exist by this point.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataSourceMembersInjector, serviceManagerProvider);
    // Written with its full package because a different class named ApiServiceFactory, from the
    // model package, is imported above.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Depends on dataRepositoryProvider and chapterRepositoryProvider, so it can only be built
    // after both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);
    // userInfoRepositoryProvider feeds the user repository injector, which in turn feeds
    // userRepositoryProvider, so these lines must keep this order.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Created late, but its only consumer here is the presenter injector below, so it just has to
    // come before that call.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 takes its fields from the local source and draftFactoryProvider, both built
    // earlier.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider,
            draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // Created just before the circle repository injector, its only consumer here.
    this.circleDataSourceProvider =
        ActiveUserListProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The circle repository injector needs userInfoRepositoryProvider, so it comes after that
    // chain. Its provider then pairs this injector with the service manager.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepositoryFactory2.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            cacheFactory2Provider,
                circleDataSourceProvider);
    this.baseCircleRepositoryProvider =
        BaseCircleRepositoryFactory.create(
            baseCircleRepositoryMembersInjector, serviceManagerProvider);
    // Presenter injection takes the application, data and user repositories, the local and remote
    // sources and the circle repository. They are passed in the positional order
    // CollectSearchPresenterMembersInjector.create expects.
    this.collectSearchPresenterMembersInjector =
        CollectSearchPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseCircleRepositoryProvider);
    // The view comes from the module set on the builder, so it stays fixed for the life of this
    // component.
    this.viewProvider = CollectSearchViewFactory.create(builder.module);
    // The presenter provider needs both the members injector and the view provider, and the
    // activity injector needs the presenter provider, so these two come last.
    this.collectSearchPresenterProvider =
        CollectSearchPresenterFactory.create(collectSearchPresenterMembersInjector, viewProvider);
    this.collectSearchActivityMembersInjector =
        CollectSearchActivityMembersInjector.create(collectSearchPresenterProvider);
  }

  @Override
  public void inject(CollectSearchActivity activity) {
    // The activity injector rejects a null activity with NullPointerException before any presenter
    // is requested.
    collectSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; its private constructor means it is obtained only through
   * builder().
   */
  public static final class Builder {
    private CollectSearchModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: a missing module or AppComponent throws IllegalStateException
     * naming the class that was not set.
     */
    public CollectSearchPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(CollectSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectSearchPresenterComponent(this);
    }

    public Builder setModule(CollectSearchModule module) {
      // checkNotNull throws NullPointerException at once for a null module, so build's own check
      // only catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rule as setModule; calling a setter twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
