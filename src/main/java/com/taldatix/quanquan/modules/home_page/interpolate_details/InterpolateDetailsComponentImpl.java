/*
 * Builds the object graph for the referral detail screen and injects it into the activity.
 * initialize wires providers starting from two roots taken from AppComponent, the Application and
 * the ServiceManager. These feed data sources, then repositories, then the presenter, and last the
 * activity's members injector. Each create call captures the provider references it is given at
 * that moment. So a provider must be assigned before any later line that passes it on, or a null
 * is captured. The Builder must have both the detail module and AppComponent before build; the
 * share module is accepted and ignored.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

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
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterpolateDetailsComponentImpl implements InterpolateDetailsComponent {
  /**
   * Root of the graph: nearly every data source below is created from this provider alone.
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
   * MembersInjector fields fill fields of an existing object, while Provider fields supply
   * objects; some providers below take an injector so what they produce can be injected in the
   * same step.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2Injector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNtRepositoryProvider;

  /**
   * Feeds presenterProvider with the seven providers the presenter needs.
   */
  private MembersInjector<InterpolateDetailsPresenter> presenterInjector;

  private Provider<InterpolateDetailsContract.View> viewProvider;

  private Provider<InterpolateDetailsPresenter> presenterProvider;

  /**
   * Final link of the chain, used by inject to set the activity's presenter.
   */
  private MembersInjector<InterpolateDetailsActivity> activityInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both required
   * inputs are present.
   */
  private InterpolateDetailsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order here is dependency order: each field is read by later lines, so moving a line
   * above the assignment it reads would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // The AppComponent reference is copied from the builder when this factory is created. Each
    // get() asks the component again and throws NullPointerException with the given message if it
    // returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // This and most of the data-source providers that follow pair a no-op members injector with
    // applicationProvider, so the objects they supply get no field injection in this graph.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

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
            AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.draftFactoryProvider =
            CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider =
            GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider =
            ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.adDataSourceFactoryProvider =
            ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider =
            com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider =
            DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.advertisingDataSourceProvider =
            AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.accountDataSourceFactory2Provider =
            ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.cacheFactory2Provider =
            LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // The one data source in this group with a real injector, built from cacheFactory2Provider,
    // which therefore has to be assigned first.
    this.cacheDataSourceInjector =
            CacheDataSourceMembers.create(cacheFactory2Provider);

    // Combines that injector with the application, so the CacheDataSource it supplies has its
    // members filled.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
                cacheDataSourceInjector, applicationProvider);

    this.accountRemoteSourceProvider =
            AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
                MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // Receives the application plus every data-source provider assigned above, twenty in all, so
    // it must follow all of them.
    this.dataRepositoryInjector =
            DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);

    // Second root from AppComponent, with the same non-null check as the application factory.
    this.serviceManagerProvider =
            new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                    appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
              }
            };

    // Pairs the data-repository injector with the service manager; the user-info chain below
    // depends on this provider.
    this.dataRepositoryProvider =
            RepositoryProvider.create(dataRepositoryInjector, serviceManagerProvider);

    this.chapterRepositoryProvider =
            ApiServiceFactory.create(serviceManagerProvider);

    // Needs dataRepositoryProvider and chapterRepositoryProvider, so both must already exist.
    this.userInfoRepositoryInjector =
            CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
            CacheRepositoryFactory.create(userInfoRepositoryInjector, serviceManagerProvider);

    // The user repository is filled from the user-info repository, making the chain service
    // manager, user info, then user repository.
    this.userRepositoryInjector =
            ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
            ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManagerProvider);

    // Another no-op-injected data source, passed only to the presenter injector.
    this.remoteDataSourceProvider =
            ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // Filled from the local data source and draft factory providers created earlier.
    this.userRepository2Injector =
            ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
            ApplicationRepositoryFactory.create(userRepository2Injector, serviceManagerProvider, applicationProvider);

    // Depends only on the service manager, like chapterRepositoryProvider.
    this.jobNtRepositoryProvider =
            RemoteRepositoryFactory.create(serviceManagerProvider);

    // Receives the seven providers in this order; the view is not among them and comes in with
    // presenterProvider.
    this.presenterInjector =
            InterpolateDetailsPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNtRepositoryProvider);

    // The view is whatever the builder's module was given; the activity passes its container
    // fragment.
    this.viewProvider =
        InterpolateDetailsModule_ProvideViewFactory.create(builder.interpolateDetailsModule);

    this.presenterProvider =
            InterpolateDetailsPresenter_Factory.create(presenterInjector, viewProvider);

    // Built last because it needs presenterProvider, which needs everything above it.
    this.activityInjector = InterpolateDetailsMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InterpolateDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Delegates entirely to activityInjector, which sets the activity's presenter from
   * presenterProvider.
   */
  public void injectActivity(InterpolateDetailsActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the detail module and AppComponent. The setters reject null immediately through
   * checkNotNull, and build rejects a value that was never set.
   */
  public static final class Builder {
    private InterpolateDetailsModule interpolateDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public InterpolateDetailsComponent build() {
      // Each missing input throws IllegalStateException naming that class; the module is checked
      // before AppComponent.
      if (interpolateDetailsModule == null) {
        throw new IllegalStateException(
            InterpolateDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and initialize copies what it needs out of its fields.
      return new InterpolateDetailsComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      // Null still throws, even though the value is then dropped.
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder interpolateDetailsModule(
        InterpolateDetailsModule interpolateDetailsModule) {
      this.interpolateDetailsModule = Preconditions.checkNotNull(interpolateDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
