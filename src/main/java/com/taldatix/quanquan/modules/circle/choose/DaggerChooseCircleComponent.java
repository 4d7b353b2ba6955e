package com.taldatix.quanquan.modules.circle.choose;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.local.AccountLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.ActivityLocalSource;
import com.taldatix.quanquan.data.source.local.ActivityLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.AdvertisingLocalSource;
import com.taldatix.quanquan.data.source.local.AdvertisingLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.AlbumLocalSource;
import com.taldatix.quanquan.data.source.local.AlbumLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.AppInfoLocalSource;
import com.taldatix.quanquan.data.source.local.AppInfoLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.local.ApplyLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.ApplyLocalSource_MembersInjector;
import com.taldatix.quanquan.data.source.local.ArticleLocalSource;
import com.taldatix.quanquan.data.source.local.ArticleLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.AudioLocalSource;
import com.taldatix.quanquan.data.source.local.AudioLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.BannerLocalSource;
import com.taldatix.quanquan.data.source.local.BannerLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.BookLocalSource;
import com.taldatix.quanquan.data.source.local.BookLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.CacheLocalSource;
import com.taldatix.quanquan.data.source.local.CacheLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.ChatLocalSource;
import com.taldatix.quanquan.data.source.local.ChatLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.CircleLocalSource;
import com.taldatix.quanquan.data.source.local.CircleLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.CollectLocalSource;
import com.taldatix.quanquan.data.source.local.CollectLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.CommentLocalSource;
import com.taldatix.quanquan.data.source.local.CommentLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.ConfigLocalSource;
import com.taldatix.quanquan.data.source.local.ConfigLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.CouponLocalSource;
import com.taldatix.quanquan.data.source.local.CouponLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.DraftLocalSource;
import com.taldatix.quanquan.data.source.local.DraftLocalSource_Factory;
import com.taldatix.quanquan.data.source.local.GroupInfoLocalSource;
import com.taldatix.quanquan.data.source.local.GroupInfoLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.local.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.local.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.local.UserLocalSource;
import com.taldatix.quanquan.data.source.local.UserLocalSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository_Factory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ServiceRepository;
import com.taldatix.quanquan.data.source.repository.ServiceRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component wiring ChooseCircleActivity's presenter and all repositories and local sources it
 * needs, on top of an AppComponent.
 */
public final class DaggerChooseCircleComponent implements ChooseCircleComponent {
  private Provider<ServiceRepository> serviceRepositoryProvider;
  
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  
  private Provider<UserRepository> userRepositoryProvider;
  
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  
  private Provider<UserRepository2> userRepository2Provider;
  
  private Provider<UserLocalSource> userLocalSourceProvider;
  
  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;
  
  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;
  
  private MembersInjector<ChooseCirclePresenter> chooseCirclePresenterMembersInjector;
  
  private Provider<ChooseCircleContract.View> provideViewProvider;
  
  private Provider<ChooseCirclePresenter> chooseCirclePresenterProvider;
  
  private MembersInjector<ChooseCircleActivity> chooseCircleActivityMembersInjector;
  
  private Provider<Application> applicationProvider;
  
  private Provider<AccountLocalSource> accountLocalSourceProvider;
  
  private Provider<AdvertisingLocalSource> advertisingLocalSourceProvider;
  
  private Provider<ActivityLocalSource> activityLocalSourceProvider;
  
  private Provider<ArticleLocalSource> articleLocalSourceProvider;
  
  private Provider<AlbumLocalSource> albumLocalSourceProvider;
  
  private Provider<AudioLocalSource> audioLocalSourceProvider;
  
  private Provider<BannerLocalSource> bannerLocalSourceProvider;
  
  private Provider<BookLocalSource> bookLocalSourceProvider;
  
  private Provider<ChatLocalSource> chatLocalSourceProvider;
  
  private Provider<CollectLocalSource> collectLocalSourceProvider;
  
  private Provider<CommentLocalSource> commentLocalSourceProvider;
  
  private Provider<ConfigLocalSource> configLocalSourceProvider;
  
  private Provider<LocalDataSource> localDataSourceProvider;
  
  private Provider<CouponLocalSource> couponLocalSourceProvider;
  
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  
  private Provider<GroupInfoLocalSource> groupInfoLocalSourceProvider;
  
  private Provider<CacheLocalSource> cacheLocalSourceProvider;
  
  private MembersInjector<ApplyLocalSource> applyLocalSourceMembersInjector;
  
  private Provider<ApplyLocalSource> applyLocalSourceProvider;
  
  private Provider<AppInfoLocalSource> appInfoLocalSourceProvider;
  
  private Provider<CircleLocalSource> circleLocalSourceProvider;
  
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<DataRepository> dataRepositoryProvider;
  
