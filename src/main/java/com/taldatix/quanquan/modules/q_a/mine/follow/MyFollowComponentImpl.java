/*
 * Builds the dependency graph that supplies a MyFollowFragment with its presenter, using objects
 * taken from an AppComponent and a MyFollowModule. A Builder collects both, the private
 * constructor runs initialize once, and initialize wires every Provider and MembersInjector field
 * in dependency order so each create call receives providers that are already assigned.
 * Data-source providers are built from the Application provider, repository providers combine
 * those with the ServiceManager provider, and the presenter provider combines repositories with
 * the view supplied by the module. Injecting a fragment walks this chain: the fragment injector
 * asks the memoized presenter provider, which builds the presenter once per component instance.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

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
import com.taldatix.quanquan.data.source.model.ProfileDataSource;
import com.taldatix.quanquan.data.source.model.ProfileDataSourceFactory;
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

public final class MyFollowComponentImpl implements MyFollowComponent {
  /**
   * Every field is assigned once, inside initialize, and nothing shown reassigns it, so the graph
   * stays fixed for the lifetime of the component.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> circleDataProviderProvider;

  private Provider<ArticleFactory> accountDataSourceProvider;

  private Provider<AlbumFactory> activeUserDataSourceProvider;

  private Provider<AudioFactory> adDataSourceProvider;

  private Provider<BookFactory> appDataSourceProvider;

  private Provider<CacheFactory> appInfoDataSourceProvider;

  private Provider<UserDataSourceFactory> applyDataSourceProvider;

  private Provider<AccountDataSource> chatDataSourceProvider;

  private Provider<DraftFactory> draftDataSourceProvider;

  private Provider<GroupInfoCache> collectDataSourceProvider;

  private Provider<ApplyDataSourceFactory> configDataSourceProvider;

  private Provider<AdDataSourceFactory> couponDataSourceProvider;

  private Provider<LocalDataSource> dataBaseDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> userDataSourceProvider;

  private Provider<CacheFactory2> cacheDataSourceProvider;

  private MembersInjector<CacheDataSource> groupInfoCacheMembersInjector;

  private Provider<CacheDataSource> groupInfoCacheProvider;

  private Provider<AccountRemoteSource> albumCacheProvider;

  private Provider<AppDataSourceFactory> commentDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<MyFollowPresenter> myFollowPresenterMembersInjector;

  private Provider<MyFollowContract.View> viewProvider;

  private Provider<ProfileDataSource> profileDataSourceProvider;

  private MembersInjector<QaRepository> qaRepositoryMembersInjector;

  private Provider<QaRepository> qaRepositoryProvider;

  private Provider<MyFollowPresenter> presenterProvider;

  /**
   * This is the only injector that inject reaches; it writes the presenter into the fragment.
   */
  private MembersInjector<MyFollowFragment> fragmentMembersInjector;

  /**
   * Forwards to injectFragment, so both entry points set the fragment's presenter through
   * fragmentMembersInjector.
   */
  @Override
  public void inject(MyFollowFragment instance) {
      injectFragment((MyFollowFragment)instance);
  }

  /**
   * Reached only through Builder.build, which has already rejected a missing AppComponent or
   * MyFollowModule; the assert adds a check only when assertions are enabled.
   */
  private MyFollowComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects passed to it at that
   * moment, so a field used before its assignment would be captured as null. For example,
   * dataRepositoryMembersInjector takes twenty-one providers, all assigned above it, and
   * dataRepositoryProvider then needs both that injector and serviceManagerProvider.
   */
  private void initialize(final Builder builder) {
    // Adapts AppComponent.Application() to a Provider; get does not cache, so it asks the
    // component on every call, and a null result throws NullPointerException with the given
    // message.
    this.applicationProvider =
        new Factory<Application>() {
          // Read from the builder when initialize runs, so later setter calls on that Builder do
          // not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return application();
          }

          public Application application() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each of these data-source factories gets a no-op members injector, so nothing is injected
    // into the created object afterwards, and each depends only on the Application provider.
    this.circleDataProviderProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.activeUserDataSourceProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.appInfoDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftDataSourceProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.collectDataSourceProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configDataSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.couponDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dataBaseDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceProvider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheDataSourceProvider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Built from cacheDataSourceProvider, so it must come after that assignment;
    // groupInfoCacheProvider is the one data-source provider here that gets a real members
    // injector instead of a no-op one.
    this.groupInfoCacheMembersInjector = CacheDataSourceMembers.create(cacheDataSourceProvider);
    this.groupInfoCacheProvider = ActiveUserDataSourceFactory.create(groupInfoCacheMembersInjector, applicationProvider);
    this.albumCacheProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.commentDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Gathers the Application provider and every data-source provider assigned above into the
    // members injector for DataRepository; each argument must already be non-null at this point.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            circleDataProviderProvider,
            accountDataSourceProvider,
            activeUserDataSourceProvider,
            adDataSourceProvider,
            appDataSourceProvider,
            appInfoDataSourceProvider,
            applyDataSourceProvider,
            chatDataSourceProvider,
            draftDataSourceProvider,
            collectDataSourceProvider,
            configDataSourceProvider,
            couponDataSourceProvider,
            dataBaseDataSourceProvider,
            bannerListDataSourceProvider,
            advertisingDataSourceProvider,
            userDataSourceProvider,
            groupInfoCacheProvider,
            cacheDataSourceProvider,
            albumCacheProvider,
            commentDataSourceProvider);
    // Uses the same adapter pattern as applicationProvider, for the ServiceManager taken from the
    // AppComponent; a null serviceManager() result throws NullPointerException on each get.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return serviceManager();
          }

          public ServiceManager serviceManager() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Repository providers pair a members injector with serviceManagerProvider;
    // dataRepositoryProvider must exist before the UserInfoRepository injector below, which takes
    // it as an argument.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            dataBaseDataSourceProvider,
            circleDataProviderProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // These three assignments form a chain: userInfoRepositoryProvider feeds
    // userRepositoryMembersInjector, which feeds userRepositoryProvider, so they cannot be
    // reordered.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(dataBaseDataSourceProvider, draftDataSourceProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector,
            serviceManagerProvider,
            applicationProvider);
    // Collects the six providers used to fill the presenter's members after it is created:
    // Application, DataRepository, UserRepository, the dataBase data source, the remote data
    // source and UserRepository2.
    this.myFollowPresenterMembersInjector =
        MyFollowFragmentMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, dataBaseDataSourceProvider, remoteDataSourceProvider, userRepository2Provider);
    // The view comes from the MyFollowModule held by the builder, which build guarantees is
    // non-null.
    this.viewProvider = MyFollowViewFactory.create(builder.followModule);
    this.profileDataSourceProvider = ProfileDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Reuses userInfoRepositoryProvider together with the banner and advertising providers, so it
    // depends on assignments made earlier in this method.
    this.qaRepositoryMembersInjector =
        QaRepositoryMembersInjector.create(applicationProvider, bannerListDataSourceProvider, advertisingDataSourceProvider, userInfoRepositoryProvider);
    this.qaRepositoryProvider =
        QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);
    // DoubleCheck.provider memoizes the result: the first get builds the presenter from the
    // injector, view, profile data source and QA repository, and every later get on this component
    // returns that same instance, including repeat inject calls.
    this.presenterProvider =
        DoubleCheck.provider(
            MyFollowPresenterFactory.create(
                myFollowPresenterMembersInjector,
                viewProvider,
                profileDataSourceProvider,
                qaRepositoryProvider));
    // Assigned last because it needs the memoized presenter provider.
    this.fragmentMembersInjector =
        PresenterMembersInjector.create(presenterProvider);
  }

  /**
   * The fragment must be non-null, because the injector throws NullPointerException otherwise.
   */
  public void injectFragment(MyFollowFragment myFollowFragment) {
    fragmentMembersInjector.injectMembers(myFollowFragment);
  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull, and build rejects an
   * unset value, so a component is only created when both dependencies are present.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyFollowModule followModule;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are missing the exception names MyFollowModule;
     * each build call creates a new component that memoizes its own presenter.
     */
    public MyFollowComponent build() {
      if (followModule == null) {
        throw new IllegalStateException(MyFollowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyFollowComponentImpl(this);
    }

    /**
     * Returns this for chaining; calling it again replaces the stored value, which affects only
     * components built afterwards.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder followModule(MyFollowModule followModule) {
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }
  }
}
