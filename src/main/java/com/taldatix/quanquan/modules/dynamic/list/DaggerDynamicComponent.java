/*
 * Wires the dependency graph that gives DynamicFragment its DynamicPresenter. The builder collects
 * a DynamicModule and an AppComponent. The private constructor then runs initialize, which turns
 * the Application and ServiceManager exposed by the AppComponent into providers. It chains them
 * through data source factories, members injectors and repository factories, and each step takes
 * providers built before it. The presenter provider is memoized, so one component hands the same
 * presenter to every fragment it injects. Callers must finish the builder with build() and then
 * call inject(DynamicFragment).
 */
package com.taldatix.quanquan.modules.dynamic.list;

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
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.model.CacheStoreFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CRepositoryFactory;
import com.taldatix.quanquan.data.source.model.CRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCacheFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ShareDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps each provider or members injector as a field, so it is built once in initialize and shared
 * by every later factory that takes it as an argument.
 */
public final class DaggerDynamicComponent implements DynamicComponent {
  private Provider<ChapterRepositoryFactory> basicDataRepositoryProvider;

  private MembersInjector<UserInfoRepository> dynamicRepositoryLazy;

  private Provider<UserInfoRepository> dynamicRepositoryProvider;

  private MembersInjector<UserRepository> dynamicLocalLazy;

  private Provider<UserRepository> dynamicLocalProvider;

  private Provider<RemoteDataSource> userProvider;

  private MembersInjector<UserRepository2> topicLazy;

  private Provider<UserRepository2> topicProvider;

  private Provider<ReportRepository> serviceProvider;

  private Provider<DynamicHistoryCache> likeProvider;

  /**
   * Applied to a DynamicPresenter by DynamicPresenter_Factory, which receives this injector
   * alongside eight other providers; it carries eight providers of its own.
   */
  private MembersInjector<DynamicPresenter> presenterLazy;

  private Provider<DynamicContract.View> viewProvider;

  private Provider<CacheStore> commentProvider;

  private MembersInjector<CRepository> commentLazy;

  private Provider<CRepository> commentSourceProvider;

  private Provider<ShareDataSource> shareProvider;

  private MembersInjector<BaseDynamicRepository> repositoryLazy;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ReportDataSource> reportProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so its first get() builds the presenter and every later
   * call returns that same instance.
   */
  private Provider<DynamicPresenter> presenterProvider;

  /**
   * The only injector that inject() reaches; it draws the presenter from presenterProvider.
   */
  private MembersInjector<DynamicFragment> fragmentInjector;

  /**
   * Reads the Application from the AppComponent on each get() and is passed to the data source
   * factories built in initialize.
   */
  private Provider<Application> application;

  private Provider<AccountDataSourceFactory> accountProvider;

  private Provider<ArticleFactory> dynamicDaoProvider;

  private Provider<AlbumFactory> userDaoProvider;

  private Provider<AudioFactory> tagDaoProvider;

  private Provider<BookFactory> topicDaoProvider;

  private Provider<CacheFactory> followDaoProvider;

  private Provider<UserDataSourceFactory> feedDaoProvider;

  private Provider<AccountDataSource> groupDaoProvider;

  private Provider<DraftFactory> cacheProvider;

  private Provider<GroupInfoCache> bannerDaoProvider;

  private Provider<ApplyDataSourceFactory> messageDaoProvider;

  private Provider<AdDataSourceFactory> searchDaoProvider;

  private Provider<LocalDataSource> localSourceProvider;

  private Provider<BannerListDataSourceFactory> commentDaoProvider;

  private Provider<AdvertisingDataSource> draftDaoProvider;

  private Provider<AccountDataSourceFactory2> userInfoProvider;

  private Provider<CacheFactory2> settingsProvider;

  /**
   * Injects settingsProvider into each CacheDataSource that sourceProvider builds.
   */
  private MembersInjector<CacheDataSource> sourceLazy;

  private Provider<CacheDataSource> sourceProvider;

  private Provider<AccountRemoteSource> advertisingProvider;

  private Provider<AppDataSourceFactory> collectDaoProvider;

  /**
   * Holds the Application plus twenty data source providers for DataRepository member injection.
   */
  private MembersInjector<DataRepository> repositoryLazyHolder;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> repositoryProviderHolder;

