/*
 * Wires the all-circles container screen from an AppComponent and an AllCircleContainerModule,
 * which the builder collects and checks before the private constructor runs initialize once.
 * initialize starts from two providers that read the Application and the ServiceManager out of the
 * AppComponent. Their results feed a layer of data-source providers, then repository providers,
 * then the presenter's members injector. That injector and the view taken from the module combine
 * into the presenter provider. Both inject methods hand their activity to a members injector
 * backed by that one presenter provider. Every field is written only in initialize and is only
 * read afterwards.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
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
import com.taldatix.quanquan.modules.circle.create.types.CircleTypesActivityMembersInjector;
import com.taldatix.quanquan.modules.circle.create.types.CircleTyepsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a Provider or a MembersInjector rather than a finished object, so no data
 * source, repository or presenter is requested until an inject call runs an injector.
 */
public final class AllCircleContainerComponentImpl implements AllCircleContainerComponent {
  /**
   * Root provider: most data-source providers below take it as their only dependency besides a
   * no-op injector.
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
   * This is the one data-source injector here that is not a no-op; it is built from
   * cacheFactory2Provider and handed to cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Injector for DataRepository, built from the application provider plus twenty source providers,
   * 21 in all.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Every repository provider built in initialize takes this ServiceManager provider.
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

  private Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

  private Provider<CertificationLocalSource> certificationLocalSourceProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Field injector for the presenter, fed by ten providers from the repository layer and the
   * data-source layer.
   */
  private MembersInjector<AllCircleContainerPresenter>
      allCircleContainerPresenterMembersInjector;

  /**
   * Comes from the module the builder was given; it is the presenter's constructor input.
   */
  private Provider<AllCircleContainerContract.View> viewProvider;

  private Provider<AllCircleContainerPresenter> allCircleContainerPresenterProvider;

  /**
   * Both this injector and circleTypesActivityMembersInjector are built on the same presenter
   * provider.
   */
  private MembersInjector<AllCircleContainerActivity> allCircleContainerActivityMembersInjector;

  private MembersInjector<CircleTyepsActivity> circleTypesActivityMembersInjector;

