/*
 * Builds by hand the Dagger graph behind HandpickSpecialFragment. It pulls the Application and
 * ServiceManager from an AppComponent and derives a series of data-source providers from the
 * Application. It combines those into a DataRepository and several further repositories, which go
 * to a HandpickSpecialPresenter members injector. That injector and a view from
 * HandpickSpecialModule make up the presenter factory used to inject the fragment. Everything is
 * created once, inside initialize, and the builder must be given the module and the AppComponent
 * first.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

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

public final class HandpickSpecialComponentImpl implements HandpickSpecialComponent {
  /**
   * Lazy view of the AppComponent's Application, and the shared root dependency of the data-source
   * factories below.
   */
  private Provider<Application> application;

  /**
   * Apart from cacheDataSourceInjector, the fields from here through appDataSourceFactoryProvider
   * are the data sources that dataRepositoryInjector receives.
   */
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

  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * DataRepository feeds the presenter and is also an input of userInfoRepositoryInjector.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> applicationRepositoryInjector;

  private Provider<UserRepository2> applicationRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<HandpickSpecialPresenter> presenterInjector;

  private Provider<HandpickSpecialContract.View> viewProvider;

  private Provider<HandpickSpecialPresenter> presenterProvider;

  private MembersInjector<HandpickSpecialFragment> fragmentInjector;

  /**
   * Only reachable through build, after both required inputs have been verified.
   */
  private HandpickSpecialComponentImpl(HandpickSpecialComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static HandpickSpecialComponentBuilder builder() {
    return new HandpickSpecialComponentBuilder();
  }

  /**
   * Assignments run in dependency order: any field read by a later create call must already be
   * set, or that factory would receive a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HandpickSpecialComponentBuilder builder) {
    // get() reads the Application from the AppComponent on each call instead of caching it, and a
    // null result raises NullPointerException with the message shown.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // From here to cacheFactory2Provider, each source is made by a factory given the Application
    // provider and a no-op members injector, so nothing is field-injected into these objects.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.noOp(), application);

    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.noOp(), application);

    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.noOp(), application);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.noOp(), application);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // Unlike its neighbours, the cache data source gets a real members injector, which carries
    // cacheFactory2Provider, so that provider has to be assigned first.
    this.cacheDataSourceInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

    // The injector just built is paired with the Application provider, so this source's
    // construction and field injection both depend on the lines above.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceInjector, application);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Gathers the Application and the data-source providers above into the members injector that
    // RepositoryProvider receives below. Every argument must already be assigned at this point.
    this.dataRepositoryInjector =
        DataSourceMembersInjector.create(
            application,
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

    // Like application, this get() queries the AppComponent lazily; every repository factory below
    // takes this ServiceManager provider.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryInjector, serviceManagerProvider);

    // This is the ApiServiceFactory from the repository package, not the same-named class imported
    // from the model package, and it needs only the ServiceManager.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // The user-info injector depends on DataRepository and chapterRepositoryProvider, so both are
    // assigned above. Its provider in turn feeds the active-user injector, forming a chain from
    // DataRepository through UserInfoRepository to UserRepository.
    this.userInfoRepositoryInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            application,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryInjector, serviceManagerProvider);

    this.userRepositoryInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManagerProvider);

    // Built here but read only by presenterInjector below.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // UserRepository2 reuses the localDataSourceProvider and draftFactoryProvider made for
    // DataRepository; its factory also takes the ServiceManager and the Application.
    this.applicationRepositoryInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.applicationRepositoryProvider =
        ApplicationRepositoryFactory.create(
            applicationRepositoryInjector, serviceManagerProvider, application);

    // SpecialRepository is wired the same way as in CityHandpickPresenterComponentImpl: an
    // Application-based injector plus the ServiceManager.
    this.specialRepositoryInjector = SpecialRepositoryMembersInjector.create(application);

    this.specialRepositoryProvider =
        SpecialRepositoryFactory.create(specialRepositoryInjector, serviceManagerProvider);

    // The presenter receives the Application and six repository or data-source providers, all of
    // which must be assigned before this line.
    this.presenterInjector =
        HandpickSpecialPresenter_MembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            applicationRepositoryProvider,
            specialRepositoryProvider);

    // builder.module is non-null because build rejects a missing module, and this module supplies
    // the view the presenter is created with.
    this.viewProvider = HandpickSpecialModule_ProvideViewFactory.create(builder.module);

    // The fragment injector below gets its presenters only through this provider.
    this.presenterProvider =
        HandpickSpecialPresenter_Factory.create(presenterInjector, viewProvider);

    this.fragmentInjector = HandpickSpecialFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Fills the fragment's injected members; HandpickSpecialFragment.initView calls this on an io
   * thread.
   */
  @Override
  public void inject(HandpickSpecialFragment specialFragment) {
    fragmentInjector.injectMembers(specialFragment);
  }

  public static final class HandpickSpecialComponentBuilder {
    private HandpickSpecialModule module;

    private AppComponent appComponent;

    private HandpickSpecialComponentBuilder() {}

    /**
     * Throws IllegalStateException naming whichever required piece is missing, and the module is
     * checked before the AppComponent.
     */
    public HandpickSpecialComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            HandpickSpecialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HandpickSpecialComponentImpl(this);
    }

    @Deprecated
    public HandpickSpecialComponentBuilder setShareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException at once on null; a second call replaces the stored
     * module.
     */
    public HandpickSpecialComponentBuilder setModule(HandpickSpecialModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HandpickSpecialComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
