/*
 * Assembles the object graph that injects a CircleLocationActivity. The Builder collects a
 * CircleLocationModule and an AppComponent, and the private constructor hands them to
 * initialize(). initialize() creates each provider and members injector once, in an order where
 * each one is built only after the ones it takes. The application and the service manager come
 * from the AppComponent and the view comes from the module; the data sources, repositories and the
 * presenter are chained from these. inject() then runs the activity's members injector, which is
 * given the presenter provider at the end of that chain.
 */
package com.taldatix.quanquan.modules.circle.create.location;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fields are not final because initialize() assigns them after construction, and nothing
 * reassigns them afterwards.
 */
@SuppressWarnings("unchecked")

public final class DaggerCircleLocationComponent implements CircleLocationComponent {
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> accountDataSourceFactoryProvider;

  private Provider<ArticleFactory> articleFactoryProvider;

  private Provider<AlbumFactory> albumFactoryProvider;

  private Provider<AudioFactory> audioFactoryProvider;

  private Provider<BookFactory> bookFactoryProvider;

  private Provider<CacheFactory> cacheFactoryProvider;

  private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;
  /**
   * This is the one data source with a real members injector rather than a no-op; it is fed by
   * cacheFactory2Provider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<DraftFactory> draftFactoryProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Combines the application provider with twenty data source providers to fill in a
   * DataRepository.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<CircleLocationPresenter> circleLocationPresenterMembersInjector;

  /**
   * The view given to the presenter comes from the module passed to the Builder.
   */
  private Provider<CircleLocationContract.View> circleLocationViewProvider;

  /**
   * Each get() yields a new presenter, because CircleLocationPresenterFactory keeps no instance.
   */
  private Provider<CircleLocationPresenter> circleLocationPresenterProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<CircleLocationActivity> circleLocationActivityMembersInjector;

  /**
   * Only Builder.build() calls this, and only after checking both inputs, so the assert holds on
   * that path.
   */
  private DaggerCircleLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives a field's current value, so a provider must be
   * assigned before any line that passes it on. Moving a line above its inputs would hand null to
   * the factory. For example, cacheFactory2Provider feeds cacheDataSourceMembersInjector, which
   * feeds cacheDataSourceProvider, which feeds dataRepositoryMembersInjector.
   */
  @SuppressWarnings("ConstantConditions")
private void initialize(final Builder builder) {
    // Copies builder.appComponent into the anonymous factory once, so later changes to the builder
    // do not reach it. Every get() asks the AppComponent again and throws NullPointerException
    // through checkNotNull if the AppComponent returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Most data sources below follow one pattern: a no-op members injector, so nothing is set
    // after construction, plus the application provider as the only other input.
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

    // cacheFactory2Provider must be assigned before this line, and this injector must be assigned
    // before the ActiveUserDataSourceFactory line that takes it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Needs the application provider and twenty data source providers, so it sits after the last
    // of them, appDataSourceFactoryProvider. Arguments are positional and must follow the
    // parameter order of DataSourceMembersInjector.create.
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

    // Same pattern as applicationProvider, but for the ServiceManager. It must come before the
    // repository factories below, which all take it.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes dataRepositoryMembersInjector and serviceManagerProvider, so both must be assigned
    // above this line.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Fully qualified because a different ApiServiceFactory, from the model package, is imported
    // and used for localDataSourceProvider.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs dataRepositoryProvider and chapterRepositoryFactoryProvider, so it follows both. The
    // chain then runs to userInfoRepositoryProvider, then userRepositoryMembersInjector, then
    // userRepositoryProvider.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Within this component, remoteDataSourceProvider is used only by the presenter's members
    // injector.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    // Reuses localDataSourceProvider and draftFactoryProvider, the same provider objects that are
    // also passed to dataRepositoryMembersInjector.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // Positional order is application, DataRepository, UserRepository, LocalDataSource,
    // RemoteDataSource, UserRepository2, matching the parameters of
    // CircleLocationPresenterMembersInjector.create.
    this.circleLocationPresenterMembersInjector =
        CircleLocationPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider);

    // Reads the module stored by the Builder; build() has already rejected a missing module.
    this.circleLocationViewProvider =
        CircleLocationModule_ProvideViewFactory.create(builder.circleLocationModule);

    // Joins the presenter's members injector with the view provider; this is the last link before
    // the activity injector.
    this.circleLocationPresenterProvider =
        CircleLocationPresenterFactory.create(
            circleLocationPresenterMembersInjector, circleLocationViewProvider);

    // Built last because it takes the presenter provider, which in turn depends on the providers
    // assigned above.
    this.circleLocationActivityMembersInjector =
        CircleLocationActivityMembersInjector.create(circleLocationPresenterProvider);
  }

  @Override
  public void inject(CircleLocationActivity activity) {
    // All the wiring was done in initialize(); this call only runs the activity's members
    // injector.
    circleLocationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CircleLocationModule circleLocationModule;

    private AppComponent appComponent;

    private Builder() {}

    public CircleLocationComponent build() {
      // A missing input fails here with IllegalStateException naming the class. For example, an
      // unset AppComponent is reported as AppComponent's canonical name followed by " must be
      // set".
      if (circleLocationModule == null) {
        throw new IllegalStateException(CircleLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleLocationComponent(this);
    }

    public Builder circleLocationModule(CircleLocationModule circleLocationModule) {
      // Null is rejected at the setter with a NullPointerException, so build() sees null only when
      // the setter was never called.
      this.circleLocationModule = Preconditions.checkNotNull(circleLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
