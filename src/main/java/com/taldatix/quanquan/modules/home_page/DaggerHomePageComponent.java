/*
 * Builds the home page's dependency graph and uses it to fill a HomePageFragment's injected
 * fields. A Builder collects two inputs and build() refuses to go on without either. The
 * AppComponent supplies the Application and the ServiceManager, and the HomePagePresenterModule
 * supplies the view. The constructor runs initialize once. It wires data-source providers from the
 * Application, passes them into repository member injectors and factories, and ends with one
 * cached HomePagePresenter. inject hands the fragment to the member injector that sets its
 * presenter field.
 */
package com.taldatix.quanquan.modules.home_page;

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
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.HomeWindowCacheFactory;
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
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each field holds one provider or member injector and is assigned only in initialize. A component
 * instance therefore keeps the same graph for its whole life.
 */
public final class DaggerHomePageComponent implements HomePageComponent {
  private Provider<AccountDataSourceFactory> mPresenterProvider;

  private Provider<ArticleFactory> articleProvider;

  private Provider<AlbumFactory> albumProvider;

  private Provider<AudioFactory> audioProvider;

  private Provider<BookFactory> bookProvider;

  private Provider<CacheFactory> cacheProvider;

  private Provider<UserDataSourceFactory> userDataSourceProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<DraftFactory> draftProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceProvider;

  private Provider<AdDataSourceFactory> adDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Unlike the no-op injectors used for most data sources, this one carries cacheFactory2Provider.
   * It is handed to the CacheDataSource provider.
   */
  private MembersInjector<CacheDataSource>
      cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> remoteDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * Takes the Application provider plus twenty data-source providers. RepositoryProvider then
   * combines it with the ServiceManager to produce DataRepository.
   */
  private MembersInjector<DataRepository>
      dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  /**
   * Despite its name, this holds the member injector for UserInfoRepository. It needs the data
   * repository and chapter providers.
   */
  private MembersInjector<UserInfoRepository>
      circleCacheFactory;

  private Provider<UserInfoRepository> cacheRepositoryProvider;

  private MembersInjector<UserRepository>
      activeUserRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> localBeanSourceProvider;

  private MembersInjector<UserRepository2>
      applicationRepositoryMembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialRepository>
      specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private Provider<HomeWindowCache> homeWindowCacheProvider;

  private Provider<Application> mApplicationProvider;

  private MembersInjector<HomePagePresenter>
      homePagePresenterMembersInjector;

  /**
   * Comes from the module, which was constructed with the fragment itself, so the presenter is
   * given that fragment as its view.
   */
  private Provider<HomePageContract.View> homePageViewProvider;

  /**
   * Wrapped in DoubleCheck. The first get() builds the presenter, and every later get() on this
   * component instance returns that same object.
   */
  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageFragment>
      homePageFragmentMembersInjector;

  /**
   * Delegates to injectFragment, which holds the real work.
   */
  @Override
  public void inject(HomePageFragment fragment) {
    injectFragment((HomePageFragment) fragment);
  }

  /**
   * Both inputs are required. Calling order of the two setters does not matter, but both must run
   * before build().
   */
  public static final class Builder {
    private HomePagePresenterModule mModule;

    private AppComponent mAppComponent;

    private Builder() {
    }

