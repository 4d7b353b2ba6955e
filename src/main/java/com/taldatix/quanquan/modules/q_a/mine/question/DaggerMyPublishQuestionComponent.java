/*
 * Implements MyPublishQuestionComponent by building a graph of providers once, during
 * construction, and using it to fill a MyPublishQuestionFragment. The Builder must receive both a
 * MyPublishQuestionModule and an AppComponent. initialize then wires the providers in dependency
 * order. The Application and ServiceManager are read from the AppComponent on demand. Data sources
 * and caches sit on the Application, and repositories are built from those. A presenter provider
 * wrapped in DoubleCheck comes last. inject hands the fragment to a members injector that sets its
 * presenter from that provider, so every fragment injected through one component shares one
 * presenter.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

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
import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.model.QAListLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPublishQuestionComponent implements MyPublishQuestionComponent {
  /**
   * Every field is assigned exactly once, in initialize. After that, inject reads only
   * fragmentMembersInjector, and the others live on inside the providers that were built from
   * them.
   */
  private MembersInjector<MyPublishQuestionFragment> fragmentMembersInjector;
  private Provider<MyPublishQuestionPresenter> presenterProvider;
  private MembersInjector<MyPublishQuestionPresenter> presenterMembersInjector;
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
  private Provider<CacheFactory2> cacheFactory2Provider;
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<ChapterRepositoryFactory> apiServiceProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<MyPublishQuestionContract.View> viewProvider;
  private Provider<QAListLocalSource> qAListLocalSourceProvider;
  private MembersInjector<QaRepository> qaRepositoryMembersInjector;
  private Provider<QaRepository> qaRepositoryProvider;

  private DaggerMyPublishQuestionComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each create call receives a field's current value, so
   * a provider used above its own assignment would be passed as null, and the constructor asserts
   * catch that only when assertions are enabled.
   */
  private void initialize(final Builder builder) {  
    // The Application is fetched from the AppComponent on every get. A null result throws
    // NullPointerException at that moment, not when the component is built.
    this.application = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This source and most that follow are made from the Application provider alone, with
    // MembersInjectors.noOp(), so they get no field injection. Their order among themselves is
    // free, but all must be assigned before the DataRepository injector that takes them.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), application);

    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), application);

    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), application);

    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // CacheDataSource is the one source in this group with a real members injector, fed by
    // cacheFactory2Provider. That provider therefore has to be assigned above this line, and this
    // injector before cacheDataSourceProvider.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Takes 21 providers by position: the Application first, then twenty sources. Their order must
    // match DataSourceMembersInjector.create's parameters. Note that cacheDataSourceProvider comes
    // before cacheFactory2Provider here, the reverse of the order in which they were assigned.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(application, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);

    // Same on-demand lookup as the Application factory, but for the ServiceManager. A null from
    // the AppComponent throws on each get.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Pairs the DataRepository members injector with the ServiceManager provider. This is the same
    // injector-plus-provider shape that MyFollowPresenterFactory uses for its presenter.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Depends only on the ServiceManager, so it could sit anywhere after serviceManagerProvider.
    this.apiServiceProvider = ApiServiceFactory.create(serviceManagerProvider);

    // This injector takes dataRepositoryProvider, and the UserRepository injector below takes
    // userInfoRepositoryProvider. That fixes the chain DataRepository, then UserInfoRepository,
    // then UserRepository, and none of the three can move above the one before it.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, application, apiServiceProvider);

    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Another Application-only source with no field injection. It feeds only the presenter's
    // members injector.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // The UserRepository2 members injector draws on localDataSourceProvider and
    // draftFactoryProvider, and its factory also takes the ServiceManager and Application.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, application);

    // The presenter's member injection uses six providers: Application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource and UserRepository2. All six must already
    // be assigned.
    this.presenterMembersInjector = MyPublishQuestionPresenterMembersInjector.create(application, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider);

    // The view comes from builder.module, which build() has already checked is set.
    this.viewProvider = MyPublishQuestionViewFactory.create(builder.module);

    this.qAListLocalSourceProvider = QAListLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // The QaRepository members injector uses userInfoRepositoryProvider, so it has to follow that
    // repository's wiring.
    this.qaRepositoryMembersInjector = QaRepositoryMembersInjector.create(application, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, userInfoRepositoryProvider);

    this.qaRepositoryProvider = QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);

    // DoubleCheck keeps the first presenter the factory makes and returns it on every later get,
    // which matches the @FragmentScoped scope. A new component instance yields a new presenter.
    this.presenterProvider = DoubleCheck.provider(MyPublishQuestionPresenterFactory.create(presenterMembersInjector, viewProvider, qAListLocalSourceProvider, qaRepositoryProvider));

    // Wired last because it needs presenterProvider, which in turn depends on almost everything
    // above.
    this.fragmentMembersInjector = MyPublishQuestionMembersInjector.create(presenterProvider);
  }

  /**
   * Sets the fragment's mPresenter. Two fragments injected through one component receive the same
   * presenter because the provider is cached by DoubleCheck.
   */
  @Override
  public void inject(MyPublishQuestionFragment fragment) {  
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the two required inputs. The setters reject null at once, and build rejects either
   * input left unset, so initialize can read both without further checks.
   */
  public static final class Builder {
    private MyPublishQuestionModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * For example, builder().module(m).build() with no appComponent throws IllegalStateException
     * with the message ending in " must be set" after AppComponent's canonical name.
     */
    public MyPublishQuestionComponent build() {  
      if (module == null) {
        throw new IllegalStateException(MyPublishQuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPublishQuestionComponent(this);
    }

    public Builder module(MyPublishQuestionModule module) {  
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null module, so a
      // bad argument fails here rather than in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
