/*
 * Wires the object graph for the create-circle screen and injects its presenter into two
 * activities. Construction goes through Builder, which requires both a CreateCircleModule and an
 * AppComponent. The constructor then runs initialize once, which builds every provider and members
 * injector in dependency order, finishing with the presenter provider and the two activity
 * injectors built from it. The Application and ServiceManager come from the AppComponent through
 * anonymous factories, the view comes from the module, and the rest is built from those. The
 * inject methods only delegate to stored injectors, so all wiring is fixed when the component is
 * built.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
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
import com.taldatix.quanquan.modules.circle.create.rule.RuleForCreateCircleActivity;
import com.taldatix.quanquan.modules.circle.create.rule.RuleForCreateCircleActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider or members injector that initialize sets once and no shown code
 * reassigns.
 */
public final class DaggerCreateCircleComponent implements CreateCircleComponent {
  /**
   * Asks the AppComponent for the Application on every get; many data-source providers below are
   * created from it.
   */
  private Provider<Application> application;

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

  /**
   * The one data-source members injector here that is not a no-op; it is built from
   * cacheFactory2Provider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<CircleDataSourceFactory> circleServiceProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector;

  /**
   * Supplies the CreateCircleContract.View from the CreateCircleModule given to the builder.
   */
  private Provider<CreateCircleContract.View> viewProvider;

  /**
   * Both activity members injectors are built from this one provider.
   */
  private Provider<CreateCirclePresenter> createCirclePresenterProvider;

  private MembersInjector<CreateCircleActivity> createCircleActivityMembersInjector;

  private MembersInjector<RuleForCreateCircleActivity> ruleForCreateCircleActivityMembersInjector;

  /**
   * Private so construction goes through Builder.build, which has already checked both
   * dependencies; the assert runs only when Java assertions are enabled.
   */
  private DaggerCreateCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields as they are at that moment, so a
   * provider must be assigned before any line that passes it on, or the factory would receive
   * null.
   */
  private void initialize(final Builder builder) {
    // Copies builder.appComponent once, in the instance initializer, so later builder changes do
    // not affect this provider.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent;
      {
        this.appComponent = builder.appComponent;
      }
      @Override
      public Application get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // AppComponent returns null.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These providers need only the application; MembersInjectors.noOp() injects nothing into the
    // created objects. Factory class names differ from the types they supply, for example
    // CircleDataProviderFactory supplies AccountDataSourceFactory, so follow each field's type
    // when tracing.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), application);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), application);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), application);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);
    // Assigned ahead of its two users: the CacheDataSource members injector and then the
    // CacheDataSource provider built with that injector.
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), application);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);
    // Takes the application and twenty providers by position, in the parameter order of
    // DataSourceMembersInjector.create, which is why each of them is assigned above this line.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(application, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // Same pattern as application, for the ServiceManager; every repository provider below is
    // built with it.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;
      {
        this.appComponent = builder.appComponent;
      }
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written with its full package name because the model package's ApiServiceFactory is imported
    // and already used for localDataSourceProvider.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Three linked steps: this members injector needs dataRepositoryProvider and
    // chapterRepositoryProvider from just above, the UserInfoRepository provider adds the
    // ServiceManager, and UserRepository's members injector then takes that provider.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, application, chapterRepositoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);
    // UserRepository2 is injected with the local data source and the draft factory, and its
    // provider also takes the application.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, application);
    this.circleServiceProvider = ActiveUserListProviderFactory.create(MembersInjectors.<CircleDataSourceFactory>noOp(), application);
    // Draws on userInfoRepositoryProvider and circleServiceProvider, so both are assigned first.
    this.baseCircleRepositoryMembersInjector = BaseCircleRepositoryFactory2.create(application, userInfoRepositoryProvider, localDataSourceProvider, accountDataSourceFactoryProvider, cacheFactory2Provider, circleServiceProvider);
    this.baseCircleRepositoryProvider = BaseCircleRepositoryFactory.create(baseCircleRepositoryMembersInjector, serviceManagerProvider);
    // Arguments follow CreateCirclePresenter_MembersInjector.create's order: the UserRepository
    // provider fills the slot named circleRepositoryProvider and the LocalDataSource provider
    // fills circleDataSourceProvider.
    this.createCirclePresenterMembersInjector = CreateCirclePresenter_MembersInjector.create(application, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, circleServiceProvider, baseCircleRepositoryProvider);
    // builder.sourceModule is read directly; Builder.build has already refused a missing module.
    this.viewProvider = CreateCircleModule_ProvideViewFactory.create(builder.sourceModule);
    // Combines the presenter members injector with the view provider; both activity injectors
    // below take this provider.
    this.createCirclePresenterProvider = CreateCirclePresenter_Factory.create(createCirclePresenterMembersInjector, viewProvider);
    this.createCircleActivityMembersInjector = CreateCircleActivity_MembersInjector.create(createCirclePresenterProvider);
    this.ruleForCreateCircleActivityMembersInjector = RuleForCreateCircleActivityMembersInjector.create(createCirclePresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, which throws a NullPointerException on a null
   * activity.
   */
  @Override
  public void inject(CreateCircleActivity activity) {
    createCircleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same delegation for the rule screen, through the injector built from the shared presenter
   * provider.
   */
  @Override
  public void inject(RuleForCreateCircleActivity activity) {
    ruleForCreateCircleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies; each setter returns the builder for chaining and may
   * be called again to replace its value before build.
   */
  public static final class Builder {
    private CreateCircleModule sourceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class, so a component is never created with
     * a null module or AppComponent.
     */
    public CreateCircleComponent build() {
      if (sourceModule == null) {
        throw new IllegalStateException(CreateCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateCircleComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's checks only catch a setter that
     * was never called.
     */
    public Builder sourceModule(CreateCircleModule sourceModule) {
      this.sourceModule = Preconditions.checkNotNull(sourceModule);
      return this;
    }

    /**
     * Same rule as sourceModule: null is refused here, and an unset value is refused by build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
