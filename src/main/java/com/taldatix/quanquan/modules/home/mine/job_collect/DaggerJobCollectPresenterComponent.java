/*
 * Wires the object graph for the job collect screen. The Builder collects a JobCollectModule and
 * an AppComponent; build checks both and calls the private constructor, and initialize creates
 * every provider. Providers are assigned in dependency order because each create call receives the
 * current value of the fields it depends on. The chain runs from the application and
 * ServiceManager, through the data sources and repositories, to the presenter and finally the
 * activity's members injector, which is all that inject runs. No provider here is wrapped in a
 * caching provider, so whether objects are reused depends on each factory.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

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
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJobCollectPresenterComponent implements JobCollectPresenterComponent {
  /**
   * Reads the Application from the AppComponent on each get.
   */
  private Provider<Application> application;

  /**
   * Reads the ServiceManager from the AppComponent on each get; it feeds the repository providers.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Injects DataRepository fields from the application and the twenty source providers listed in
   * initialize.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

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

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * Yields the view held by the builder's JobCollectModule.
   */
  private Provider<JobCollectContract.View> viewProvider;

  /**
   * Fills JobCollectPresenter fields from the application and six repository and data-source
   * providers.
   */
  private MembersInjector<JobCollectPresenter> presenterMembersInjector;

  /**
   * Created from presenterMembersInjector and viewProvider; the activity's injector draws its
   * presenter from it.
   */
  private Provider<JobCollectPresenter> presenterProvider;

  /**
   * The only injector that inject uses.
   */
  private MembersInjector<JobCollectActivity> jobCollectActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies; the assert runs only when assertions are enabled.
   */
  private DaggerJobCollectPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every assignment below passes field values, not references to the fields, into create. A
   * provider must therefore be assigned before any line that uses it; moving a line above its
   * dependencies would hand null to that factory.
   */
  private void initialize(final Builder builder) {

    // Captures builder.appComponent when the factory is made. checkNotNull turns a null
    // Application from the component into a NullPointerException with the message shown.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // From here to appDataSourceFactoryProvider, each data source is built from a no-op members
    // injector and the application provider only. The factory class on the right, not the field
    // name, decides what a field holds, so follow the create call when tracing a dependency.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), application);

    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), application);

    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.noOp(), application);

    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // Unlike the sources above, CacheDataSource gets a real members injector fed by
    // cacheFactory2Provider, so that provider has to be assigned first.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Needs all twenty source providers above, which is why it follows them; the argument order
    // must match the parameter order of DataSourceMembersInjector.create.
    this.dataRepositoryMembersInjector =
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

    // Built here, after the source providers and before the first repository provider that needs
    // it.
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

    // Combines dataRepositoryMembersInjector with the ServiceManager provider.
    this.dataRepositoryProvider =
        RepositoryProvider.create(
            dataRepositoryMembersInjector, serviceManagerProvider);

    // Fully qualified because the data.source.model package's ApiServiceFactory is imported under
    // the same simple name and used for localDataSourceProvider.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
            serviceManagerProvider);

    // Depends on dataRepositoryProvider and chapterRepositoryProvider, so it must follow both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            application,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // Takes the UserInfoRepository provider, so these steps must stay in order: user info
    // injector, user info provider, user injector, user provider.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Assigned here because only presenterMembersInjector below uses it.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // UserRepository2 takes localDataSourceProvider and draftFactoryProvider through its injector,
    // and the ServiceManager and application through its factory.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, application);

    // Needs only the ServiceManager.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // Last use of the repository providers; all seven arguments must already be assigned.
    this.presenterMembersInjector =
        JobCollectPresenter_MembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            jobNTRepositoryProvider);

    // The view comes from the module the builder holds, which build has already checked for null.
    this.viewProvider = JobCollectModule_ProvideViewFactory.create(builder.jobCollectModule);

    this.presenterProvider = JobCollectPresenter_Factory.create(presenterMembersInjector, viewProvider);

    // Hands presenterProvider to the activity injector, closing the chain.
    this.jobCollectActivityMembersInjector =
        JobCollectActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Only runs the activity injector; every provider was set up once in initialize.
   */
  @Override
  public void inject(JobCollectActivity activity) {
    jobCollectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters are required: build throws IllegalStateException naming the missing class if
   * either was never called.
   */
  public static final class Builder {
    private JobCollectModule jobCollectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each build makes a new component with its own providers, so the builder can be reused.
     */
    public JobCollectPresenterComponent build() {
      if (jobCollectModule == null) {
        throw new IllegalStateException(
            JobCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobCollectPresenterComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns the builder for chaining; a
     * second call replaces the earlier module.
     */
    public Builder jobCollectModule(JobCollectModule jobCollectModule) {
      this.jobCollectModule = Preconditions.checkNotNull(jobCollectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
