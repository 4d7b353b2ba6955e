/*
 * Implements the detail component by wiring a graph of providers once, at construction, and then
 * using it to inject DynamicDetailActivity instances. The builder collects the ShareModule,
 * DynamicDetailModule and AppComponent, refuses to build until all three are set, and passes
 * itself to initialize. initialize creates providers in dependency order: application-backed data
 * sources first, then repositories built on the ServiceManager, then the presenter's members
 * injector and a memoized presenter provider, and last the activity injector. inject and
 * injectActivity both end in that activity injector, which hands the presenter provider to the
 * activity.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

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
import com.taldatix.quanquan.data.source.model.ItemDataSource;
import com.taldatix.quanquan.data.source.model.ItemDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ItemRepository;
import com.taldatix.quanquan.data.source.model.ItemRepositoryFactory;
import com.taldatix.quanquan.data.source.model.ItemRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.model.SettingsCacheFactory;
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
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ShareRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailPresenterComponentImpl implements DynamicDetailPresenterCompnent {
  /**
   * Supplies the Application from AppComponent; most data-source factories below are built on it,
   * so it is created first in initialize.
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

  private Provider<DraftFactory> audioFactory2Provider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * Passed to the factory behind cacheDataSourceProvider in place of the no-op injector that the
   * other application-backed sources receive.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Supplies ServiceManager from AppComponent; the repository factories take it, while the plain
   * data sources do not.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<SettingsCache> settingsCacheProvider;

  private Provider<BaseRepository2> shareRepositoryProvider;

  private Provider<SharePolicy> sharePolicyProvider;

  private Provider<ItemDataSource> itemDataSourceProvider;

  private MembersInjector<ItemRepository> itemRepositoryMembersInjector;

  private Provider<ItemRepository> itemRepositoryProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ReportRepository> reportRepositoryProvider;

  /**
   * Injects the presenter's seventeen dependencies after its constructor has run.
   */
  private MembersInjector<DynamicDetailConfig> dynamicDetailConfigMembersInjector;

  private Provider<DynamicDetailContract.View> viewProvider;

  /**
   * Wrapped in DoubleCheck, so every get on this provider returns the same presenter instance.
   */
  private Provider<DynamicDetailConfig> dynamicDetailConfigProvider;

  private MembersInjector<DynamicDetailActivity> dynamicDetailActivityMembersInjector;

  /**
   * Delegates to injectActivity, so both entry points go through the one members injector that
   * initialize built.
   */
  @Override
  public void inject(DynamicDetailActivity arg0) {
    injectActivity((DynamicDetailActivity) arg0);
  }

  /**
   * Private, so only the builder can create a component, and only after checking its three inputs;
   * the assert runs only when assertions are enabled. The whole provider graph exists before any
   * inject call.
   */
  private DynamicDetailPresenterComponentImpl(DynamicDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DynamicDetailComponentBuilder builder() {
    return new DynamicDetailComponentBuilder();
  }

  /**
   * Order matters here: each create call captures the provider references it is given, and a field
   * not yet assigned is still null, so moving a line above the providers it takes would wire a
   * null dependency into the graph.
   */
  private void initialize(final DynamicDetailComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The builder's AppComponent reference is copied into the anonymous factory, so setters
          // called on the builder after build do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from AppComponent fails with NullPointerException on the first
            // get, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each of these data-source providers pairs a no-op members injector with the application
    // provider, so the injector adds no fields after the instance is constructed.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactory2Provider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // cacheFactory2Provider is created first because this injector depends on it, and
    // cacheDataSourceProvider depends on this injector in turn.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // DataRepository's injector takes twenty-one providers by position; the argument order must
    // match the parameter list of DataSourceMembersInjector.create, or two providers of compatible
    // types could be swapped without any compile error.
    this.dataRepositoryMembersInjector =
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
            audioFactory2Provider,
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

    // Follows the same pattern as applicationProvider: it reads AppComponent on every get and
    // rejects a null ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DataRepository joins the data-source injector above with the ServiceManager; the user-info
    // and presenter injectors both take it, so it must come before them.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    // UserInfoRepository's injector takes a data source, an account factory, the DataRepository
    // provider, the application and the chapter factory, so all five must already be assigned.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);

    // This forms a chain: UserInfoRepository feeds the UserRepository injector, which the
    // UserRepository factory then pairs with the ServiceManager.
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Only the presenter injector uses this provider, so it can be created after the repositories.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    // UserRepository2's injector uses the local data source and audioFactory2Provider, and its
    // factory adds the ServiceManager and the application.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, audioFactory2Provider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // The settings cache and the share repository are used only by the presenter injector below.
    this.settingsCacheProvider = SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.shareRepositoryProvider = ShareRepositoryFactory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // The ShareModule reference is read from the builder at this point, so it must be set before
    // build; build enforces this by refusing a missing module.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

    // The item chain runs from data source to injector to repository, and each step is built from
    // the step before it.
    this.itemDataSourceProvider = ItemDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.itemRepositoryMembersInjector = ItemRepositoryMembersInjector.create(itemDataSourceProvider);

    this.itemRepositoryProvider = ItemRepositoryFactory.create(itemRepositoryMembersInjector, applicationProvider);

    // BaseDynamicRepository's injector reuses the user-info repository, the application and three
    // of the application-backed factories created above.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            cacheFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider);

    // This factory pairs the injector above with the ServiceManager.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // The report repository needs only the ServiceManager and takes no members injector.
    this.reportRepositoryProvider = ReportRepositoryFactory.create(serviceManagerProvider);

    // The arguments are matched by position against DynamicDetailPresenter_MembersInjector.create,
    // and several land in parameters with other names there; for example bookFactoryProvider
    // becomes topicRepositoryProvider and settingsCacheProvider becomes followRepositoryProvider.
    this.dynamicDetailConfigMembersInjector =
        DynamicDetailPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            bookFactoryProvider,
            settingsCacheProvider,
            cacheFactoryProvider,
            articleFactoryProvider,
            shareRepositoryProvider,
            sharePolicyProvider,
            userInfoRepositoryProvider,
            itemRepositoryProvider,
            baseDynamicRepositoryProvider,
            chapterRepositoryFactoryProvider,
            reportRepositoryProvider);

    // The view comes from the builder's DynamicDetailModule, and a null view throws when it is
    // first requested.
    this.viewProvider =
        DynamicDetailModule_ProvideViewFactory.create(builder.dynamicDetailModule);

    // DoubleCheck memoizes the factory, so the presenter is constructed and injected only on the
    // first get and reused after that. Because the factory reads viewProvider inside get, the view
    // is fetched when the presenter is first requested, not at build time.
    this.dynamicDetailConfigProvider = DoubleCheck.provider(DynamicDetailPresenter_Factory.create(dynamicDetailConfigMembersInjector, viewProvider));

    // This is built last because it needs the memoized presenter provider.
    this.dynamicDetailActivityMembersInjector = DynamicDetailActivity_MembersInjector.create(dynamicDetailConfigProvider);
  }

  /**
   * Does the same as inject; the activity is given the presenter provider itself rather than a
   * ready presenter instance.
   */
  public void injectActivity(DynamicDetailActivity activity) {
    dynamicDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs a component needs; each setter rejects null at once, returns the
   * builder for chaining, and replaces any value set earlier.
   */
  public static final class DynamicDetailComponentBuilder {
    private ShareModule shareModule;

    private DynamicDetailModule dynamicDetailModule;

    private AppComponent appComponent;

    /**
     * Private, so a builder can only be obtained through builder().
     */
    private DynamicDetailComponentBuilder() {}

    /**
     * The checks run in the order ShareModule, DynamicDetailModule, AppComponent, so when several
     * inputs are missing the error names the first of these.
     */
    public DynamicDetailPresenterCompnent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (dynamicDetailModule == null) {
        throw new IllegalStateException(DynamicDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DynamicDetailPresenterComponentImpl(this);
    }

    public DynamicDetailComponentBuilder setDynamicDetailModule(DynamicDetailModule dynamicDetailModule) {
      // checkNotNull throws NullPointerException for a null module, so an invalid value fails at
      // the setter rather than at build.
      this.dynamicDetailModule = Preconditions.checkNotNull(dynamicDetailModule);
      return this;
    }

    public DynamicDetailComponentBuilder setShareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public DynamicDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
