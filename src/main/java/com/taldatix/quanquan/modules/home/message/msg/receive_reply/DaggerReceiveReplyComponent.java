/*
 * Builds and wires the dependency graph for the receive-reply screen so a ReceiveReplyActivity can
 * get its presenter. A caller gets a Builder, supplies a ReceiveReplyModule and an AppComponent,
 * and calls build. build rejects either one if it is missing, then hands the Builder to the
 * private constructor. The constructor runs initialize once, which stores every provider in a
 * field, each built from providers assigned before it, ending with the activity members injector.
 * inject and injectActivity only run that injector, so the presenter and its repositories are
 * requested when an activity is injected, not when the component is built.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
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
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can only come from Builder.build because the constructor is private; initialize writes
 * the fields below once and they are only read afterwards.
 */
public final class DaggerReceiveReplyComponent implements ReceiveReplyComponent {
  /**
   * Reads the Application from the AppComponent on every get; almost every other provider in
   * initialize takes it as an input.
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
   * Unlike the data-source providers around it, the cache data source is created with a real
   * members injector, fed by cacheFactory2Provider, instead of a no-op one.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  /**
   * The last four fields form the chain that reaches the screen: the presenter injector and the
   * view provider feed the presenter provider, which in turn feeds the activity injector.
   */
  private MembersInjector<ReceiveReplyPresenter> receiveReplyPresenterMembersInjector;
  /**
   * Supplies the view held by the ReceiveReplyModule, so every presenter made here is tied to the
   * view given when that module was constructed.
   */
  private Provider<ReceiveReplyContract.View> provideViewProvider;
  private Provider<ReceiveReplyPresenter> receiveReplyPresenterProvider;
  private MembersInjector<ReceiveReplyActivity> receiveReplyActivityMembersInjector;

  /**
   * Interface entry point; it forwards to injectActivity, so both names run the same injection.
   */
  @Override
  public void inject(ReceiveReplyActivity activity) {
    injectActivity((ReceiveReplyActivity)activity);
  }

  /**
   * The assert runs only when assertions are enabled, so the real guard against missing inputs is
   * Builder.build.
   */
  private DaggerReceiveReplyComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the fields passed to it, so
   * a provider must be assigned before any line that uses it. For example, if
   * dataRepositoryProvider were assigned after the CircleCacheFactory call, that factory would be
   * handed null.
   */
  private void initialize(final Builder builder) {  
    // The AppComponent is copied from the Builder into a final field when this anonymous Factory
    // is built, so later setter calls on the same Builder do not affect it. get throws a
    // NullPointerException with the given message if the AppComponent returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The providers in this run all take the same two inputs: a no-op members injector, so no
    // fields are injected after construction, and the Application provider.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Must follow the cacheFactory2Provider assignment; the resulting injector is then passed to
    // the cache data source provider on the next line.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Bundles the Application provider with twenty data-source providers into one injector for
    // DataRepository; every argument must already be assigned, which is why this call comes after
    // the whole run above.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider,
        accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // Same pattern as the Application provider: reads the ServiceManager from the AppComponent on
    // each get and rejects null with a NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Repository providers from here on pair a members injector with the ServiceManager provider;
    // this one becomes an input to both the user info injector and the presenter injector.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written with the full package name because the ApiServiceFactory imported at the top is the
    // one in the model package, a different class.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Starts a dependency chain: the user info repository needs the data repository. Its provider
    // then feeds the user repository injector and the base dynamic repository injector.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    this.baseDynamicRepositoryMembersInjector = BaseDynamicRepositoryMembersInjector.create(userInfoRepositoryProvider, applicationProvider, cacheFactoryProvider, articleFactoryProvider, albumFactoryProvider);
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);
    // The presenter injector receives eight providers; baseDynamicRepositoryProvider is the one
    // that ends up in both the comment and the dynamic repository fields of each presenter.
    this.receiveReplyPresenterMembersInjector =
        ReceiveReplyPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseDynamicRepositoryProvider,
            chapterRepositoryFactoryProvider);
    // builder.receiveReplyModule cannot be null here because build checked it; the view it holds
    // is what the presenter constructor later receives.
    this.provideViewProvider = ReceiveReplyModuleProvideViewFactory.create(builder.receiveReplyModule);
    this.receiveReplyPresenterProvider =
        ReceiveReplyPresenterFactory.create(
            receiveReplyPresenterMembersInjector,
            provideViewProvider);
    // Assigned last because it needs the presenter provider; injectActivity depends on this field
    // being set.
    this.receiveReplyActivityMembersInjector =
        ReceiveReplyActivityMembersInjector.create(receiveReplyPresenterProvider);
  }

  /**
   * Public and callable directly; it does exactly what inject does.
   */
  public void injectActivity(ReceiveReplyActivity activity) {
    receiveReplyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; its constructor is private, so it can only be obtained
   * through builder().
   */
  public static final class Builder {
    private ReceiveReplyModule receiveReplyModule;
    private AppComponent appComponent;
  
    private Builder() {}
  
    /**
     * Both setters must have been called first. For example,
     * builder().receiveReplyModule(module).build() without an AppComponent throws
     * IllegalStateException with AppComponent's canonical name followed by " must be set". The
     * module is checked first, so if both are missing the message names ReceiveReplyModule.
     */
    public ReceiveReplyComponent build() {  
      if (receiveReplyModule == null) {
        throw new IllegalStateException(ReceiveReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiveReplyComponent(this);
    }
  
    /**
     * Null is rejected at once with a NullPointerException rather than at build time; calling this
     * again replaces the earlier module.
     */
    public Builder receiveReplyModule(ReceiveReplyModule receiveReplyModule) {  
      this.receiveReplyModule = Preconditions.checkNotNull(receiveReplyModule);
      return this;
    }
  
    /**
     * Same rule as the module setter: null throws immediately, and a second call overrides the
     * first.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
