/*
 * Builds and holds the dependency graph that fills a CircleListFragment. Builder.build checks that
 * a CircleListModule and an AppComponent were both set, then the constructor runs initialize once.
 * initialize creates every provider and members injector in dependency order. Application and
 * ServiceManager are read from the AppComponent, and they feed the data-source, repository and
 * presenter factories. At the end of the chain sits fragmentInjector, which inject and
 * injectCircleListFragment use to give the fragment a presenter from presenterProvider2.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerCircleListComponent implements CircleListComponent {
  /**
   * Reads AppComponent.Application() on each get and is passed into many of the factories in
   * initialize.
   */
  private Provider<Application> application;

  private Provider<AccountDataSourceFactory> appModuleFactory;

  private Provider<ArticleFactory> fragmentFactory;

  private Provider<AlbumFactory> circleRepositoryFactory;

  private Provider<AudioFactory> topicFactory;

  private Provider<BookFactory> userFactory;

  private Provider<CacheFactory> commentFactory;

  private Provider<UserDataSourceFactory> feedFactory;

  private Provider<AccountDataSource> circleFactory;

  private Provider<DraftFactory> cacheFactory;

  private Provider<GroupInfoCache> pageFactory;

  private Provider<ApplyDataSourceFactory> dbFactory;

  private Provider<AdDataSourceFactory> imageFactory;

  private Provider<LocalDataSource> localFactory;

  private Provider<BannerListDataSourceFactory> remoteFactory;

  private Provider<AdvertisingDataSource> serviceFactory;

  private Provider<AccountDataSourceFactory2> settingsFactory;

  private Provider<CacheFactory2> tokenFactory;

  /**
   * A members injector, not a provider, built from tokenFactory and handed to the factory behind
   * sessionProvider.
   */
  private MembersInjector<CacheDataSource> tokenProvider;

  private Provider<CacheDataSource> sessionProvider;

  private Provider<AccountRemoteSource> userRepositoryFactory;

  private Provider<AppDataSourceFactory> messageFactory;

  /**
   * Despite its name, a members injector for DataRepository that combines twenty-one providers;
   * remoteRepositoryProvider wraps it.
   */
  private MembersInjector<DataRepository> repositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> remoteRepositoryProvider;

  private Provider<ChapterRepositoryFactory> circleRepoProvider;

  private MembersInjector<UserInfoRepository> presenterInjector;

  private Provider<UserInfoRepository> presenterProvider;

  private MembersInjector<UserRepository> viewInjector;

  private Provider<UserRepository> viewProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2Injector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Despite its name, a members injector for CirclePresenter; it is the first input of
   * presenterProvider2.
   */
  private MembersInjector<CirclePresenter> presenterFactory;

  /**
   * Comes from builder.circleListModule, which build has already checked is non-null.
   */
  private Provider<CircleListContract.View> viewModuleProvider;

  private Provider<CircleDataSourceFactory> circleDataSourceProvider;

  private MembersInjector<BaseCircleRepository> baseRepositoryInjector;

  private Provider<BaseCircleRepository> baseRepositoryProvider;

  /**
   * The provider fragmentInjector pulls from, so it decides which presenter each injected fragment
   * receives.
   */
  private Provider<CirclePresenter> presenterProvider2;

  private MembersInjector<CircleListFragment> fragmentInjector;

  @Override
  public void inject(CircleListFragment instance) {
    injectCircleListFragment((CircleListFragment) instance);
  }

  /**
   * Private, so the only way in is Builder.build, which runs after both required fields are
   * checked.
   */
  private DaggerCircleListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call reads the field values as they stand at that moment. A
   * field used before its assignment would be passed as null. For example, tokenFactory is set
   * first, then tokenProvider is built from it, then sessionProvider uses tokenProvider, and
   * finally repositoryProvider takes sessionProvider.
   */
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once. Each get then asks the component again and throws
    // NullPointerException with the message below if it returns null.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return provideApplication();
          }

          public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each of these data-source factories receives a no-op members injector and the application
    // provider, so they depend on nothing assigned later.
    this.appModuleFactory = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.fragmentFactory = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.circleRepositoryFactory = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.topicFactory = CommentFactory.create(MembersInjectors.noOp(), application);

    this.userFactory = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.commentFactory = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedFactory = AccountFactory.create(MembersInjectors.noOp(), application);

    this.circleFactory = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.cacheFactory = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.pageFactory = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.dbFactory = ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.imageFactory = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localFactory = ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.remoteFactory = DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.serviceFactory = AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.settingsFactory = ActivityFactory.create(MembersInjectors.noOp(), application);

    this.tokenFactory = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // Unlike the no-op injectors above, this one is built from tokenFactory, so tokenFactory has
    // to be assigned first.
    this.tokenProvider = CacheDataSourceMembers.create(tokenFactory);

    // Gets tokenProvider in place of a no-op injector, so it must come after the assignment above.
    this.sessionProvider = ActiveUserDataSourceFactory.create(tokenProvider, application);

    this.userRepositoryFactory = AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.messageFactory = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Every provider listed must already be assigned. The argument order follows create's
    // parameter list, with sessionProvider placed between settingsFactory and tokenFactory.
    this.repositoryProvider =
        DataSourceMembersInjector.create(
            application,
            appModuleFactory,
            fragmentFactory,
            circleRepositoryFactory,
            topicFactory,
            userFactory,
            commentFactory,
            feedFactory,
            circleFactory,
            cacheFactory,
            pageFactory,
            dbFactory,
            imageFactory,
            localFactory,
            remoteFactory,
            serviceFactory,
            settingsFactory,
            sessionProvider,
            tokenFactory,
            userRepositoryFactory,
            messageFactory);

    // Same pattern as the Application factory: it reads AppComponent.serviceManager() on each get
    // and rejects null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return provideServiceManager();
          }

          public ServiceManager provideServiceManager() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.remoteRepositoryProvider =
        RepositoryProvider.create(repositoryProvider, serviceManagerProvider);

    // Uses the full package name because the ApiServiceFactory imported above, from the model
    // package, is a different class.
    this.circleRepoProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs remoteRepositoryProvider and circleRepoProvider, so it can only be built after the two
    // assignments above.
    this.presenterInjector =
        CircleCacheFactory.create(
            localFactory, appModuleFactory, remoteRepositoryProvider, application, circleRepoProvider);

    this.presenterProvider =
        CacheRepositoryFactory.create(presenterInjector, serviceManagerProvider);

    // viewInjector depends on presenterProvider, and viewProvider depends on viewInjector, so
    // these three lines must stay in this order.
    this.viewInjector = ActiveUserRepositoryMembersInjector.create(presenterProvider);

    this.viewProvider = ActiveUserRepositoryFactory.create(viewInjector, serviceManagerProvider);

    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // Built from localFactory and cacheFactory, both assigned near the top.
    this.userRepository2Injector = ApplicationRepositoryMembersInjector.create(localFactory, cacheFactory);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2Injector, serviceManagerProvider, application);

    // Depends on remoteRepositoryProvider, viewProvider, remoteDataSourceProvider and
    // userRepository2Provider, so it must follow all of them.
    this.presenterFactory =
        CirclePresenterModule_Factory.create(
            application,
            remoteRepositoryProvider,
            viewProvider,
            localFactory,
            remoteDataSourceProvider,
            userRepository2Provider);

    this.viewModuleProvider = CircleListViewModule.create(builder.circleListModule);

    this.circleDataSourceProvider = ActiveUserListProviderFactory.create(MembersInjectors.noOp(), application);

    // Combines presenterProvider with circleDataSourceProvider, which is created just above for
    // this purpose.
    this.baseRepositoryInjector =
        BaseCircleRepositoryFactory2.create(
            application,
            presenterProvider,
            localFactory,
            appModuleFactory,
            tokenFactory,
            circleDataSourceProvider);

    this.baseRepositoryProvider =
        BaseCircleRepositoryFactory.create(baseRepositoryInjector, serviceManagerProvider);

    // Joins the presenter members injector, the view from the module, userRepositoryFactory and
    // baseRepositoryProvider into the provider the fragment gets its presenter from.
    this.presenterProvider2 =
        CircleListPresenter_Factory.create(
            presenterFactory, viewModuleProvider, userRepositoryFactory, baseRepositoryProvider);

    // The last step, because it needs presenterProvider2, which depends on nearly everything
    // before it.
    this.fragmentInjector = CircleListFragment_MembersInjector.create(presenterProvider2);
  }

  public void injectCircleListFragment(CircleListFragment circleListFragment) {
    // Hands the fragment to the injector built at the end of initialize.
    fragmentInjector.injectMembers(circleListFragment);
  }

  /**
   * Collects the two required inputs. The setters reject null at once. build checks the module
   * first, so builder().setAppComponent(c).build() throws IllegalStateException naming
   * CircleListModule.
   */
  public static final class Builder {
    private CircleListModule circleListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CircleListComponent build() {
      if (circleListModule == null) {
        throw new IllegalStateException(CircleListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleListComponent(this);
    }

    public Builder setCircleListModule(CircleListModule circleListModule) {
      // Throws NullPointerException on a null argument, so a null module never reaches build.
      this.circleListModule = dagger.internal.Preconditions.checkNotNull(circleListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
