/*
 * Builds the object graph that gives InterpolateFragment an InterpolatePresenter. The Builder
 * collects an AppComponent and an InterpolateModule, and build() refuses to go on without either.
 * The constructor then runs initialize once, wiring every provider in dependency order.
 * Application and ServiceManager come from the AppComponent; the model data sources are made from
 * the Application, the repositories from those sources and the ServiceManager, and the presenter
 * from the repositories plus the view the module provides. inject passes a fragment to the last
 * members injector in that chain.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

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
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements InterpolatePresenterComponent; its only public entry points are builder() and inject,
 * and every provider field is written only in initialize.
 */
public final class DaggerInterpolatePresenterComponent implements InterpolatePresenterComponent {
  /**
   * Root of the graph: every model data source, several repositories and the presenter injector
   * take this provider, so initialize must assign it first.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> circleDataProvider;

  private Provider<ArticleFactory> collectDataSourceFactory;

  private Provider<AlbumFactory> albumCacheFactory;

  private Provider<AudioFactory> commentFactory;

  private Provider<BookFactory> audioFactory2;

  private Provider<CacheFactory> chatDataSourceFactory;

  private Provider<UserDataSourceFactory> accountFactory;

  private Provider<AccountDataSource> albumSourceMembersInjector;

  private Provider<DraftFactory> couponDataSourceFactory;

  private Provider<GroupInfoCache> groupInfoCacheFactory;

  private Provider<ApplyDataSourceFactory> applyLocalSource;

  private Provider<AdDataSourceFactory> configDataSourceFactory;

  private Provider<LocalDataSource> apiServiceFactory;

  private Provider<BannerListDataSourceFactory> databaseFactory;

  private Provider<AdvertisingDataSource> advertisingStore;

  private Provider<AccountDataSourceFactory2> activityFactory;

  private Provider<CacheFactory2> localCacheFactory;

  /**
   * The only members injector for a model data source that is not a no-op; it feeds
   * localCacheFactory into cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountLocalSource;

  private Provider<AppDataSourceFactory> appInfoDataSourceFactory;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Second value read from the AppComponent; every repository provider, including
   * jobNtRepositoryProvider, takes it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> apiServiceProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

  private Provider<UserRepository2> applicationRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private Provider<JobNTRepository> jobNtRepositoryProvider;

  private MembersInjector<InterpolatePresenter> interpolatePresenterMembersInjector;

  /**
   * Supplies the view from InterpolateModule; InterpolateFragment.initView builds that module with
   * the fragment itself, so the fragment ends up as the presenter's view.
   */
  private Provider<InterpolateContract.View> viewProvider;

  private Provider<InterpolatePresenter> interpolatePresenterProvider;

  /**
   * Last link of the chain and the only provider that inject uses.
   */
  private MembersInjector<InterpolateFragment> interpolateFragmentMembersInjector;

  private DaggerInterpolatePresenterComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build() passes itself, so builder is never
    // null here.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here: set appComponent and interpolateModule on the returned Builder, then call build(),
   * which throws if either was left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the field values as they are at that moment, so a field must be
   * assigned before any later call names it; moving a line above its inputs would pass null in
   * their place. No provider here is wrapped in a caching provider, so whether get() reuses an
   * instance rests on each factory.
   */
  private void initialize(final Builder builder) {
    // Reads the Application from the AppComponent on every get(); appComponent is captured from
    // the builder during initialize, and a null result raises a NullPointerException with the
    // message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // From here to appInfoDataSourceFactory each model source is made with a no-op members
    // injector and the Application provider, except cacheDataSourceProvider, so each gets only
    // what its constructor takes.
    this.circleDataProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.collectDataSourceFactory =
        CollectDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.albumCacheFactory =
        AlbumCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentFactory =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactory2 =
        AudioFactory2.create(
            MembersInjectors.noOp(), applicationProvider);
    this.chatDataSourceFactory =
        ChatDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.accountFactory =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumSourceMembersInjector =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.couponDataSourceFactory =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheFactory =
        GroupInfoCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.applyLocalSource =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.configDataSourceFactory =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.apiServiceFactory =
        ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.databaseFactory =
        DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingStore =
        AdvertisingStore.create(
            MembersInjectors.noOp(), applicationProvider);
    this.activityFactory =
        ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localCacheFactory =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Must follow localCacheFactory, whose provider it takes, and precede cacheDataSourceProvider,
    // which uses this injector in place of a no-op one.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(localCacheFactory);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountLocalSource =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appInfoDataSourceFactory =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Gathers the Application and the twenty data source providers built above into the
    // DataRepository injector, so every one of them must already be assigned.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            circleDataProvider,
            collectDataSourceFactory,
            albumCacheFactory,
            commentFactory,
            audioFactory2,
            chatDataSourceFactory,
            accountFactory,
            albumSourceMembersInjector,
            couponDataSourceFactory,
            groupInfoCacheFactory,
            applyLocalSource,
            configDataSourceFactory,
            apiServiceFactory,
            databaseFactory,
            advertisingStore,
            activityFactory,
            cacheDataSourceProvider,
            localCacheFactory,
            accountLocalSource,
            appInfoDataSourceFactory);
    // Same pattern as applicationProvider: reads the ServiceManager from the AppComponent on each
    // get() and rejects null.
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
    // dataRepositoryProvider is then shared by the UserInfoRepository injector and the presenter
    // injector.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written fully qualified because the model package's ApiServiceFactory is imported under the
    // same simple name and is the one apiServiceFactory uses.
    this.apiServiceProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Needs apiServiceFactory, circleDataProvider, dataRepositoryProvider, applicationProvider and
    // apiServiceProvider, so it must come after all of them.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            apiServiceFactory,
            circleDataProvider,
            dataRepositoryProvider,
            applicationProvider,
            apiServiceProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository is injected with a UserInfoRepository, making the chain UserInfoRepository
    // injector, its provider, this injector, then userRepositoryProvider; each step needs the one
    // before.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // A RemoteDataSource made like the model sources, with a no-op injector and the Application;
    // only the presenter injector uses it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // Reuses apiServiceFactory and couponDataSourceFactory, the same provider objects the
    // DataRepository injector received.
    this.applicationRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(apiServiceFactory, couponDataSourceFactory);
    this.applicationRepositoryProvider =
        ApplicationRepositoryFactory.create(
            applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    this.specialRepositoryMembersInjector =
        SpecialRepositoryMembersInjector.create(applicationProvider);
    this.specialRepositoryProvider =
        SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);
    // Unlike the other repositories it takes no members injector, only the ServiceManager.
    this.jobNtRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // Hands the presenter eight providers for its injected members: the Application, five
    // repositories, apiServiceFactory and the remote data source.
    this.interpolatePresenterMembersInjector =
        InterpolatePresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            apiServiceFactory,
            remoteDataSourceProvider,
            applicationRepositoryProvider,
            specialRepositoryProvider,
            jobNtRepositoryProvider);
    // Reads builder.interpolateModule once here; build() has already checked that it is not null.
    this.viewProvider = InterpolateModuleProvideViewFactory.create(builder.interpolateModule);
    // Under Dagger's factory pattern the view goes to the presenter's constructor and the injector
    // above fills the remaining members.
    this.interpolatePresenterProvider =
        InterpolatePresenterFactory.create(interpolatePresenterMembersInjector, viewProvider);
    this.interpolateFragmentMembersInjector =
        InterpolateFragmentMembersInjector.create(interpolatePresenterProvider);
  }

  /**
   * Fills the fragment's injected members, among them interpolatePresenter; InterpolateFragment
   * calls this from an io thread.
   */
  @Override
  public void inject(InterpolateFragment interpolateFragment) {
    interpolateFragmentMembersInjector.injectMembers(interpolateFragment);
  }

  /**
   * Mutable holder for the two required inputs; each setter rejects null at once and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private InterpolateModule interpolateModule;

    private AppComponent appComponent;

    private Builder() {}

    public InterpolatePresenterComponent build() {
      // The checks run in this order, so with both inputs unset the message names
      // InterpolateModule.
      if (interpolateModule == null) {
        throw new IllegalStateException(InterpolateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInterpolatePresenterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder interpolateModule(InterpolateModule interpolateModule) {
      this.interpolateModule = Preconditions.checkNotNull(interpolateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
