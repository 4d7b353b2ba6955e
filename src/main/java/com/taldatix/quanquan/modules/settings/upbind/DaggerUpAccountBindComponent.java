/*
 * Assembles the object graph that injects UpAccountBindActivity. The Builder collects an
 * UpAccountBindModule and an AppComponent, build() checks both, and the private constructor runs
 * initialize(). initialize() wires providers in dependency order: Application and ServiceManager
 * providers that read from the AppComponent, then twenty data-source providers, each created with
 * the application provider. Next come DataRepository and UserInfoRepository, built on those, then
 * the presenter's members injector, the module's view and presenter factories, and last the
 * activity's members injector. inject() runs only that last injector, which asks the presenter
 * provider for the presenter.
 */
package com.taldatix.quanquan.modules.settings.upbind;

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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpAccountBindComponent implements UpAccountBindComponent {
  /**
   * Each field is assigned once in initialize(). A later assignment there may read any earlier
   * one, so none of them is ready before the constructor returns.
   */
  private MembersInjector<UpAccountBindPresenter> upAccountBindPresenterMembersInjector;

  private Provider<UpAccountBindPresenter> presenterProvider;

  private Provider<DataRepository> dataRepository;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactory;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<VerifyCodeRepository> verifyCodeRepository;

  private Provider<LocalDataSource> localDataSource;

  private Provider<AccountDataSourceFactory> accountDataSourceFactory;

  private Provider<ArticleFactory> articleFactory;

  private Provider<AlbumFactory> albumFactory;

  private Provider<AudioFactory> audioFactory;

  private Provider<BookFactory> bookFactory;

  private Provider<CacheFactory> cacheFactory;

  private Provider<UserDataSourceFactory> userDataSourceFactory;

  private Provider<AccountDataSource> userDataSource;

  private Provider<DraftFactory> draftFactory;

  private Provider<GroupInfoCache> groupInfoCache;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactory;

  private Provider<AdDataSourceFactory> adDataSourceFactory;

  private Provider<BannerListDataSourceFactory> mGetBannerListDataSourceFactory;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> personalDataSourceFactory;

  private Provider<CacheFactory2> cacheFactory2;

  private MembersInjector<CacheDataSource> CacheDataSourceMembersInjector;

  private Provider<CacheDataSource> accountCacheDataSource;

  private Provider<AccountRemoteSource> personalRemoteDataSource;

  private Provider<AppDataSourceFactory> IAppInfoDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<UpAccountBindContract.View> provideViewProvider;

  private MembersInjector<UpAccountBindActivity> upAccountBindActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after it has checked that module and appComponent are set.
   */
  private DaggerUpAccountBindComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives providers assigned on earlier lines. Moving a
   * line above one it depends on would capture a field that is still null. For example,
   * verifyCodeRepository needs serviceManager. builder is final so the anonymous factories can
   * read builder.appComponent.
   */
  private void initialize(final Builder builder) {
    // get() asks the AppComponent each time instead of caching the result. A null result throws
    // NullPointerException with the given message, so a missing Application shows up when a
    // provider is used, not at build().
    this.application =
            new Factory<Application>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public Application get() {
                return Preconditions.checkNotNull(
                    appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };
    // Same pattern for ServiceManager. It feeds the verify-code, data, chapter and user-info
    // repositories.
    this.serviceManager =
            new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };
    this.verifyCodeRepository = VerifyCodeRepositoryFactory.create(serviceManager);
    // ApiServiceFactory exists in both the model and repository packages, so both uses are fully
    // qualified instead of imported. MembersInjectors.noOp() gives the created objects no field
    // injection.
    this.localDataSource = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), application);
    this.accountDataSourceFactory = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);
    this.articleFactory = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);
    this.albumFactory = AlbumCacheFactory.create(MembersInjectors.noOp(), application);
    this.audioFactory = CommentFactory.create(MembersInjectors.noOp(), application);
    this.bookFactory = AudioFactory2.create(MembersInjectors.noOp(), application);
    this.cacheFactory = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);
    this.userDataSourceFactory = AccountFactory.create(MembersInjectors.noOp(), application);
    this.userDataSource = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);
    this.draftFactory = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);
    this.groupInfoCache = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);
    this.applyDataSourceFactory = ApplyLocalSource.create(MembersInjectors.noOp(), application);
    this.adDataSourceFactory = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);
    this.mGetBannerListDataSourceFactory = DatabaseFactory.create(MembersInjectors.noOp(), application);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), application);
    this.personalDataSourceFactory = ActivityFactory.create(MembersInjectors.noOp(), application);
    this.cacheFactory2 = LocalCacheFactory.create(MembersInjectors.noOp(), application);
    // cacheFactory2 is used twice: here, and directly in the DataRepository injector below.
    // accountCacheDataSource is the only data source here built with a real injector instead of
    // noOp.
    this.CacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2);
    this.accountCacheDataSource = ActiveUserDataSourceFactory.create(CacheDataSourceMembersInjector, application);
    this.personalRemoteDataSource = AccountLocalSource.create(MembersInjectors.noOp(), application);
    this.IAppInfoDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);
    // The 21 providers are matched by position to the parameters of
    // DataSourceMembersInjector.create, so their order must follow that method. RepositoryProvider
    // then combines this injector with serviceManager.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(application, accountDataSourceFactory, articleFactory, albumFactory, audioFactory, bookFactory, cacheFactory, userDataSourceFactory, userDataSource, draftFactory, groupInfoCache, applyDataSourceFactory, adDataSourceFactory, localDataSource, mGetBannerListDataSourceFactory, advertisingDataSourceProvider, personalDataSourceFactory, accountCacheDataSource, cacheFactory2, personalRemoteDataSource, IAppInfoDataSourceFactoryProvider);
    this.dataRepository = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManager);
    this.chapterRepositoryFactory = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManager);
    // Depends on localDataSource, accountDataSourceFactory, dataRepository, application and
    // chapterRepositoryFactory, so this line must stay after all five are assigned.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSource, accountDataSourceFactory, dataRepository, application, chapterRepositoryFactory);
    this.userInfoRepository = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManager);
    // The presenter gets only four providers. Every other provider above reaches it through
    // verifyCodeRepository or userInfoRepository.
    this.upAccountBindPresenterMembersInjector =
            UpAccountBindPresenter_MembersInjector.create(
                application, verifyCodeRepository, userInfoRepository, localDataSource);
    // builder.module is read during initialize(), and the view comes from that module instance.
    this.provideViewProvider = UpAccountBindModule_ProvideViewFactory.create(builder.module);
    // Joins the presenter's members injector with the module's view provider. The activity
    // injector below is its only user in this class.
    this.presenterProvider =
            UpAccountBindModule_ProvidePresenterFactory.create(
                    upAccountBindPresenterMembersInjector, provideViewProvider);
    this.upAccountBindActivityMembersInjector =
            UpAccountBindActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Entry point from InjectComponent. The cast does not change the type, and the call simply
   * forwards to injectActivity.
   */
  @Override
  public void inject(UpAccountBindActivity instance) {
    injectActivity((UpAccountBindActivity) instance);
  }

  /**
   * Sets the activity's presenter through its members injector. A null activity makes that
   * injector throw NullPointerException.
   */
  public void injectActivity(UpAccountBindActivity upAccountBindActivity) {
    upAccountBindActivityMembersInjector.injectMembers(upAccountBindActivity);
  }

  /**
   * Collects the two required inputs. The constructor is private, so builder() is the only way to
   * get one.
   */
  public static final class Builder {
    private UpAccountBindModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, for example
     * "com.taldatix.quanquan.modules.settings.upbind.UpAccountBindModule must be set". module is
     * checked before appComponent.
     */
    public UpAccountBindComponent build() {
      if (module == null) {
        throw new IllegalStateException(UpAccountBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpAccountBindComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build() sees null only when this setter was never
     * called. Calling it twice keeps the last module.
     */
    public Builder module(UpAccountBindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
