/*
 * Builds the object graph that gives a MyPositionFragment its presenter. The nested builder
 * collects a MyPositionModule and an AppComponent, and build() refuses to go on without either.
 * The constructor then runs initialize once, which wires every provider in dependency order: the
 * Application and ServiceManager come from the AppComponent, data sources are made from the
 * Application, repositories from the ServiceManager plus those sources, and the presenter from its
 * members injector and the view the module supplies. After that, inject(fragment) is the only
 * entry point, and each call asks the presenter provider for a presenter and stores it on the
 * fragment.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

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
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPositionPresenterComponent implements MyPositionPresenterComponent {
  /**
   * Each provider and injector field is assigned exactly once, in initialize, and is not
   * reassigned afterwards; a field read there before its own assignment would be handed on as
   * null.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> circleDataProviderProvider;

  private Provider<ArticleFactory> collectDataSourceProvider;

  private Provider<AlbumFactory> albumDataSourceProvider;

  private Provider<AudioFactory> audioDataSourceProvider;

  private Provider<BookFactory> bookDataSourceProvider;

  private Provider<CacheFactory> chatDataSourceProvider;

  private Provider<UserDataSourceFactory> userDataSourceProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<DraftFactory> draftDataSourceProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceProvider;

  private Provider<AdDataSourceFactory> adDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> cacheDataSourceProvider;

  private Provider<AccountDataSourceFactory2> activityDataSourceProvider;

  private Provider<CacheFactory2> accountRemoteSourceProvider;

  /**
   * CacheDataSource gets a real members injector here, unlike the no-op injectors used for most
   * data sources, and it is fed by accountRemoteSourceProvider.
   */
  private MembersInjector<CacheDataSource> accountLocalSourceMembersInjector;

  private Provider<CacheDataSource> accountLocalSourceProvider;

  private Provider<AccountRemoteSource> advertisingDataSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> cacheRepositoryMembersInjector;

  private Provider<UserInfoRepository> cacheRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * Fills the presenter with the Application, the shared repositories and data sources, and its
   * own two repositories.
   */
  private MembersInjector<MyPositionPresenter> myPositionPresenterMembersInjector;

  /**
   * Supplies the view held by MyPositionModule and is read each time a presenter is built.
   */
  private Provider<MyPositionContract.View> provideViewProvider;

  private Provider<MyPositionPresenter> myPositionPresenterProvider;

  /**
   * The end of the chain and the only object that inject(fragment) uses directly.
   */
  private MembersInjector<MyPositionFragment> myPositionFragmentMembersInjector;

  /**
   * Private, so instances come only from MyPositionPresenterComponentBuilder.build, which has
   * already checked that both the module and the AppComponent are set.
   */
  private DaggerMyPositionPresenterComponent(MyPositionPresenterComponentBuilder builder) {
    // The assert runs only when assertions are enabled; build() is the check that always applies.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set myPositionModule and appComponent on the returned builder, then call build.
   */
  public static MyPositionPresenterComponentBuilder builder() {
    return new MyPositionPresenterComponentBuilder();
  }

  /**
   * Assigns every provider field in one pass. The order matters because each create call captures
   * the provider objects passed to it at that moment. A field used as an argument must therefore
   * be assigned on an earlier line, or the consumer receives null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MyPositionPresenterComponentBuilder builder) {

    // Adapts the parent AppComponent's Application into a Provider, so the data-source factories
    // can depend on it.
    this.applicationProvider =
        new Factory<Application>() {
          // Read from the builder once, when initialize runs, so later changes to the builder do
          // not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Every get goes back to the AppComponent. A null Application fails here with a
            // NullPointerException carrying this message, instead of spreading into the data
            // sources.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each of these data sources is built from the Application alone; the no-op members injector
    // means no fields are injected after construction.
    this.circleDataProviderProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.collectDataSourceProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.albumDataSourceProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.audioDataSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.bookDataSourceProvider =
        AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);

    this.chatDataSourceProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.userDataSourceProvider =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.draftDataSourceProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.applyDataSourceProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.adDataSourceProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // This same provider object is passed to DataRepository's injector, the cacheRepository
    // injector, the UserRepository2 injector and the presenter injector.
    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.bannerListDataSourceProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.cacheDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);

    this.activityDataSourceProvider =
        ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Created before the members injector that consumes it, and also passed to DataRepository's
    // injector.
    this.accountRemoteSourceProvider =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Must follow accountRemoteSourceProvider, because it captures that provider in order to
    // inject into each CacheDataSource.
    this.accountLocalSourceMembersInjector =
        CacheDataSourceMembers.create(accountRemoteSourceProvider);

    // This factory receives the injector from the previous line instead of a no-op, so each
    // CacheDataSource it makes is filled from the CacheFactory2 provider.
    this.accountLocalSourceProvider =
        ActiveUserDataSourceFactory.create(accountLocalSourceMembersInjector, applicationProvider);

    this.advertisingDataSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // DataRepository's field injection takes every data source built above. The argument order
    // must match DataSourceMembersInjector.create exactly, because several of the parameters
    // are providers with the same shape.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            circleDataProviderProvider,
            collectDataSourceProvider,
            albumDataSourceProvider,
            audioDataSourceProvider,
            bookDataSourceProvider,
            chatDataSourceProvider,
            userDataSourceProvider,
            accountDataSourceProvider,
            draftDataSourceProvider,
            groupInfoCacheProvider,
            applyDataSourceProvider,
            adDataSourceProvider,
            localDataSourceProvider,
            bannerListDataSourceProvider,
            cacheDataSourceProvider,
            activityDataSourceProvider,
            accountLocalSourceProvider,
            accountRemoteSourceProvider,
            advertisingDataSourceProvider,
            appDataSourceProvider);

    // Same adapter pattern as applicationProvider, this time for the AppComponent's
    // ServiceManager, which the repository factories below take as their constructor argument.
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

    // DataRepository is built from the ServiceManager and then field-injected with the data
    // sources above. UserInfoRepository in turn depends on it, which forces this ordering.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Written fully qualified because the model package's ApiServiceFactory is imported under the
    // same simple name; this one depends only on the ServiceManager.
    this.userInfoRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Takes five providers, including dataRepositoryProvider and userInfoRepositoryProvider, so it
    // must follow both of those assignments.
    this.cacheRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            circleDataProviderProvider,
            dataRepositoryProvider,
            applicationProvider,
            userInfoRepositoryProvider);

    // UserRepository's injector requires UserInfoRepository, so this provider has to come before
    // userRepositoryMembersInjector.
    this.cacheRepositoryProvider =
        CacheRepositoryFactory.create(cacheRepositoryMembersInjector, serviceManagerProvider);

    // The UserRepository injector needs only the UserInfoRepository provider built just above.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(cacheRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Another Application-only source, used only by the presenter's members injector below.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    // Reuses the local-data and draft providers built earlier instead of creating new ones.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftDataSourceProvider);

    // Unlike the other repository factories, this one takes the Application as well as the
    // ServiceManager.
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // SpecialRepository's injector needs only the Application; the repository itself is then built
    // from the ServiceManager.
    this.specialRepositoryMembersInjector =
        SpecialRepositoryMembersInjector.create(applicationProvider);

    this.specialRepositoryProvider =
        SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);

    // JobNTRepository has no members injector and is built from the ServiceManager alone.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // The arguments follow the order of MyPositionPresenterMembersInjector.create: Application,
    // DataRepository, UserRepository, LocalDataSource, RemoteDataSource, UserRepository2,
    // SpecialRepository, JobNTRepository.
    this.myPositionPresenterMembersInjector =
        MyPositionPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            specialRepositoryProvider,
            jobNTRepositoryProvider);

    // The view comes from the module passed to the builder, so every presenter made by this
    // component receives the same view object.
    this.provideViewProvider = MyPositionViewFactory.create(builder.myPositionModule);

    // Each get builds a new MyPositionPresenter around the view and then runs the members injector
    // on it.
    this.myPositionPresenterProvider =
        MyPositionPresenterFactory.create(myPositionPresenterMembersInjector, provideViewProvider);

    // Needs the presenter provider, so it is the final assignment.
    this.myPositionFragmentMembersInjector =
        MyPositionFragmentMembersInjector.create(myPositionPresenterProvider);
  }

  /**
   * Each call obtains a new presenter from myPositionPresenterProvider, which in turn calls get on
   * every provider the presenter's injector holds, and assigns it to the fragment's presenter
   * field. A null fragment raises a NullPointerException from the fragment injector.
   */
  @Override
  public void inject(MyPositionFragment fragment) {
    myPositionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required dependencies. Each setter rejects null at once and returns the
   * builder for chaining.
   */
  public static final class MyPositionPresenterComponentBuilder {
    private MyPositionModule myPositionModule;
    private AppComponent appComponent;

    private MyPositionPresenterComponentBuilder() {}

    /**
     * Checks the module first and the AppComponent second, throwing IllegalStateException that
     * names whichever is missing; only then is the component constructed.
     */
    public MyPositionPresenterComponent build() {
      if (myPositionModule == null) {
        throw new IllegalStateException(MyPositionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPositionPresenterComponent(this);
    }

    /**
     * Accepts a ShareModule only to reject null; the value is not stored and plays no part in
     * build.
     */
    @Deprecated
    public MyPositionPresenterComponentBuilder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public MyPositionPresenterComponentBuilder myPositionModule(MyPositionModule myPositionModule) {
      // A null argument throws NullPointerException here, before build could report the module as
      // unset.
      this.myPositionModule = Preconditions.checkNotNull(myPositionModule);
      return this;
    }

    public MyPositionPresenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
