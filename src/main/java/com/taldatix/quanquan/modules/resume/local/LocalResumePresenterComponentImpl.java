/*
 * Builds the object graph behind the local-resume screen and uses it to inject a
 * LocalResumeActivity. The Builder collects an AppComponent and a LocalResumePresenterModule, and
 * the private constructor passes it to initialize. initialize chains providers and members
 * injectors from the AppComponent's application and service manager, through data sources and
 * repositories, up to the presenter and finally the activity injector. inject and injectActivity
 * only run that last injector. The component caches none of these providers, and the presenter
 * factory at the end builds a new presenter on each get.
 */
package com.taldatix.quanquan.modules.resume.local;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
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
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ResumeRepository;
import com.taldatix.quanquan.data.source.repository.ResumeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalResumePresenterComponentImpl implements LocalResumePresenterComponent {
  /**
   * These fields hold the wiring that initialize builds once; nothing reassigns them afterwards.
   * Only later steps of initialize and injectActivity read them.
   */
  private Provider<Application> application;

  private Provider<ServiceManager> remoteServiceManager;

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
   * Like the other members injectors here except the activity injector, this one is not called
   * here. It is handed to the provider that creates the CacheDataSource.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> repositoryFactory;

  /**
   * This Provider<DataRepository> is built from repositoryFactory plus the service manager and is
   * shared: it feeds both the user-info repository injector and the presenter's data repository.
   */
  private Provider<DataRepository> resumeRepository;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<ResumeRepository> resumeRepositoryImplProvider;

  private MembersInjector<LocalResumePresenter> presenterMembersInjector;

  /**
   * The view comes from the module given to the Builder, so the presenter's view is whatever that
   * module supplies.
   */
  private Provider<LocalResumeContract.View> view;

  private Provider<LocalResumePresenter> presenterProvider;

  /**
   * The only members injector this component calls itself, through injectActivity.
   */
  private MembersInjector<LocalResumeActivity> injector;

  @Override
  public void inject(LocalResumeActivity target) {
    injectActivity((LocalResumeActivity) target);
  }

  /**
   * Only reachable through Builder.build, which has already checked that both the module and the
   * AppComponent are set. initialize must run here because every field stays null until it does.
   */
  private LocalResumePresenterComponentImpl(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it is given. A field
   * used as an argument must be assigned above the line that uses it, or the downstream factory
   * would hold null. For example, remoteServiceManager is set before resumeRepository,
   * chapterRepositoryFactoryProvider and every later repository that takes it.
   */
  private void initialize(final Builder builder) {  
    // Adapts the AppComponent into a Provider<Application>. The AppComponent is read from the
    // builder once, when this factory is created, and each get calls appComponent.Application()
    // again.
    this.application = new Factory<Application>(){
		  private final AppComponent appComponent = builder.appComponent;

		  @Override
		  public Application get() {      
		    return provideApplication();
		  }

		  public Application provideApplication() {      
		    // A null Application from the AppComponent becomes a NullPointerException with this
		    // message instead of flowing into the data sources.
		    return Preconditions.checkNotNull(
		        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
		  }
		};

    // Each of these data-source providers gets a no-op members injector and the application
    // provider, so the application provider is the only dependency handed to them here.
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

    // Unlike the data sources above, CacheDataSource gets a real members injector built from
    // cacheFactory2Provider, which is why cacheFactory2Provider must be assigned first.
    this.cacheDataSourceMembersInjector =
        com.taldatix.quanquan.data.source.model.CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // The data repository injector takes the application plus twenty data-source providers, so
    // every provider above must be assigned before this line. The arguments are positional and
    // must match the order create expects.
    this.repositoryFactory = 
        com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(application, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);

    // Same pattern as the application factory, here for the ServiceManager. Only the repository
    // providers below use it, so it just has to precede them.
    this.remoteServiceManager = 
        new Factory<ServiceManager>(){
		  private final AppComponent appComponent = builder.appComponent;

		  @Override
		  public ServiceManager get() {      
		    return provideServiceManager();
		  }

		  public ServiceManager provideServiceManager() {      
		    return Preconditions.checkNotNull(
		        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
		  }
		};

    // Combines the data repository injector with the service manager into the shared
    // Provider<DataRepository>.
    this.resumeRepository =
        RepositoryProvider.create(repositoryFactory, remoteServiceManager);

    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(remoteServiceManager);

    // The user-info repository injector depends on resumeRepository and
    // chapterRepositoryFactoryProvider, so both must exist before this line.
    this.userInfoRepositoryMembersInjector =
        com.taldatix.quanquan.data.source.repository.CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, resumeRepository, application, chapterRepositoryFactoryProvider);

    // The repositories form a chain here: the user-info provider feeds the user repository's
    // injector, which in turn feeds userRepositoryProvider.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, remoteServiceManager);

    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, remoteServiceManager);

    // remoteDataSourceProvider is used only by the presenter injector below.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // localDataSourceProvider is reused in four places: the data repository injector, the
    // user-info injector, this injector and the presenter injector.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2MembersInjector, remoteServiceManager, application);

    // The resume repository provider needs only the service manager. It must follow
    // remoteServiceManager and precede presenterMembersInjector.
    this.resumeRepositoryImplProvider =
        ResumeRepositoryFactory.create(remoteServiceManager);

    // Seven providers go to the presenter injector, in the order its create expects: application,
    // data repository, user repository, local and remote data sources, second user repository,
    // then resume repository.
    this.presenterMembersInjector =
        LocalResumePresenterMembersInjector.create(application, resumeRepository, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, resumeRepositoryImplProvider);

    this.view =
        LocalResumeViewFactory.create(builder.localResumeModule);

    // The presenter provider builds a presenter with the module's view, then runs
    // presenterMembersInjector on it.
    this.presenterProvider =
        LocalResumePresenterFactory.create(presenterMembersInjector, view);

    // Last link: the activity injector gets its presenter from presenterProvider.
    this.injector =
        LocalResumeActivityMembersInjector.create(presenterProvider);
  }

  public void injectActivity(LocalResumeActivity activity) {  
    injector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and a second call simply
   * replaces the earlier value.
   */
  public static final class Builder {
    private LocalResumePresenterModule localResumeModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks the module first and fails with an IllegalStateException naming the missing type. For
     * example, setting only the AppComponent yields the module's canonical name followed by " must
     * be set".
     */
    public LocalResumePresenterComponent build() {  
      if (localResumeModule == null) {
        throw new IllegalStateException(LocalResumePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LocalResumePresenterComponentImpl(this);
    }

    /**
     * Returns the builder so calls can be chained, as in
     * builder().setLocalResumeModule(m).setAppComponent(c).build().
     */
    public Builder setLocalResumeModule(LocalResumePresenterModule localResumeModule) {  
      this.localResumeModule = Preconditions.checkNotNull(localResumeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