  /**
   * The constructor is private so the null checks in build() cannot be skipped. The assert runs
   * only when Java assertions are enabled; otherwise a null builder fails at the first
   * builder.appComponent read in initialize.
   */
  private AllCircleContainerComponentImpl(AllCircleContainerComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only way to get a builder. Callers set the AppComponent and the module in either
   * order and then call build().
   */
  public static AllCircleContainerComponentBuilder newBuilder() {
    return new AllCircleContainerComponentBuilder();
  }

  /**
   * Order matters here because each create call receives the current value of the fields it names.
   * Moving the serviceManagerProvider assignment below the dataRepositoryProvider one, for
   * example, would pass null into RepositoryProvider.create. Every provider must therefore be
   * assigned before any line that passes it on.
   */
  private void initialize(final AllCircleContainerComponentBuilder builder) {
    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // later changes to the builder do not reach it. Application() is called on every get(), and a
    // null return throws NullPointerException with the message shown.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // From here to appDataSourceFactoryProvider, each source provider pairs a no-op members
    // injector with applicationProvider. The one exception is cacheDataSourceProvider, which
    // receives a real injector.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // This must come after cacheFactory2Provider, which it captures, and before
    // cacheDataSourceProvider, which receives it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // The argument order must match the parameter list of DataSourceMembersInjector.create. Every
    // provider listed here has to be assigned on an earlier line, which is why this step follows
    // all the source providers.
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
    // Same pattern as applicationProvider: the factory captures the AppComponent at creation,
    // calls serviceManager() on each get(), and throws NullPointerException on a null result.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The DataRepository provider joins the field injector with the ServiceManager provider.
    // userInfoRepositoryMembersInjector and the presenter injector both consume it later.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // The repository-package ApiServiceFactory is written fully qualified because the imported
    // model-package ApiServiceFactory has the same simple name and already supplies
    // localDataSourceProvider.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // This needs dataRepositoryProvider and chapterRepositoryFactoryProvider, so it has to follow
    // both assignments above.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // userInfoRepositoryProvider then has three consumers: the UserRepository injector, the
    // BaseCircleRepository injector and the presenter injector.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // The UserRepository2 injector reads only the local data source and draft providers.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // circleDataSourceFactoryProvider is assigned this late because its first consumer is the
    // BaseCircleRepository injector below, not DataRepository.
    this.circleDataSourceFactoryProvider =
        ActiveUserListProviderFactory.create(
            MembersInjectors.<CircleDataSourceFactory>noOp(), applicationProvider);
    this.certificationLocalSourceProvider =
        CertificationLocalSourceFactory.create(
            MembersInjectors.<CertificationLocalSource>noOp(), applicationProvider);
    // The BaseCircleRepository injector draws on six providers, including
    // userInfoRepositoryProvider and circleDataSourceFactoryProvider, so it sits after both.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepositoryFactory2.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            cacheFactory2Provider,
            circleDataSourceFactoryProvider);
    this.baseCircleRepositoryProvider =
        BaseCircleRepositoryFactory.create(
            baseCircleRepositoryMembersInjector, serviceManagerProvider);
    // This is the last consumer of the repository layer. It must follow
    // baseCircleRepositoryProvider, the final provider it receives.
    this.allCircleContainerPresenterMembersInjector =
        CircleFragment_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            circleDataSourceFactoryProvider,
            certificationLocalSourceProvider,
            userInfoRepositoryProvider,
            baseCircleRepositoryProvider);
    // builder.allCircleContainerModule is never null here, because build() throws before the
    // constructor runs if the module was not set.
    this.viewProvider =
        AllCircleContainerModule_ProvideViewFactory.create(builder.allCircleContainerModule);
    // Pairs the presenter field injector with the view provider; both activity injectors below
    // depend on this.
    this.allCircleContainerPresenterProvider =
        AllCircleContainerPresenter_Factory.create(
            allCircleContainerPresenterMembersInjector, viewProvider);
    this.allCircleContainerActivityMembersInjector =
        AllCircleContainerActivity_MembersInjector.create(allCircleContainerPresenterProvider);
    // CircleTyepsActivity is injected from the same presenter provider, so it receives an
    // AllCircleContainerPresenter built from this chain.
    this.circleTypesActivityMembersInjector =
        CircleTypesActivityMembersInjector.create(allCircleContainerPresenterProvider);
  }

  /**
   * Delegates straight to the injector built at the end of initialize, so this may only be called
   * on a fully built component.
   */
  @Override
  public void inject(AllCircleContainerActivity allCircleContainerActivity) {
    allCircleContainerActivityMembersInjector.injectMembers(allCircleContainerActivity);
  }

  @Override
  public void inject(CircleTyepsActivity target) {
    circleTypesActivityMembersInjector.injectMembers(target);
  }

  /**
   * Holds the two required inputs until build(). Each build() call makes a new component that
   * shares the same module and AppComponent objects.
   */
  public static final class AllCircleContainerComponentBuilder {
    private AllCircleContainerModule allCircleContainerModule;

    private AppComponent appComponent;

    private AllCircleContainerComponentBuilder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the exception names
     * AllCircleContainerModule by its canonical class name.
     */
    public AllCircleContainerComponent build() {
      if (allCircleContainerModule == null) {
        throw new IllegalStateException(
            AllCircleContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AllCircleContainerComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException immediately instead of at build(). A second call
     * replaces the earlier module.
     */
    public AllCircleContainerComponentBuilder setAllCircleContainerModule(
        AllCircleContainerModule allCircleContainerModule) {
      this.allCircleContainerModule = Preconditions.checkNotNull(allCircleContainerModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The stored AppComponent is what both anonymous
     * factories in initialize capture.
     */
    public AllCircleContainerComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