  /**
   * Delegates to injectDynamicFragment; the cast is to the parameter's own type and changes
   * nothing.
   */
  @Override
  public void inject(DynamicFragment object) {
        injectDynamicFragment((DynamicFragment) object);
    }

  /**
   * Private so the only way in is DynamicComponentBuilder.build(), which has already rejected a
   * missing module or AppComponent; the assert itself only runs when JVM assertions are enabled.
   */
  private DaggerDynamicComponent(DynamicComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned builder needs module(...) and appComponent(...) before
   * build() succeeds.
   */
  public static DynamicComponentBuilder builder() {
    return new DynamicComponentBuilder();
  }

  /**
   * Assignment order is dependency order: each create call reads the fields it is given at that
   * moment, so moving an assignment below its first use would pass null into that factory. For
   * example, settingsProvider must exist before CacheDataSourceMembers.create, and sourceLazy must
   * exist before ActiveUserDataSourceFactory.create.
   */
  private void initialize(final DynamicComponentBuilder builder) {

    this.application = new Factory<Application>() {
      // Captures builder.appComponent when the factory is created, so later changes to the
      // builder's field do not reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the AppComponent on every call rather than caching; a null Application raises
        // NullPointerException with this message instead of flowing into the data sources.
        return Preconditions.checkNotNull(
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each of these data source factories gets MembersInjectors.noOp(), so no field injection
    // follows construction, and the Application provider is its only dependency.
    this.accountProvider =
        CircleDataProviderFactory.create(
          MembersInjectors.noOp(),
          application);

    this.dynamicDaoProvider =
        CollectDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.userDaoProvider =
        AlbumCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    this.tagDaoProvider =
        CommentFactory.create(
          MembersInjectors.noOp(),
          application);

    this.topicDaoProvider =
        AudioFactory2.create(
          MembersInjectors.noOp(),
          application);

    this.followDaoProvider =
        ChatDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.feedDaoProvider =
        AccountFactory.create(
          MembersInjectors.noOp(),
          application);

    this.groupDaoProvider =
        AlbumSourceMembersInjector.create(
          MembersInjectors.noOp(),
          application);

    this.cacheProvider =
        CouponDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.bannerDaoProvider =
        GroupInfoCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    this.messageDaoProvider =
        ApplyLocalSource.create(
          MembersInjectors.noOp(),
          application);

    this.searchDaoProvider =
        ConfigDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.localSourceProvider =
        ApiServiceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.commentDaoProvider =
        DatabaseFactory.create(
          MembersInjectors.noOp(),
          application);

    this.draftDaoProvider =
        AdvertisingStore.create(
          MembersInjectors.noOp(),
          application);

    this.userInfoProvider =
        ActivityFactory.create(
          MembersInjectors.noOp(),
          application);

    this.settingsProvider =
        LocalCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    // Unlike its neighbours, CacheDataSource gets a real members injector carrying
    // settingsProvider, so that injector is built first and then handed to its factory.
    this.sourceLazy = CacheDataSourceMembers.create(settingsProvider);

    this.sourceProvider =
        ActiveUserDataSourceFactory.create(
          sourceLazy,
          application);

    this.advertisingProvider =
        AccountLocalSource.create(
          MembersInjectors.noOp(),
          application);

    this.collectDaoProvider =
        AppInfoDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    // Gathers the Application and the twenty data source providers assigned above into one
    // injector, which RepositoryProvider receives together with the ServiceManager provider.
    this.repositoryLazyHolder =
        DataSourceMembersInjector.create(
          application,
          accountProvider,
          dynamicDaoProvider,
          userDaoProvider,
          tagDaoProvider,
          topicDaoProvider,
          followDaoProvider,
          feedDaoProvider,
          groupDaoProvider,
          cacheProvider,
          bannerDaoProvider,
          messageDaoProvider,
          searchDaoProvider,
          localSourceProvider,
          commentDaoProvider,
          draftDaoProvider,
          userInfoProvider,
          sourceProvider,
          settingsProvider,
          advertisingProvider,
          collectDaoProvider);

    // Same pattern as the Application factory: the ServiceManager is fetched from the AppComponent
    // on each get(), and a null result throws NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
      }
    };

    // repositoryProviderHolder feeds both the CircleCacheFactory injector and the presenter
    // injector, so those two consumers draw from one binding.
    this.repositoryProviderHolder =
        RepositoryProvider.create(
          repositoryLazyHolder,
          serviceManagerProvider);

    // Fully qualified because the ApiServiceFactory imported from the model package is the one
    // used for localSourceProvider.
    this.basicDataRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
          serviceManagerProvider);

    // The repository chain runs from DataRepository to UserInfoRepository to UserRepository. Each
    // injector or factory needs the provider assigned just before it, so these four assignments
    // cannot be reordered.
    this.dynamicRepositoryLazy =
        CircleCacheFactory.create(
          localSourceProvider,
          accountProvider,
          repositoryProviderHolder,
          application,
          basicDataRepositoryProvider);

    this.dynamicRepositoryProvider =
        CacheRepositoryFactory.create(
          dynamicRepositoryLazy,
          serviceManagerProvider);

    this.dynamicLocalLazy =
        ActiveUserRepositoryMembersInjector.create(dynamicRepositoryProvider);

    this.dynamicLocalProvider =
        ActiveUserRepositoryFactory.create(
          dynamicLocalLazy,
          serviceManagerProvider);

    this.userProvider =
        ChooseResumeLocalSource.create(
          MembersInjectors.noOp(),
          application);

    // UserRepository2 is injected with localSourceProvider and cacheProvider, then built with the
    // ServiceManager and Application providers.
    this.topicLazy =
        ApplicationRepositoryMembersInjector.create(
          localSourceProvider,
          cacheProvider);

    this.topicProvider =
        ApplicationRepositoryFactory.create(
          topicLazy,
          serviceManagerProvider,
          application);

    this.serviceProvider =
        ReportRepositoryFactory.create(serviceManagerProvider);

    this.likeProvider =
        DynamicHistoryCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    // Collects the Application, the three repository providers above, the report repository and
    // three data source providers for DynamicPresenter member injection; every one of them must
    // already be assigned at this point.
    this.presenterLazy =
        DynamicPresenter_MembersInjector.create(
          application,
          repositoryProviderHolder,
          dynamicLocalProvider,
          localSourceProvider,
          userProvider,
          topicProvider,
          serviceProvider,
          likeProvider);

    // The view binding comes from the module given to the builder; build() guarantees
    // builder.module is non-null here.
    this.viewProvider = DynamicModule_ProvideViewFactory.create(builder.module);

    this.commentProvider =
        CacheStoreFactory.create(
          MembersInjectors.noOp(),
          application);

    // CRepository gets its own injector carrying the CacheStore provider assigned just above.
    this.commentLazy = CRepositoryMembersInjector.create(commentProvider);

    this.commentSourceProvider =
        CRepositoryFactory.create(
          commentLazy,
          application);

    this.shareProvider =
        ShareDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    // BaseDynamicRepository reuses dynamicRepositoryProvider and three data source providers
    // already assigned, so it must follow them.
    this.repositoryLazy =
        BaseDynamicRepositoryMembersInjector.create(
          dynamicRepositoryProvider,
          application,
          followDaoProvider,
          dynamicDaoProvider,
          userDaoProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
          repositoryLazy,
          serviceManagerProvider);

    this.reportProvider =
        ReportDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    // DoubleCheck memoizes the presenter. The first get() runs DynamicPresenter_Factory and caches
    // the result under double-checked locking. A second inject() with another fragment therefore
    // receives the same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(
          DynamicPresenter_Factory.create(
            presenterLazy,
            viewProvider,
            commentSourceProvider,
            dynamicDaoProvider,
            followDaoProvider,
            shareProvider,
            userDaoProvider,
            baseDynamicRepositoryProvider,
            reportProvider));

    // Assigned last because it depends on presenterProvider.
    this.fragmentInjector =
        DynamicFragment_MembersInjector.create(presenterProvider);
  }

  public void injectDynamicFragment(DynamicFragment fragment) {
    // Fills the fragment's injectable members from presenterProvider; valid only on a component
    // obtained from build().
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs: setters reject null at once, and build() rejects a missing
   * input with IllegalStateException naming its class.
   */
  public static final class DynamicComponentBuilder {
    private DynamicModule module;

    private AppComponent appComponent;

    private DynamicComponentBuilder() {
    }

    public DynamicComponent build() {
      // The setter calls may come in any order, but both must have happened before this check.
      if (module == null) {
        throw new IllegalStateException(DynamicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public DynamicComponentBuilder withShareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public DynamicComponentBuilder module(DynamicModule module) {
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DynamicComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