  /**
   * Only reachable through Builder.build(), which has already checked both required parts are set.
   */
  private DaggerChooseCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Providers are assigned in dependency order: each create() call receives providers already
   * assigned above, so moving a line above its dependencies passes null and trips the factory's
   * assertion.
   */
  private void initialize(final Builder builder) {
    // Reads the Application from the AppComponent on every get(); a null from it raises
    // NullPointerException at that moment rather than at build time.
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
    // None of these local sources is scoped here, so every get() on these factories builds a new
    // instance.
    this.accountLocalSourceProvider = AccountLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.advertisingLocalSourceProvider = AdvertisingLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.activityLocalSourceProvider = ActivityLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.articleLocalSourceProvider = ArticleLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.albumLocalSourceProvider = AlbumLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.audioLocalSourceProvider = AudioLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bannerLocalSourceProvider = BannerLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bookLocalSourceProvider = BookLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.chatLocalSourceProvider = ChatLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.collectLocalSourceProvider = CollectLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.commentLocalSourceProvider = CommentLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.configLocalSourceProvider = ConfigLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.localDataSourceProvider = LocalDataSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.couponLocalSourceProvider = CouponLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.draftLocalSourceProvider = DraftLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.groupInfoLocalSourceProvider = GroupInfoLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.cacheLocalSourceProvider = CacheLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    // ApplyLocalSource needs CacheLocalSource injected into its members, so the cache provider
    // must be assigned before this line.
    this.applyLocalSourceMembersInjector = ApplyLocalSource_MembersInjector.create(this.cacheLocalSourceProvider);
    this.applyLocalSourceProvider = ApplyLocalSource_Factory.create(this.applyLocalSourceMembersInjector, this.applicationProvider);
    this.appInfoLocalSourceProvider = AppInfoLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.circleLocalSourceProvider = CircleLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    // DataRepository's member injector takes the application and twenty local-source providers;
    // their order must match the generated injector's parameter list.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(this.applicationProvider, this.accountLocalSourceProvider, this.advertisingLocalSourceProvider, this.activityLocalSourceProvider, this.articleLocalSourceProvider, this.albumLocalSourceProvider, this.audioLocalSourceProvider, this.bannerLocalSourceProvider, this.bookLocalSourceProvider, this.chatLocalSourceProvider, this.collectLocalSourceProvider, this.commentLocalSourceProvider, this.configLocalSourceProvider, this.localDataSourceProvider, this.couponLocalSourceProvider, this.draftLocalSourceProvider,
        this.groupInfoLocalSourceProvider, this.applyLocalSourceProvider, this.cacheLocalSourceProvider, this.appInfoLocalSourceProvider, this.circleLocalSourceProvider);
    // Service manager comes from the AppComponent; each get() re-reads it and rejects null.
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
    // DataRepository needs both its member injector and the service manager, so both are assigned
    // just above.
    this.dataRepositoryProvider = DataRepository_Factory.create(this.dataRepositoryMembersInjector, this.serviceManagerProvider);
    this.serviceRepositoryProvider = ServiceRepository_Factory.create(this.serviceManagerProvider);
    // UserInfoRepository depends on DataRepository and ServiceRepository, hence those two are
    // built first.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(this.localDataSourceProvider, this.accountLocalSourceProvider, this.dataRepositoryProvider, this.applicationProvider, this.serviceRepositoryProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(this.userInfoRepositoryMembersInjector, this.serviceManagerProvider);
    // UserRepository in turn needs UserInfoRepository, forming the chain DataRepository →
    // UserInfoRepository → UserRepository.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(this.userInfoRepositoryProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(this.userRepositoryMembersInjector, this.serviceManagerProvider);
    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.userRepository2MembersInjector = UserRepository2_MembersInjector.create(this.localDataSourceProvider, this.chatLocalSourceProvider);
    this.userRepository2Provider = UserRepository2_Factory.create(this.userRepository2MembersInjector, this.serviceManagerProvider, this.applicationProvider);
    this.userLocalSourceProvider = UserLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);
    // BaseCircleRepository reuses the UserInfoRepository provider built above and also needs
    // UserLocalSource, assigned on the preceding line.
    this.baseCircleRepositoryMembersInjector = BaseCircleRepository_MembersInjector.create(this.applicationProvider, this.userInfoRepositoryProvider, this.localDataSourceProvider, this.accountLocalSourceProvider, this.cacheLocalSourceProvider, this.userLocalSourceProvider);
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(this.baseCircleRepositoryMembersInjector, this.serviceManagerProvider);
    // Argument order follows ChooseCirclePresenter_MembersInjector's constructor, not its field
    // order.
    this.chooseCirclePresenterMembersInjector = ChooseCirclePresenter_MembersInjector.create(this.applicationProvider, this.dataRepositoryProvider, this.userRepositoryProvider, this.localDataSourceProvider, this.remoteDataSourceProvider, this.userRepository2Provider, this.baseCircleRepositoryProvider);
    // The view comes from the module passed to the Builder, so one component serves one view.
    this.provideViewProvider = ChooseCircleViewModule_ProvideViewFactory.create(builder.chooseCircleViewModule);
    this.chooseCirclePresenterProvider = ChooseCirclePresenter_Factory.create(this.chooseCirclePresenterMembersInjector, this.provideViewProvider);
    // Last step: the activity injector needs the fully wired presenter provider; each inject call
    // creates a new presenter.
    this.chooseCircleActivityMembersInjector = ChooseCircleActivity_MembersInjector.create(this.chooseCirclePresenterProvider);
  }
  
  @Override
  public void inject(ChooseCircleActivity activity) {
    injectChooseCircleActivity(activity);
  }
  
  /**
   * Injection delegates wholly to the injector; a null activity throws NullPointerException there.
   */
  public void injectChooseCircleActivity(ChooseCircleActivity activity) {
    this.chooseCircleActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private ChooseCircleViewModule chooseCircleViewModule;
    
    /**
     * Both parts are required; a missing one fails here with IllegalStateException naming it, the
     * view module checked first.
     */
    public ChooseCircleComponent build() {
      if (this.chooseCircleViewModule == null)
        throw new IllegalStateException(ChooseCircleViewModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerChooseCircleComponent(this);
    }
    
    /**
     * Null is rejected at once, so build() only ever sees an unset module, never an explicitly
     * null one.
     */
    public Builder chooseCircleViewModule(ChooseCircleViewModule chooseCircleViewModule) {
      this.chooseCircleViewModule = Preconditions.checkNotNull(chooseCircleViewModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Private so instances come only from DaggerChooseCircleComponent.builder().
     */
    private Builder() {}
  }
}
