/*
 * Builds the dependency graph for the topic list screen and uses it to inject TopicListFragment.
 * The Builder collects a TopicListModule and an AppComponent, and build refuses to proceed without
 * either. The constructor then runs initialize once to assign every provider field. Application
 * and ServiceManager come lazily from the AppComponent, data-source factories built from the
 * application feed the DataRepository injector, and the repositories layer on ServiceManager and
 * on each other. The chain ends in the presenter provider, which the fragment injector calls on
 * each inject.
 */
package com.taldatix.quanquan.modules.topic.main;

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
import com.taldatix.quanquan.data.source.model.TopicLocalDataSource;
import com.taldatix.quanquan.data.source.model.TopicLocalDataSourceProvider;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicListComponent implements TopicListComponent {
  /**
   * Every field below is assigned only inside initialize, once per component, and is read by the
   * injectors wired there.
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

  private MembersInjector<TopicListPresenter> topicListPresenterMembersInjector;

  private Provider<TopicListContract.View> viewProvider;

  private MembersInjector<TopicRepository> topicRepositoryMembersInjector;

  private Provider<TopicRepository> topicRepositoryProvider;

  private Provider<TopicLocalDataSource> topicLocalDataSourceProvider;

  private Provider<TopicListPresenter> topicListPresenterProvider;

  private MembersInjector<TopicListFragment> topicListFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerTopicListComponent(Builder builder) {
    // build passes this, so the builder is non-null on that path; the assert only runs with
    // assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the field's current reference, so a
   * provider must be assigned before any later line passes it on. For example, moving the
   * dataRepositoryProvider assignment below the CircleCacheFactory call would hand that call a
   * null.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent for the Application on every get() rather than once, and checkNotNull
    // turns a null result into a NullPointerException carrying the given message.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each factory in this run receives a no-op members injector and the application provider, so
    // its object is built through its constructor alone; the field names, not the factory class
    // names, are what the later wiring refers to.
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
    // Needs cacheFactory2Provider, so it follows that assignment. The next line gives its result
    // to the cache data-source factory, the one entry in this run with a real members injector
    // instead of noOp.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Receives twenty-one providers positionally; their order follows the create signature, which
    // differs from the assignment order above (cacheDataSourceProvider comes before
    // cacheFactory2Provider).
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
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
    // Built like the application factory, reading serviceManager() from the AppComponent on each
    // get() and rejecting a null result.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DataRepository is the first object here that needs both the members injector assembled above
    // and ServiceManager.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written fully qualified because the imported ApiServiceFactory is the model-package class of
    // the same simple name; this one takes only the ServiceManager provider.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Depends on dataRepositoryProvider and chapterRepositoryFactoryProvider, so it must come
    // after both; repositories then chain as DataRepository, UserInfoRepository, UserRepository.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The UserRepository injector takes only the UserInfoRepository provider, which is why that
    // provider is assigned first.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    // Pairs the UserRepository injector with ServiceManager, following the same
    // injector-then-factory pattern as UserInfoRepository.
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 draws on the same localDataSourceProvider and draftFactoryProvider instances
    // already handed to the DataRepository injector.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    // Unlike the other repository providers, this one also receives the application provider
    // alongside ServiceManager.
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // The six providers line up positionally with the TopicListPresenterMembersInjector
    // constructor: application, DataRepository, UserRepository, LocalDataSource, RemoteDataSource,
    // UserRepository2.
    this.topicListPresenterMembersInjector =
        TopicListPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider);
    // Reads builder.topicListModule here; build has already guaranteed it is non-null, so
    // TopicListViewProvider's assert holds.
    this.viewProvider = TopicListViewProvider.create(builder.topicListModule);
    // The topic repository reuses the cache, article and album factories and the
    // UserInfoRepository provider created above.
    this.topicRepositoryMembersInjector =
        TopicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            cacheFactoryProvider,
            articleFactoryProvider,
            albumFactoryProvider);
    // Built from its injector and ServiceManager, like the other repository providers.
    this.topicRepositoryProvider = TopicRepositoryProvider.create(topicRepositoryMembersInjector, serviceManagerProvider);
    // Like the early data sources, this one gets a no-op members injector and only the application
    // provider.
    this.topicLocalDataSourceProvider = TopicLocalDataSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
    // Combines the constructor inputs (view, topic repository, topic local data source) with the
    // members injector that fills the presenter's base fields afterwards.
    this.topicListPresenterProvider =
        TopicListPresenterProvider.create(
            topicListPresenterMembersInjector, viewProvider, topicRepositoryProvider, topicLocalDataSourceProvider);
    // Last in the chain because it depends on the presenter provider just assigned.
    this.topicListFragmentMembersInjector =
        TopicListFragmentMembersInjector.create(topicListPresenterProvider);
  }

  /**
   * Meets the InjectComponent contract by delegating to injectFragment.
   */
  @Override
  public void inject(TopicListFragment instance) {
    injectFragment((TopicListFragment) instance);
  }

  public void injectFragment(TopicListFragment fragment) {
    // Each call asks topicListPresenterProvider for a value, and that provider constructs a new
    // TopicListPresenter every time, so injecting twice gives the fragment two different
    // presenters.
    topicListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; each setter returns the builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    private TopicListModule topicListModule;

    private AppComponent appComponent;

    private Builder() {}

    public TopicListComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // TopicListModule.
      if (topicListModule == null) {
        throw new IllegalStateException(TopicListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are present here, and initialize reads them from this builder while the
      // component is constructed.
      return new DaggerTopicListComponent(this);
    }

    public Builder topicListModule(TopicListModule topicListModule) {
      // checkNotNull throws at once for a null argument, so build's own checks only catch a setter
      // that was never called.
      this.topicListModule = Preconditions.checkNotNull(topicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
