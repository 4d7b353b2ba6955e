/*
 * Assembles the object graph for the home screen and injects it into a HomeFragment. The Builder
 * takes a HomeModule and an AppComponent, the private constructor runs initialize once, and
 * inject(HomeFragment) is the only method that uses the result. Application and ServiceManager are
 * fetched from the AppComponent. Data-source providers are built on the application, repository
 * providers combine those with the ServiceManager, and the presenter provider combines the
 * repositories with the view held by HomeModule. Inside initialize each provider receives the
 * current values of earlier fields, so the order of assignments follows the dependencies, and
 * within this class only the presenter provider is cached, once per component instance.
 */
package com.taldatix.quanquan.modules.home;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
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
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.model.ExchangeRecordDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.RankDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.NoticeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ShareRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Every field below is assigned exactly once, in initialize, and afterwards is read only through
   * other providers or through inject; nothing reassigns them, so a component's graph is fixed
   * once it is built.
   */
  private Provider<Application> application;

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

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> homeFragmentProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> chooseResumeLocalSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<ActivityFactory2> activityFactory2Provider;

  private Provider<ChatDataSource> rankFactoryProvider;

  private MembersInjector<BaseRepository2> baseRepository2MembersInjector;

  private Provider<BaseRepository2> baseRepository2Provider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomeContract.View> provideViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs. The
   * assert runs only with assertions enabled; otherwise a null builder would fail with a
   * NullPointerException when initialize reads builder.appComponent.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set homeModule and appComponent on the returned Builder and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the provider objects held in fields at that moment, so a field must
   * be assigned before any later line passes it along. For example, moving the
   * cacheFactory2Provider assignment below cacheDataSourceMembersInjector would hand null to
   * CacheDataSourceMembers.create. Most data-source providers get MembersInjectors.noOp(), a
   * members injector that injects nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.Application() to a Provider. The AppComponent is copied from the builder
    // when this object is created, so later setter calls on the same Builder do not affect it.
    // Each get asks the AppComponent again, and a null result throws NullPointerException with the
    // message below instead of reaching the data sources.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), application);

    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), application);

    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);

    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);

    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);

    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), application);

    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);

    // Fully qualified because ApiServiceFactory is also imported from the repository package and
    // used for homeFragmentProvider; the unqualified name refers to that import.
    this.localDataSourceProvider =
        com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);

    // Of the providers built on the application, CacheDataSource is the only one given a members
    // injector that is not noOp. That injector is fed by cacheFactory2Provider, so that provider
    // has to exist first.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), application);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);

    // Collects the application plus twenty data-source providers for injecting DataRepository
    // members. The arguments are positional, so their order must match the parameters of
    // DataSourceMembersInjector.create, and every provider listed must already be assigned above.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            application,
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

    // Follows the same pattern as the application provider: each get calls
    // AppComponent.serviceManager() afresh and rejects null with NullPointerException. Every
    // repository provider below takes this provider.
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

    // Pairs the DataRepository members injector with the ServiceManager provider. It must be
    // assigned before userInfoRepositoryMembersInjector, which takes it.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    this.homeFragmentProvider =
        ApiServiceFactory.create(serviceManagerProvider);

    // Depends on dataRepositoryProvider and homeFragmentProvider, so it comes after both. The
    // resulting userInfoRepositoryProvider in turn feeds userRepositoryMembersInjector,
    // baseRepository2MembersInjector, baseDynamicRepositoryMembersInjector and
    // homePresenterMembersInjector.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            application,
            homeFragmentProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.chooseResumeLocalSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);

    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, application);

    this.activityFactory2Provider =
        ExchangeRecordDataSourceFactory.create(MembersInjectors.<ActivityFactory2>noOp(), application);

    // This same provider object is passed to both baseRepository2MembersInjector and the
    // presenter's injector.
    this.rankFactoryProvider =
        RankDataSourceFactory.create(
            MembersInjectors.<ChatDataSource>noOp(), application);

    // Must follow userRepository2Provider and rankFactoryProvider, because it takes both.
    this.baseRepository2MembersInjector =
        NoticeRepositoryFactory.create(
            application,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            userRepository2Provider,
            rankFactoryProvider);

    this.baseRepository2Provider =
        ShareRepositoryFactory.create(baseRepository2MembersInjector, serviceManagerProvider);

    // Reuses the cache, article and album provider objects that were already handed to the
    // DataRepository injector, so both repositories draw on the same providers.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            application,
            cacheFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // Gathers what the presenter receives after it is constructed: the application plus ten
    // providers. The last of these is baseDynamicRepositoryProvider, so this step must follow
    // every repository assignment.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            chooseResumeLocalSourceProvider,
            userRepository2Provider,
            userInfoRepositoryProvider,
            activityFactory2Provider,
            baseRepository2Provider,
            rankFactoryProvider,
            baseDynamicRepositoryProvider);

    // The view comes only from builder.homeModule. A null view is not detected here; it is
    // rejected only when HomeModule_ProvideViewFactory.get first runs for the presenter.
    this.provideViewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);

    // DoubleCheck keeps the first HomePresenter that the factory returns, so every inject call on
    // this component, even for different fragments, gets the same presenter instance. Without the
    // wrapper, each call would construct a new presenter and inject a new set of members into it.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(homePresenterMembersInjector, provideViewProvider));

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
  }

  /**
   * Sets the fragment's presenter. The first call builds the presenter through
   * HomePresenter_Factory, and later calls reuse it. A null fragment throws NullPointerException.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs; each setter rejects null immediately.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs before constructing, so a forgotten setter fails here with an
     * IllegalStateException that names the missing class, rather than later inside initialize.
     * Each call returns a new component with its own graph and its own presenter.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(
            HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Throws NullPointerException for null. Calling it again replaces the stored module for later
     * build calls only.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