    /**
     * Checks the module first. If neither input was set, the exception names
     * HomePagePresenterModule and the AppComponent is not checked.
     */
    public HomePageComponent build() {
      if (mModule == null) {
        throw new IllegalStateException(HomePagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (mAppComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageComponent(this);
    }

    public Builder homePageModule(HomePagePresenterModule mModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // later in build().
      this.mModule = Preconditions.checkNotNull(mModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // As with the module, a null component is rejected immediately instead of being reported as
      // missing by build().
      this.mAppComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The constructor is private, so builder() followed by build() is the only way to get an
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  private DaggerHomePageComponent(Builder builder) {  
    // The assert only runs when assertions are enabled. build() never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Order matters: each field is passed to a later create call by its current value. A provider
   * used before its assignment line would be handed over as null. For example,
   * cacheFactory2Provider must be set before the CacheDataSource injector that takes it.
   */
  private void initialize(final Builder builder) {
    // Reads the component once, when the provider is created. Each get() asks
    // appComponent.Application() again rather than caching it. A null result throws
    // NullPointerException with the given message.
    this.mApplicationProvider = new Factory() {
        private final AppComponent appComponent = builder.mAppComponent;

        @Override
        public Application get() {
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // Each provider from here to the remote source gets a no-op member injector. It receives only
    // the Application provider, so nothing beyond construction is injected into these objects.
    this.mPresenterProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.articleProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.albumProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.audioProvider = CommentFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.bookProvider = AudioFactory2.create(MembersInjectors.noOp(), mApplicationProvider);
    this.cacheProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.userDataSourceProvider = AccountFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), mApplicationProvider);
    this.draftProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.applyDataSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), mApplicationProvider);
    this.adDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.localDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.bannerListDataSourceProvider = DatabaseFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), mApplicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    // Must follow the cacheFactory2Provider assignment above, because the injector keeps the value
    // it is given here.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, mApplicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), mApplicationProvider);
    this.remoteDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    // Needs every data-source provider above, including cacheDataSourceProvider from the line
    // before last, so it has to come after all of them.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(mApplicationProvider, mPresenterProvider, articleProvider, albumProvider, audioProvider, bookProvider, cacheProvider, userDataSourceProvider, accountDataSourceProvider, draftProvider, groupInfoCacheProvider, applyDataSourceProvider, adDataSourceProvider, localDataSourceProvider, bannerListDataSourceProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, remoteDataSourceProvider);
    // Works like the Application provider: it re-reads appComponent.serviceManager() on each get()
    // and throws if that returns null.
    this.serviceManagerProvider = new Factory() {
        private final AppComponent appComponent = builder.mAppComponent;

        @Override
        public ServiceManager get() {
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // DataRepository gets ServiceManager through its factory and the twenty-one providers through
    // the member injector.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    // Depends on dataRepositoryProvider and chapterRepositoryProvider, so it can only be built
    // after the two lines above.
    this.circleCacheFactory = CircleCacheFactory.create(localDataSourceProvider, mPresenterProvider, dataRepositoryProvider, mApplicationProvider, chapterRepositoryProvider);
    // Starts a chain. This repository provider feeds the next injector, which feeds
    // userRepositoryProvider, so these three lines must keep their order.
    this.cacheRepositoryProvider = CacheRepositoryFactory.create(circleCacheFactory, serviceManagerProvider);
    this.activeUserRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(cacheRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(activeUserRepositoryMembersInjector, serviceManagerProvider);
    this.localBeanSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), mApplicationProvider);
    // Reuses localDataSourceProvider and draftProvider from the data-source group rather than
    // building new ones.
    this.applicationRepositoryMembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(applicationRepositoryMembersInjector, serviceManagerProvider, mApplicationProvider);
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    this.specialRepositoryMembersInjector = SpecialRepositoryMembersInjector.create(mApplicationProvider);
    this.specialRepositoryProvider = SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);
    this.homeWindowCacheProvider = HomeWindowCacheFactory.create(MembersInjectors.noOp(), mApplicationProvider);
    // Collects ten providers (the Application plus repositories, sources and the home window
    // cache) that are injected into the presenter after it is constructed.
    this.homePagePresenterMembersInjector = HomePagePresenterMembersInjector.create(mApplicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, localBeanSourceProvider, userRepository2Provider, jobNTRepositoryProvider, specialRepositoryProvider, homeWindowCacheProvider, cacheRepositoryProvider);
    this.homePageViewProvider = HomePageViewFactory.create(builder.mModule);
    // The presenter factory takes the view and the member injector. DoubleCheck makes the
    // presenter a single instance per component.
    this.homePagePresenterProvider = DoubleCheck.provider(HomePagePresenterFactory.create(homePagePresenterMembersInjector, homePageViewProvider));
    // Last step, because the fragment injector needs the cached presenter provider.
    this.homePageFragmentMembersInjector = HomePageFragmentMembersInjector.create(homePagePresenterProvider);
  }

  /**
   * Sets the fragment's injected fields, which is its mHomePresenter field, from
   * homePagePresenterProvider.
   */
  public void injectFragment(HomePageFragment homePageFragment) {
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }
}
