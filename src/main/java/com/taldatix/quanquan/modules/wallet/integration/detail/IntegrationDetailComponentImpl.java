/*
 * Builds the dependency graph for the integration detail screen and uses it to give an
 * IntegrationDetailListFragment its presenter. The Builder collects an IntegrationDetailModule and
 * an AppComponent, and the private constructor runs initialize once to chain providers together.
 * The Application and ServiceManager are read from the AppComponent, and the view comes from the
 * module. A set of data-source providers built from the Application feeds a DataRepository
 * injector, and the repositories are layered on top of it. All of them meet in the presenter
 * injector, whose provider is the only one inject uses, and each get on that provider builds a new
 * presenter.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.model.ExchangeRecordDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ExchangeRecordRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. Fields are written only inside initialize
 * and read afterwards by inject, so an instance is fully wired as soon as build returns it.
 */
@SuppressWarnings("unchecked")
public final class IntegrationDetailComponentImpl implements IntegrationDetailComponent {

  /**
   * On each get, asks the module for the view through IntegrationDetailViewFactory; only the
   * presenter factory consumes it.
   */
  private Provider<IntegrationDetailContract.View> viewProvider;
  /**
   * Reads the Application from the AppComponent on every get. Most data sources, the
   * DataRepository injector and the user-info and UserRepository2 chains depend on it.
   */
  private Provider<Application> applicationProvider;
  /**
   * Reaches the ServiceManager through the AppComponent; every repository provider built here
   * takes it as an argument.
   */
  private Provider<ServiceManager> remoteServiceProvider;
  /**
   * Combines repositoryMembersInjector with the ServiceManager; it is shared by the user-info
   * injector and the presenter injector.
   */
  private Provider<DataRepository> repositoryProvider;

  /**
   * Fills a DataRepository with the Application and every data-source provider passed to it in
   * initialize.
   */
  private MembersInjector<DataRepository> repositoryMembersInjector;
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
   * Supplies cacheFactory2Provider to each CacheDataSource; among the data sources this is the
   * only injector that is not a no-op.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Needs only the ServiceManager, and only the user-info injector consumes it.
   */
  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  /**
   * Shared by the UserRepository injector and the ExchangeRepositoryFactory injector, so both
   * chains rest on the same DataRepository provider.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<ActivityFactory2> activityFactory2Provider;
  private MembersInjector<ExchangeRepositoryFactory> exchangeRepositoryFactoryMembersInjector;
  private Provider<ExchangeRepositoryFactory> exchangeRepositoryFactoryProvider;
  private MembersInjector<IntegrationDetailPresenter> presenterMembersInjector;
  private Provider<IntegrationDetailPresenter> presenterProvider;
  /**
   * The only injector that inject uses; each injection pulls one presenter from presenterProvider.
   */
  private MembersInjector<IntegrationDetailListFragment> integrationDetailListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies; the assert fires only when assertions are enabled.
   */
  private IntegrationDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call receives the current value of a
   * field, so a provider must be assigned before any line that passes it on, or the consumer would
   * receive null. For example, remoteServiceProvider is set after repositoryMembersInjector, which
   * does not use it, but before repositoryProvider, which does.
   */
  private void initialize(final Builder builder) {
    // The module is captured now, but the view itself is requested later, each time the presenter
    // provider is asked for a presenter.
    this.viewProvider = IntegrationDetailViewFactory.create(builder.integrationDetailModule);
    // Captures the AppComponent once, then asks it again on every get. If Application() returns
    // null, checkNotNull throws a NullPointerException, so the failure appears at first use rather
    // than at build time.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each provider in this run receives a no-op members injector and only the Application.
    // Because none of them depends on another, their order relative to each other does not matter.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // This injector needs cacheFactory2Provider, so that provider must be assigned on the line
    // before it, and cacheDataSourceProvider must in turn follow this injector.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes the Application followed by every data-source provider assigned above, all of which
    // must be set by now. cacheFactory2Provider reaches the DataRepository twice: directly here
    // and inside cacheDataSourceProvider.
    this.repositoryMembersInjector =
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
    // Works like the Application factory above: the AppComponent is captured once, and a null
    // ServiceManager throws a NullPointerException from checkNotNull at get time.
    this.remoteServiceProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Joins the filled-in data sources with the ServiceManager; every repository provider below
    // either uses this one or sits beside it in the presenter injector.
    this.repositoryProvider =
        RepositoryProvider.create(
            repositoryMembersInjector, remoteServiceProvider);
    // Fully qualified because another ApiServiceFactory, from the model package, is imported. This
    // one takes only the ServiceManager.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(remoteServiceProvider);
    // Draws on repositoryProvider and chapterRepositoryProvider, so it must come after both, and
    // the user-info provider below depends on this injector in turn.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            repositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, remoteServiceProvider);
    // Builds UserRepository on top of userInfoRepositoryProvider, extending the chain that starts
    // at repositoryProvider.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, remoteServiceProvider);
    // Not passed to the DataRepository injector; only the presenter injector uses it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // Fills UserRepository2 from the local data source and the draft factory; its provider below
    // additionally takes the Application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2MembersInjector, remoteServiceProvider, applicationProvider);
    this.activityFactory2Provider =
        ExchangeRecordDataSourceFactory.create(MembersInjectors.<ActivityFactory2>noOp(), applicationProvider);
    // Reuses userInfoRepositoryProvider and adds activityFactory2Provider, so the exchange
    // repository shares the user-info chain.
    this.exchangeRepositoryFactoryMembersInjector =
        ExchangeRepositoryProvider.create(userInfoRepositoryProvider, activityFactory2Provider);
    this.exchangeRepositoryFactoryProvider =
        ExchangeRecordRepositoryFactory.create(exchangeRepositoryFactoryMembersInjector, remoteServiceProvider);
    // Receives every repository and source the presenter needs, so all seven providers must
    // already be assigned.
    this.presenterMembersInjector =
        IntegrationDetailPresenterMembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            exchangeRepositoryFactoryProvider);
    // Pairs the presenter injector with viewProvider. Each get constructs a presenter around a
    // fresh call to the module's providesView and injects it before returning.
    this.presenterProvider = IntegrationDetailPresenterFactory.create(presenterMembersInjector, viewProvider);
    // Assigned last because it depends on the presenter provider, which is itself the end of the
    // chain.
    this.integrationDetailListFragmentMembersInjector = IntegrationDetailListFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Sets the fragment's presenter field and throws a NullPointerException for a null fragment.
   * Injecting the same fragment twice gives it a second, distinct presenter.
   */
  @Override
  public void inject(IntegrationDetailListFragment fragment) {
    integrationDetailListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build. Each setter rejects null immediately, and calling it
   * again replaces the earlier value.
   */
  public static final class Builder {
    private IntegrationDetailModule integrationDetailModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first missing type. For example, setting only appComponent makes build report the module's
     * canonical name.
     */
    public IntegrationDetailComponent build() {
      if (integrationDetailModule == null) {
        throw new IllegalStateException(IntegrationDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new IntegrationDetailComponentImpl(this);
    }

    public Builder integrationDetailModule(IntegrationDetailModule integrationDetailModule) {
      this.integrationDetailModule = Preconditions.checkNotNull(integrationDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
