/*
 * Builds the dependency graph for the guide screen and injects it into GuideActivity. The nested
 * Builder collects a GuideModule and an AppComponent, and build checks both before calling the
 * private constructor, which runs initialize once. initialize assigns providers from the bottom
 * up: data sources first, then repositories that take those providers, then the GuidePresenter
 * members injector, the presenter factory and finally the GuideActivity members injector. The
 * Application and ServiceManager come from the AppComponent through two inline Factory objects,
 * and the view comes from the GuideModule. inject(GuideActivity) is the single entry point that
 * pulls a presenter through this chain.
 */
package com.taldatix.quanquan.modules.guide;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CRepositoryFactory;
import com.taldatix.quanquan.data.source.model.CRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.ExchangeRecordDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.model.CacheStoreFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.AccountRepository;
import com.taldatix.quanquan.data.source.repository.AccountRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.AccountRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.ExchangeRecordRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscriptionPresenterComponent implements GuideComponent {
  /**
   * Delegates to AppComponent.Application(); many factories below take it, so initialize assigns
   * it before anything else.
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
  private Provider<AccountDataSourceFactory2> accountDataSourceFactoryProvider2;
  private Provider<CacheFactory2> cacheFactory2Provider;
  /**
   * Unlike the no-op injectors passed with the other data sources, this one is built from
   * cacheFactory2Provider and is then paired with cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private Provider<AppDataSourceFactory> appDataSourceProvider;
  /**
   * Fills DataRepository instances from twenty-one providers and is consumed only by
   * dataRepositoryProvider.
   */
  private MembersInjector<DataRepository> dataSourceMembersInjector;
  /**
   * Delegates to AppComponent.serviceManager(); it is passed to the repository factories, never to
   * the data-source factories.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private MembersInjector<UserRepository2> userRepositoryMembersInjector;
  private Provider<UserRepository2> userRepositoryProvider;
  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  /**
   * Supplies ActivityFactory2 values to the exchange repository members injector.
   */
  private Provider<ActivityFactory2> exchangeRecordDataSourceFactoryProvider;
  private MembersInjector<ExchangeRepositoryFactory> exchangeRepositoryMembersInjector;
  private Provider<ExchangeRepositoryFactory> exchangeRepositoryProvider;
  /**
   * Read twice: by the CRepository members injector and directly by the presenter members
   * injector.
   */
  private Provider<CacheStore> cacheStoreProvider;
  private MembersInjector<CRepository> cRepositoryMembersInjector;
  private Provider<CRepository> cRepositoryProvider;
  private MembersInjector<AccountRepository> accountRepositoryMembersInjector;
  private Provider<AccountRepository> accountRepositoryProvider;
  /**
   * The last links of the chain: presenter field injection, the view from GuideModule, the
   * presenter factory that combines them, and the activity injector built on that factory.
   */
  private MembersInjector<GuidePresenter> guidePresenterMembersInjector;
  private Provider<GuideContract.View> guideViewProvider;
  private Provider<GuidePresenter> guidePresenterProvider;
  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build after both inputs are checked; the assert
   * runs only when assertions are enabled.
   */
  private DaggerSubscriptionPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the call chain GuideActivity.componentInject uses: builder, appComponent,
   * guideModule, build, then inject.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: each create call reads fields set above it, so moving
   * a step above one of its inputs would hand that factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies builder.appComponent into the anonymous factory when initialize runs, so later
    // builder changes do not reach it; every get call asks the AppComponent again and throws
    // NullPointerException with this message if the result is null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each data source in this run gets a no-op members injector, so no field injection follows
    // construction, plus the Application provider.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(
        MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.articleFactoryProvider = CollectDataSourceFactory.create(
        MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.albumFactoryProvider = AlbumCacheFactory.create(
        MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.audioFactoryProvider = CommentFactory.create(
        MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.bookFactoryProvider = AudioFactory2.create(
        MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.cacheFactoryProvider = ChatDataSourceFactory.create(
        MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.userDataSourceFactoryProvider = AccountFactory.create(
        MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(
        MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.draftFactoryProvider = CouponDataSourceFactory.create(
        MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(
        MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(
        MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(
        MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider = ApiServiceFactory.create(
        MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(
        MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.advertisingDataSourceProvider = AdvertisingStore.create(
        MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.accountDataSourceFactoryProvider2 = ActivityFactory.create(
        MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.cacheFactory2Provider = LocalCacheFactory.create(
        MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // Must follow cacheFactory2Provider, which it reads, and come before cacheDataSourceProvider,
    // which receives it.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountRemoteSourceProvider = AccountLocalSource.create(
        MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceProvider = AppInfoDataSourceFactory.create(
        MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // Takes every data-source provider assigned above plus the Application provider, so it can
    // only be built once all of them exist.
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
            accountDataSourceFactoryProvider2,
            cacheDataSourceProvider,
            cacheFactory2Provider,
            accountRemoteSourceProvider,
            appDataSourceProvider);

    // Same pattern as applicationProvider, applied to the ServiceManager.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines the DataRepository members injector with the ServiceManager; the result later feeds
    // the UserInfoRepository injector and the presenter injector.
    this.dataRepositoryProvider = RepositoryProvider.create(dataSourceMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);

    this.userRepositoryProvider =
        ApplicationRepositoryFactory.create(
            userRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // Fully qualified because the model package's ApiServiceFactory is imported under the same
    // simple name; this one takes only the ServiceManager provider.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs dataRepositoryProvider and chapterRepositoryProvider, so it must come after both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.exchangeRecordDataSourceFactoryProvider = ExchangeRecordDataSourceFactory.create(
        MembersInjectors.<ActivityFactory2>noOp(), applicationProvider);

    // Depends on userInfoRepositoryProvider and the ActivityFactory2 provider, both of which are
    // assigned above.
    this.exchangeRepositoryMembersInjector =
        ExchangeRepositoryProvider.create(
            userInfoRepositoryProvider, exchangeRecordDataSourceFactoryProvider);

    this.exchangeRepositoryProvider =
        ExchangeRecordRepositoryFactory.create(
            exchangeRepositoryMembersInjector, serviceManagerProvider);

    // Shared by the CRepository injector and the presenter injector; this class wraps no provider
    // in a cache, so whether both see one instance depends on CacheStoreFactory.
    this.cacheStoreProvider =
        CacheStoreFactory.create(MembersInjectors.<CacheStore>noOp(), applicationProvider);

    this.cRepositoryMembersInjector = CRepositoryMembersInjector.create(cacheStoreProvider);

    this.cRepositoryProvider = CRepositoryFactory.create(cRepositoryMembersInjector, applicationProvider);

    // The only repository injector here that takes just the Application provider.
    this.accountRepositoryMembersInjector = AccountRepositoryMembersInjector.create(applicationProvider);

    this.accountRepositoryProvider =
        AccountRepositoryProvider.create(
            accountRepositoryMembersInjector, serviceManagerProvider);

    // Argument order must match GuidePresenterMembersInjector.create: Application first, then the
    // providers for authRepository, bootstrapRepository, walletRepository, cRepository, cacheStore
    // and accountRepository.
    this.guidePresenterMembersInjector =
        GuidePresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            exchangeRepositoryProvider,
            cRepositoryProvider,
            cacheStoreProvider,
            accountRepositoryProvider);

    // Reads builder.guideModule directly, so the view is whatever object GuideModule was
    // constructed with.
    this.guideViewProvider = GuideViewFactory.create(builder.guideModule);

    // Each presenter gets the view through its constructor and its fields from
    // guidePresenterMembersInjector.
    this.guidePresenterProvider =
        GuidePresenterFactory.create(
            guidePresenterMembersInjector, guideViewProvider);

    // Final link of the chain, used by inject.
    this.guideActivityMembersInjector = GuideActivityMembersInjector.create(guidePresenterProvider);
  }

  /**
   * Builds a presenter through the chain above and hands it to the activity; a null activity makes
   * the members injector throw.
   */
  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required before build, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private GuideModule guideModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public GuideComponent build() {
      // GuideModule is checked first, so if neither input was set the message names GuideModule.
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionPresenterComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      // A null argument is rejected here with NullPointerException, earlier than the
      // IllegalStateException that build throws for an unset field.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
