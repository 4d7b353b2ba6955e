/*
 * Builds the dependency graph behind FindSomeOneListFragment and uses it only to give that
 * fragment a presenter. The Builder takes a FindSomeOneListModule and an AppComponent, build
 * checks both, and the constructor runs initialize once, which links every provider and injector
 * into these fields. initialize itself calls get on none of them, so the Application, the
 * ServiceManager and everything built on them are first fetched when inject runs the fragment
 * injector. From there the presenter provider pulls the repositories, which pull the data sources,
 * which pull the Application from the AppComponent.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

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
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the search-by-name screen. It builds the presenter, its view and the repositories and data
 * sources it needs, all drawn from an AppComponent and a FindSomeOneListModule.
 */
public final class DaggerFindSomeOneListComponent implements FindSomeOneListComponent {

  /**
   * Built last in initialize and the only field inject uses; every other field exists to build it.
   */
  private MembersInjector<FindSomeOneListFragment> findSomeOneListFragmentInjector;

  private MembersInjector<FindSomeOneListPresenter> findSomeOneListPresenterInjector;

  private Provider<FindSomeOneListContract.View> viewProvider;

  private Provider<FindSomeOneListPresenter> findSomeOneListPresenterProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  /**
   * Used twice: by the user repository's injector and directly by the presenter injector.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<UserRepository2> userRepository2Injector;

  private Provider<UserRepository2> userRepository2Provider;




  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Holds a ChapterRepositoryFactory built from serviceManagerProvider alone; only the user info
   * injector takes it.
   */
  private Provider<ChapterRepositoryFactory> searchRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Taken by the user info injector and by the presenter injector.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  /**
   * Used twice: to build the cache source's injector, and passed straight to the data repository
   * injector.
   */
  private Provider<CacheFactory2> cacheFactory2Provider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * Nearly every data source below is built on this provider, so it is assigned first.
   */
  private Provider<Application> application;

  /**
   * Taken by the data repository injector and by the user info injector.
   */
  private Provider<AccountDataSourceFactory> appCacheProvider;

  private Provider<ArticleFactory> articleFactoryProvider;

  private Provider<AlbumFactory> albumFactoryProvider;

  private Provider<AudioFactory> audioFactoryProvider;

  private Provider<BookFactory> bookFactoryProvider;

  private Provider<CacheFactory> cacheFactoryProvider;

  private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  /**
   * Besides the data repository injector, the second user repository's injector also takes it.
   */
  private Provider<DraftFactory> draftFactoryProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  /**
   * Passed to four consumers: the data repository injector, the user info injector, the second
   * user repository's injector and the presenter injector.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Reached only through Builder.build, which has already checked both dependencies. The assert
   * runs only when assertions are enabled.
   */
  private DaggerFindSomeOneListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers, who set both dependencies on the returned Builder and then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call captures the provider references as they are at that moment,
   * so every provider must be assigned before any later one built from it. One used before its
   * assignment would be captured as null.
   */
  private void initialize(final Builder builder) {

    // Asks the AppComponent on every get and throws rather than passing on a null Application.
    this.application = new Factory<Application>() {
      // Copies the Builder's AppComponent reference when this factory is created, so a later call
      // to the Builder's setter does not change it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // These sources get a no-op members injector, so they receive nothing beyond the application
    // provider.
    this.appCacheProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(),application);

    // Like the line above, each source in this block depends only on the application provider, so
    // their order among themselves does not matter.
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(),application);

    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(),application);

    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(),application);

    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.noOp(),application);

    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(),application);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.noOp(),application);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(),application);

    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(),application);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(),application);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(),application);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(),application);

    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(),application);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.noOp(),application);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(),application);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.noOp(),application);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.noOp(),application);

    // cacheDataSourceProvider is built from this injector, and this injector is built from
    // cacheFactory2Provider, so these three assignments must keep this order.
    this.cacheDataSourceInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceInjector,application);

    // These two also need only the application provider; their one rule is to come before
    // dataRepositoryInjector.
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(),application);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(),application);

    // Arguments are positional and must follow the order of the create signature. Every provider
    // listed must already be assigned above.
    this.dataRepositoryInjector =
        DataSourceMembersInjector.create(
            application,
            appCacheProvider,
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
    // Like application, it asks the AppComponent on each get and rejects a null ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Keeps its own copy of the AppComponent reference, taken when this factory is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both use serviceManagerProvider, so they must follow its assignment.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryInjector, serviceManagerProvider);
    // Written with its full package name because the data-model ApiServiceFactory is imported
    // under the same simple name.
    this.searchRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // The user info chain runs from injector to provider to the user repository built on it. Each
    // step needs the one before it.
    this.userInfoRepositoryInjector = CircleCacheFactory.create(
            localDataSourceProvider,
            appCacheProvider,
            dataRepositoryProvider,
            application,
            searchRepositoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryInjector, serviceManagerProvider);
    this.userRepositoryInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManagerProvider);

    // Needs only the application provider, but must still come before the presenter injector,
    // which takes it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(),application);

    // Both providers it takes were assigned in the data source block above.
    this.userRepository2Injector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    // Takes its injector, the ServiceManager and the application, so all three must already be
    // assigned.
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2Injector, serviceManagerProvider, application);

    // Supplies the presenter's seven injected fields. Each provider passed must already be
    // assigned.
    this.findSomeOneListPresenterInjector =
        FindSomeOneListPresenter_MembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            userInfoRepositoryProvider);

    // The view comes from the module instance the caller handed to the builder.
    this.viewProvider = FindSomeOneListModule_ProvideViewFactory.create(builder.findSomeOneListModule);

    // Unscoped, so every get builds a new presenter.
    this.findSomeOneListPresenterProvider =
        FindSomeOneListPresenter_Factory.create(findSomeOneListPresenterInjector, viewProvider);

    // The fragment injector is built from the presenter provider alone.
    this.findSomeOneListFragmentInjector =
        FindSomeOneListFragment_MembersInjector.create(findSomeOneListPresenterProvider);
  }

  /**
   * Assigns a new presenter to the fragment.
   */
  @Override
  public void inject(FindSomeOneListFragment fragment) {
    // Uses only fields set once in initialize, so it can be called for any number of fragments.
    findSomeOneListFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two dependencies; its private constructor means callers reach it only through
   * builder().
   */
  public static final class Builder {
    private FindSomeOneListModule findSomeOneListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. A missing one throws
     * IllegalStateException naming its class.
     */
    public FindSomeOneListComponent build() {
      // The module is checked first, so when both are missing the message names the module.
      if (findSomeOneListModule == null) {
        throw new IllegalStateException(
            FindSomeOneListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads both fields from this Builder while the component is being constructed.
      return new DaggerFindSomeOneListComponent(this);
    }

    public Builder findSomeOneListModule(FindSomeOneListModule findSomeOneListModule) {
      // Null is rejected here with NullPointerException, so build only catches a setter that was
      // never called.
      this.findSomeOneListModule = Preconditions.checkNotNull(findSomeOneListModule);
      // Returns the Builder so the setters can be chained before build.
      return this;
    }

    /**
     * Same null rule as the module setter. A second call replaces the earlier AppComponent, but a
     * component already built keeps the reference it copied.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
