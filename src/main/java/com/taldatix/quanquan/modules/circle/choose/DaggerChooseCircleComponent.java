/*
 * Wires the object graph for the choose-circle screen from an AppComponent and a
 * ChooseCircleViewModule, both supplied through Builder. The constructor runs initialize once, and
 * initialize fills each Provider and MembersInjector field from fields assigned before it, ending
 * with the activity injector. Application and ServiceManager come from the AppComponent, the data
 * sources and repositories are layered on those two, and the view comes from the module. inject
 * then passes the activity to that last injector, which reaches the presenter and, through the
 * presenter, the repositories.
 */
package com.taldatix.quanquan.modules.circle.choose;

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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseCircleComponent implements ChooseCircleComponent {
  private Provider<ChapterRepositoryFactory> serviceRepositoryProvider;
  
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  
  private Provider<UserRepository> userRepositoryProvider;
  
  /**
   * Only the presenter injector uses this provider; no repository does.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  
  private Provider<UserRepository2> userRepository2Provider;
  
  /**
   * Used only by the BaseCircleRepository members injector.
   */
  private Provider<CircleDataSourceFactory> userLocalSourceProvider;
  
  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;
  
  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;
  
  private MembersInjector<ChooseCirclePresenter> chooseCirclePresenterMembersInjector;
  
  private Provider<ChooseCircleContract.View> provideViewProvider;
  
  private Provider<ChooseCirclePresenter> chooseCirclePresenterProvider;
  
  /**
   * inject reads this field; the other fields are only read inside initialize.
   */
  private MembersInjector<ChooseCircleActivity> chooseCircleActivityMembersInjector;
  
  private Provider<Application> applicationProvider;
  
  private Provider<AccountDataSourceFactory> accountLocalSourceProvider;
  
  private Provider<ArticleFactory> advertisingLocalSourceProvider;
  
  private Provider<AlbumFactory> activityLocalSourceProvider;
  
  private Provider<AudioFactory> articleLocalSourceProvider;
  
  private Provider<BookFactory> albumLocalSourceProvider;
  
  private Provider<CacheFactory> audioLocalSourceProvider;
  
  private Provider<UserDataSourceFactory> bannerLocalSourceProvider;
  
  private Provider<AccountDataSource> bookLocalSourceProvider;
  
  private Provider<DraftFactory> chatLocalSourceProvider;
  
  private Provider<GroupInfoCache> collectLocalSourceProvider;
  
  private Provider<ApplyDataSourceFactory> commentLocalSourceProvider;
  
  private Provider<AdDataSourceFactory> configLocalSourceProvider;
  
  /**
   * The DataRepository, UserInfoRepository, UserRepository2 and BaseCircleRepository injectors and
   * the presenter injector all share this same provider object.
   */
  private Provider<LocalDataSource> localDataSourceProvider;
  
  private Provider<BannerListDataSourceFactory> couponLocalSourceProvider;
  
  private Provider<AdvertisingDataSource> draftLocalSourceProvider;
  
  private Provider<AccountDataSourceFactory2> groupInfoLocalSourceProvider;
  
  private Provider<CacheFactory2> cacheLocalSourceProvider;
  
  private MembersInjector<CacheDataSource> applyLocalSourceMembersInjector;
  
  private Provider<CacheDataSource> applyLocalSourceProvider;
  
  private Provider<AccountRemoteSource> appInfoLocalSourceProvider;
  
  private Provider<AppDataSourceFactory> circleLocalSourceProvider;
  
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  
  /**
   * Passed to the factory of every repository built afterwards: DataRepository,
   * ChapterRepositoryFactory, UserInfoRepository, UserRepository, UserRepository2 and
   * BaseCircleRepository.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<DataRepository> dataRepositoryProvider;
  
  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerChooseCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Each create call receives the fields' values at the moment it runs, so a field must be
   * assigned above every line that passes it. Moving a line above one of its inputs would hand a
   * null provider to that factory.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent when it is created. It asks the
    // AppComponent for the Application on every get and throws a NullPointerException with this
    // message if the result is null.
    this.applicationProvider = new Factory<Application>() {
        private final AppComponent appComponent = builder.appComponent;
        
        @Override
        public Application get() {
          return application();
        }
        
        public Application application() {
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // Each of these factories takes only the Application provider plus a noOp members injector,
    // which injects nothing. The field that receives a provider follows the declared type, for
    // example accountLocalSourceProvider holds the AccountDataSourceFactory provider made by
    // CircleDataProviderFactory.
    this.accountLocalSourceProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.advertisingLocalSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.activityLocalSourceProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.articleLocalSourceProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.albumLocalSourceProvider = AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);
    this.audioLocalSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bannerLocalSourceProvider = AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bookLocalSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
    this.chatLocalSourceProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.collectLocalSourceProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.commentLocalSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    this.configLocalSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.couponLocalSourceProvider = DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.draftLocalSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);
    this.groupInfoLocalSourceProvider = ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.cacheLocalSourceProvider = LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    // ApplyLocalSource needs CacheFactory2 injected into its members, so the cache provider
    // must be assigned before this line.
    this.applyLocalSourceMembersInjector = CacheDataSourceMembers.create(this.cacheLocalSourceProvider);
    // In this group, only this factory receives a real members injector instead of noOp, and that
    // injector is built on the cache provider.
    this.applyLocalSourceProvider = ActiveUserDataSourceFactory.create(this.applyLocalSourceMembersInjector, this.applicationProvider);
    this.appInfoLocalSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    this.circleLocalSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    // Receives the Application provider and every other provider assigned so far. The
    // applyLocalSource members injector is not passed directly, only the provider built on it.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(this.applicationProvider, this.accountLocalSourceProvider, this.advertisingLocalSourceProvider, this.activityLocalSourceProvider, this.articleLocalSourceProvider, this.albumLocalSourceProvider, this.audioLocalSourceProvider, this.bannerLocalSourceProvider, this.bookLocalSourceProvider, this.chatLocalSourceProvider, this.collectLocalSourceProvider, this.commentLocalSourceProvider, this.configLocalSourceProvider, this.localDataSourceProvider, this.couponLocalSourceProvider, this.draftLocalSourceProvider,
        this.groupInfoLocalSourceProvider, this.applyLocalSourceProvider, this.cacheLocalSourceProvider, this.appInfoLocalSourceProvider, this.circleLocalSourceProvider);
    // Works like the Application factory: it copies the AppComponent reference, asks for the
    // ServiceManager on every get, and throws on null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
        private final AppComponent appComponent = builder.appComponent;
        
        @Override
        public ServiceManager get() {
          return serviceManager();
        }
        
        public ServiceManager serviceManager() {
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // DataRepository needs both the injector above and the ServiceManager provider, so it can only
    // be built once both exist.
    this.dataRepositoryProvider = RepositoryProvider.create(this.dataRepositoryMembersInjector, this.serviceManagerProvider);
    // Written with the full name because the model package's ApiServiceFactory is already imported
    // under this simple name.
    this.serviceRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(this.serviceManagerProvider);
    // UserInfoRepository depends on DataRepository and ChapterRepositoryFactory, hence those two are
    // built first.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(this.localDataSourceProvider, this.accountLocalSourceProvider, this.dataRepositoryProvider, this.applicationProvider, this.serviceRepositoryProvider);
    // Both the UserRepository injector and the BaseCircleRepository injector take
    // UserInfoRepository, so it must be assigned before either of them.
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(this.userInfoRepositoryMembersInjector, this.serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(this.userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(this.userRepositoryMembersInjector, this.serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    // UserRepository2's members come from the local data source and the CouponDataSourceFactory
    // provider held in chatLocalSourceProvider; its factory adds ServiceManager and Application.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(this.localDataSourceProvider, this.chatLocalSourceProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(this.userRepository2MembersInjector, this.serviceManagerProvider, this.applicationProvider);
    this.userLocalSourceProvider = ActiveUserListProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    // Combines six providers: Application, UserInfoRepository, the local data source, the account
    // source, the cache source and the list provider assigned just above.
    this.baseCircleRepositoryMembersInjector = BaseCircleRepositoryFactory2.create(this.applicationProvider, this.userInfoRepositoryProvider, this.localDataSourceProvider, this.accountLocalSourceProvider, this.cacheLocalSourceProvider, this.userLocalSourceProvider);
    this.baseCircleRepositoryProvider = BaseCircleRepositoryFactory.create(this.baseCircleRepositoryMembersInjector, this.serviceManagerProvider);
    // The seven providers go in the constructor's order (Application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, BaseCircleRepository),
    // and every one must already be assigned.
    this.chooseCirclePresenterMembersInjector = ChooseCirclePresenter_MembersInjector.create(this.applicationProvider, this.dataRepositoryProvider, this.userRepositoryProvider, this.localDataSourceProvider, this.remoteDataSourceProvider, this.userRepository2Provider, this.baseCircleRepositoryProvider);
    // build has already rejected a missing module, so the view factory never receives null here.
    this.provideViewProvider = ChooseCircleViewModule_ProvideViewFactory.create(builder.chooseCircleViewModule);
    // Every get on this provider builds a new presenter with a fresh call to the module, then runs
    // the presenter injector.
    this.chooseCirclePresenterProvider = ChooseCirclePresenter_Factory.create(this.chooseCirclePresenterMembersInjector, this.provideViewProvider);
    this.chooseCircleActivityMembersInjector = ChooseCircleActivity_MembersInjector.create(this.chooseCirclePresenterProvider);
  }
  
  @Override
  public void inject(ChooseCircleActivity activity) {
    injectChooseCircleActivity(activity);
  }
  
  public void injectChooseCircleActivity(ChooseCircleActivity activity) {
    this.chooseCircleActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Both setters reject null at once and return the builder for chaining. Each call to build
   * creates a new component.
   */
  public static final class Builder {
    private AppComponent appComponent;
    
    private ChooseCircleViewModule chooseCircleViewModule;
    
    public ChooseCircleComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names
      // ChooseCircleViewModule.
      if (this.chooseCircleViewModule == null)
        throw new IllegalStateException(ChooseCircleViewModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerChooseCircleComponent(this);
    }
    
    public Builder chooseCircleViewModule(ChooseCircleViewModule chooseCircleViewModule) {
      this.chooseCircleViewModule = Preconditions.checkNotNull(chooseCircleViewModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Being private, this constructor can only be called from inside DaggerChooseCircleComponent,
     * so callers obtain a Builder through builder().
     */
    private Builder() {}
  }
}
