/*
 * Builds the Dagger object graph that gives a MineFragment its MinePresenter. A caller sets a
 * MineModule and an AppComponent on the Builder, then build() constructs the component. initialize
 * creates every provider once, in dependency order, and takes the Application and ServiceManager
 * from the AppComponent. Data-source providers feed repository providers, those feed the
 * presenter's members injector and factory, and the presenter provider feeds the fragment
 * injector. After construction, inject(MineFragment) is the only entry point, and it fills the
 * fragment's presenter field through that chain.
 */
package com.taldatix.quanquan.modules.home.mine;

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
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds one provider or members injector. Every field is assigned exactly once in
 * initialize and is only read afterwards.
 */
public final class DaggerMinePresenterComponent implements MinePresenterComponent {

  private Provider<MineContract.View> mineViewProvider;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  private Provider<BookFactory> bookDataSourceProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CertificationLocalSource> certificationLocalSourceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component instance creates at most one MinePresenter and hands
   * that same instance to every fragment it injects.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<DataRepository> repositoryMembersInjector;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<UserDataSourceFactory> accountSourceProvider;

  private Provider<ApplyDataSourceFactory> applyLocalSourceProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<CacheFactory> cacheFactoryProvider;

  private Provider<AudioFactory> audioFactoryProvider;

  private Provider<ArticleFactory> articleFactoryProvider;

  private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

  private Provider<BookFactory> bookFactoryProvider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AlbumFactory> albumFactoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<DraftFactory> draftFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<CacheFactory2> localCacheProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMinePresenterComponent(Builder builder) {  
    // Checked only when JVM assertions are enabled. Otherwise a null builder fails with a
    // NullPointerException as soon as initialize reads builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Creates the component. Both mineModule and appComponent must be set before build() is called.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call reads provider fields that were assigned earlier, and a
   * field read before its own assignment would be passed as null. For example, the
   * RepositoryProvider call needs repositoryMembersInjector and serviceManagerProvider, and both
   * are assigned above it.
   */
  private void initialize(final Builder builder) {  

    // Adapts the AppComponent's Application() method into a Provider so the data-source factories
    // below can depend on it. No caching is added here, so each get() asks the AppComponent again.
    this.applicationProvider =
        new Factory<Application>() {
          // Copied once when this provider is created, so later calls on the builder do not change
          // which AppComponent it uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so a
            // null Application never reaches the factories.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // MembersInjectors.noOp() injects nothing. Each of these data-source providers therefore
    // depends only on the Application provider, and the same pattern repeats through the lines
    // below.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountSourceProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyLocalSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localCacheProvider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Unlike its neighbours, the CacheDataSource provider gets a real members injector built on
    // localCacheProvider, which is why localCacheProvider is assigned just before it.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(localCacheProvider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Passes the Application provider plus twenty data-source providers, in the positional order
    // DataSourceMembersInjector.create takes them. repositoryProvider below is built on this
    // injector.
    this.repositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            accountDataSourceFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider,
            audioFactoryProvider,
            bookFactoryProvider,
            cacheFactoryProvider,
            accountSourceProvider,
            accountDataSourceProvider,
            draftFactoryProvider,
            groupInfoCacheProvider,
            applyLocalSourceProvider,
            adDataSourceFactoryProvider,
            localDataSourceProvider,
            bannerListDataSourceFactoryProvider,
            advertisingDataSourceProvider,
            accountDataSourceFactory2Provider,
            cacheDataSourceProvider,
            localCacheProvider,
            accountRemoteSourceProvider,
            appDataSourceFactoryProvider);
    // Same adapter pattern as applicationProvider, but for the AppComponent's serviceManager().
    // Each repository provider below is built with it.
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
    // Pairs the data-source members injector with the ServiceManager provider. The result feeds
    // both the UserInfoRepository injector and the presenter injector.
    this.repositoryProvider = RepositoryProvider.create(repositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    // The UserInfoRepository injector reads repositoryProvider and
    // chapterRepositoryFactoryProvider, so both must already be assigned.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            repositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // userInfoRepositoryProvider is injected into UserRepository. This gives a chain in which
    // DataRepository feeds UserInfoRepository, which in turn feeds UserRepository.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(
            userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 is injected from the local-data and draft providers, then built with the
    // ServiceManager and Application providers.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // BaseDynamicRepository reuses userInfoRepositoryProvider, the Application provider and three
    // of the data-source providers built above.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            cacheFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);
    // Collects the eight providers the presenter's members injector uses. It must exist before
    // MinePresenter_Factory below is created, because that factory receives it.
    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            jobNTRepositoryProvider,
            baseDynamicRepositoryProvider);
    // Bound to the MineModule instance held by the builder, which build() has already checked is
    // non-null.
    this.mineViewProvider = MineModule_ProvideViewFactory.create(builder.mineModule);
    // Built the same way as bookFactoryProvider, but as a separate provider object. Neither one is
    // cached in this component.
    this.bookDataSourceProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.certificationLocalSourceProvider =
        CertificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The factory receives the presenter members injector plus four providers. DoubleCheck makes
    // the first get() build the presenter, and every later get() returns that same instance.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(
                minePresenterMembersInjector,
                mineViewProvider,
                bookDataSourceProvider,
                userInfoRepositoryProvider,
                certificationLocalSourceProvider));
    // Links the fragment injector to the cached presenter provider, which completes the graph.
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);
  }

  /**
   * Fills the fragment's presenter. The first call on this component also creates the
   * MinePresenter, and later calls reuse it. A null fragment causes a NullPointerException.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  /**
   * Collects the two required dependencies. Both setters reject null immediately, and build()
   * rejects any dependency left unset.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    public MinePresenterComponent build() {
      // Checked before the constructor runs, so a missing dependency is reported by class name
      // before any provider is created.
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    /**
     * Returns this so calls can be chained. A null module throws NullPointerException.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * Same contract as mineModule(): rejects null at once and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
