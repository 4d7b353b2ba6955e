/*
 * Wires the send-certification presenter for SendCertificationActivity. The activity uses
 * builder() to supply the AppComponent and the module, build() checks both, and the constructor
 * runs initialize, which turns them into a chain of providers. The application and ServiceManager
 * are read from the AppComponent, a row of data sources is built from the application,
 * repositories are built from those sources and the ServiceManager, and the presenter is built
 * from the repositories and the view the module provides. initialize runs once per component, so
 * the wiring is fixed after build().
 */
package com.taldatix.quanquan.modules.certification.send;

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
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.base.ActivityPresenterInjector;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object graph for the certification screen. Nothing is cached, so each injection
 * creates fresh repositories and data sources.
 */
public final class DaggerSendCertificationComponent implements SendCertificationComponent {
  /**
   * Top of the graph and the only provider inject uses; it is assigned last in initialize, from
   * presenterMembersInjector and viewProvider.
   */
  private Provider<SendCertificationPresenter> presenterProvider;
  
  /**
   * Fills the presenter's injected members from eight providers, in the order
   * SendCertificationPresenter_MembersInjector.create takes them.
   */
  private MembersInjector<SendCertificationPresenter> presenterMembersInjector;
  
  /**
   * Reads the application from the AppComponent; nearly every data source and several repositories
   * take it.
   */
  private Provider<Application> applicationProvider;
  
  /**
   * Built from userRepositoryMembersInjector, which depends on userInfoRepositoryProvider, so it
   * can only be assigned after the user-info chain.
   */
  private Provider<UserRepository> userRepositoryProvider;
  
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  
  /**
   * Shared by the user repository's injector and the presenter; both get their instances from this
   * same provider.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  
  /**
   * Supplies ServiceManager to every repository provider; like applicationProvider, it goes back
   * to the AppComponent on each get().
   */
  private Provider<ServiceManager> serviceManagerProvider;
  
  /**
   * Injects the data repository's members from the application and the data-source providers.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  
  /**
   * Combines that injector with the ServiceManager; the presenter and the user-info repository
   * injector both use it.
   */
  private Provider<DataRepository> dataRepositoryProvider;
  
  /**
   * Used only by the presenter's injector.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  
  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
  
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
   * The only data-source injector here that is not a no-op; it draws from cacheFactory2Provider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  
  private Provider<CacheFactory2> cacheFactory2Provider;
  
  private Provider<CacheDataSource> cacheDataSourceProvider;
  
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;
  
  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
  
  /**
   * Feeds only the presenter.
   */
  private Provider<CertificationLocalSource> certificationLocalSourceProvider;
  
  /**
   * Supplies the view taken from the module; the presenter factory receives it directly rather
   * than through member injection.
   */
  private Provider<SendCertificationContract.View> viewProvider;
  
  /**
   * Built with its own injector from the local data source and draft factory, plus the
   * ServiceManager and application.
   */
  private Provider<UserRepository2> userRepository2Provider;
  
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  
  /**
   * Only the Builder calls this, after checking both the module and app component are set.
   */
  private DaggerSendCertificationComponent(Builder builder) {
    // Always non-null: only build() calls this, passing its own Builder.
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point; each call returns an empty Builder, so every component gets its own app component
   * and module.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Providers are created in dependency order; a provider may only be passed to a create call
   * after it is assigned, or a null gets captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the application from the app component on every get(); a null return fails
    // immediately.
    this.applicationProvider = new Factory<Application>() {
      // Copied once when initialize runs, so calling appComponent() again on the same Builder
      // afterwards does not affect this provider.
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // All data-source providers below get no-op member injection and only the application; factory
    // and product names do not match, so go by the generic types.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // The cache data source needs this injector, so cacheFactory2Provider must exist before it and
    // cacheDataSourceProvider after.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes twenty providers in fixed positions; reordering them silently injects the wrong source
    // into the repository.
    this.dataRepositoryMembersInjector = com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // Same pattern as the application provider: null from the app component throws at use.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // serviceManagerProvider is assigned only just above, so this line and every repository line
    // below must stay after it.
    this.dataRepositoryProvider = com.taldatix.quanquan.data.source.repository.RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Needs only the ServiceManager; it is created here because the user-info injector on the next
    // line takes it.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // The user-info repository depends on dataRepositoryProvider, so that line must stay above
    // this one.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    // Uses the injector just built plus the ServiceManager; it must exist before
    // userRepositoryMembersInjector, which takes it.
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository is built from UserInfoRepository, which must already be assigned.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // These two sources depend only on applicationProvider, so they can sit anywhere after it, as
    // long as they come before the presenter injector.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    this.certificationLocalSourceProvider = CertificationLocalSourceFactory.create(MembersInjectors.<CertificationLocalSource>noOp(), applicationProvider);
    // Wraps the module's view; the module was checked non-null in build().
    this.viewProvider = SendCertificationModule_ProvideViewFactory.create(builder.module);
    // Both providers it takes were assigned earlier, in the data-source block.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // The presenter receives the local certification and the user-info repository as its two own
    // fields, in these last positions.
    this.presenterMembersInjector = SendCertificationPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, certificationLocalSourceProvider, userInfoRepositoryProvider);
    // Presenter creation comes last because it depends on nearly every provider above.
    this.presenterProvider = SendCertificationPresenter_Factory.create(presenterMembersInjector, viewProvider);
  }
  
  @Override
  public void inject(SendCertificationActivity activity) {
    // The activity receives the provider itself, not a ready presenter; what
    // ActivityPresenterInjector does with it decides when the presenter is built.
    ActivityPresenterInjector.injectPresenter(activity, presenterProvider);
  }
  
  /**
   * Collects the two dependencies; its setters return the Builder so the activity can chain them
   * before build().
   */
  public static final class Builder {
    private AppComponent appComponent;
  
    private SendCertificationModule module;
  
    private Builder() {
    }
  
    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming the absent
     * type.
     */
    public SendCertificationComponent build() {
      // The module is checked first, so when both are missing the exception names the module.
      if (module == null) {
        throw new IllegalStateException(SendCertificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passing this lets initialize read both fields; build() may be called again to make
      // another, independent component.
      return new DaggerSendCertificationComponent(this);
    }
  
    /**
     * Passing null throws at once, so build() only sees a missing module when this was never
     * called.
     */
    public Builder module(SendCertificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    /**
     * Like module(), a null throws at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
