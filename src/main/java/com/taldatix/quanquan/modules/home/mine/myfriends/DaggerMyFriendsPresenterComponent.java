/*
 * Wires the object graph that gives MyFriendsFragment its presenter. Builder collects a
 * MyFriendsModule and an AppComponent, and build stops unless both are set. The private
 * constructor then runs initialize, which assigns every provider field once, in dependency order.
 * Application and ServiceManager are fetched from the AppComponent on each request, and the view
 * comes from the module. Data sources, repositories and the presenter are layered on top of those.
 * inject hands the fragment to myFriendsFragmentMembersInjector, which asks
 * myFriendsPresenterProvider for a presenter and stores it in the fragment.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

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
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the single inject method of MyFriendsPresenterComponent. Its provider fields are
 * assigned only inside initialize and are not reassigned afterwards.
 */
public final class DaggerMyFriendsPresenterComponent implements MyFriendsPresenterComponent {
  /**
   * Forwards to the AppComponent on every get. A null answer fails at that point, not when the
   * component is built.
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
   * Fills CacheDataSource members from cacheFactory2Provider. Among the application-based data
   * sources, this is the only injector that is not a no-op.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Built from twenty-one providers, from applicationProvider through
   * appDataSourceFactoryProvider, so all of them must already hold values when it is created.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Combines dataRepositoryMembersInjector with serviceManagerProvider, and feeds both the user
   * info injector and the presenter injector.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Injects UserRepository2 members from localDataSourceProvider and draftFactoryProvider.
   */
  private MembersInjector<UserRepository2> applicationRepositoryMembersInjector;

  private Provider<UserRepository2> applicationRepositoryProvider;

  private Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<MyFriendsPresenter> myFriendsPresenterMembersInjector;

  /**
   * Supplies the fragment that was passed to MyFriendsModule, and serves as the presenter's
   * constructor argument.
   */
  private Provider<MyFriendsContract.View> viewProvider;

  /**
   * Backed by MyFriendsPresenter_Factory, whose get constructs a new presenter on every call.
   */
  private Provider<MyFriendsPresenter> myFriendsPresenterProvider;

  private MembersInjector<MyFriendsFragment> myFriendsFragmentMembersInjector;

  /**
   * Reachable only from Builder.build, which has already rejected a missing module or
   * AppComponent. The assert runs only when Java assertions are enabled.
   */
  private DaggerMyFriendsPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it names, so a
   * provider assigned after its consumer would be passed as null. For example,
   * dataRepositoryProvider needs serviceManagerProvider, which is assigned just before it.
   * Likewise, baseCircleRepositoryMembersInjector needs userInfoRepositoryProvider and
   * circleDataSourceFactoryProvider from earlier steps.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Copies the AppComponent out of the builder when this provider is created, so later
          // calls on the same Builder object do not change what it reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // AppComponent returns null, so get never hands out a null Application.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This and the following data-source providers pair the application provider with a no-op
    // members injector, meaning no fields are filled after construction. Of these, only
    // cacheDataSourceProvider below receives a real injector.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.articleFactoryProvider =
    	CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.bookFactoryProvider =
    	AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.cacheFactoryProvider =
    	ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.accountDataSourceProvider =
    	AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.draftFactoryProvider =
    	CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider =
    	GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider =
    	ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.adDataSourceFactoryProvider =
    	ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider =
    	ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider =
    	DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.advertisingDataSourceProvider =
    	AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // Needs cacheFactory2Provider from the step above, and must exist before it is passed to
    // cacheDataSourceProvider in the next step.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountRemoteSourceProvider =
    	AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // Written with its full package name because it is not imported. Every provider listed must be
    // assigned above this point, and all twenty-one are.
    this.dataRepositoryMembersInjector =
        com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(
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

    // Same pattern as applicationProvider: each get asks the AppComponent for its ServiceManager
    // and rejects null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs both dataRepositoryMembersInjector and serviceManagerProvider, which are assigned
    // earlier in initialize.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // The full package name separates this ApiServiceFactory from the imported model one, which
    // builds localDataSourceProvider. This one takes only the service manager.
    this.chapterRepositoryFactoryProvider =
    	com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Reads dataRepositoryProvider and chapterRepositoryFactoryProvider, so it can only come after
    // both are set.
    this.userInfoRepositoryMembersInjector =
    	CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // userInfoRepositoryProvider feeds this injector, which in turn feeds userRepositoryProvider.
    // Reordering the three would pass null providers.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider =
    	ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource> noOp(), applicationProvider);

    this.applicationRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    // Combines its injector with both the service manager and the application providers.
    this.applicationRepositoryProvider =
        ApplicationRepositoryFactory.create(
            applicationRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    this.circleDataSourceFactoryProvider =
        ActiveUserListProviderFactory.create(MembersInjectors.<CircleDataSourceFactory>noOp(), applicationProvider);

    // Gathers six providers already built above, including userInfoRepositoryProvider and the
    // circle data source created just before it.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepositoryFactory2.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            cacheFactory2Provider,
            circleDataSourceFactoryProvider);

    // The only BaseCircleRepository provider here, which is the type of MyFriendsPresenter's
    // injected circleRepository field.
    this.baseCircleRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory.create(baseCircleRepositoryMembersInjector, serviceManagerProvider);

    // Receives seven providers. It runs after a presenter has been constructed, not as part of the
    // constructor.
    this.myFriendsPresenterMembersInjector =
        MyFriendsPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            applicationRepositoryProvider,
            baseCircleRepositoryProvider);

    // Reads builder.myFriendsModule, which build has already checked is non-null. The module
    // returns the fragment given to its constructor.
    this.viewProvider = MyFriendsModule_ProvideViewFactory.create(builder.myFriendsModule);

    // Each get constructs MyFriendsPresenter with the view and then applies the members injector,
    // so injected fields are unset while the constructor runs.
    this.myFriendsPresenterProvider =
        MyFriendsPresenter_Factory.create(myFriendsPresenterMembersInjector, viewProvider);

    // Comes last because it needs the finished presenter provider.
    this.myFriendsFragmentMembersInjector =
        MyFriendsFragmentMembersInjector.create(myFriendsPresenterProvider);
  }

  /**
   * Each call obtains a new presenter, so injecting the same fragment twice leaves it holding the
   * second instance.
   */
  @Override
  public void inject(MyFriendsFragment fragment) {
    myFriendsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The private constructor means instances come only from the
   * static builder method.
   */
  public static final class Builder {
    private MyFriendsModule myFriendsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when neither is set the error names
     * MyFriendsModule. The message is the canonical class name followed by must be set.
     */
    public MyFriendsPresenterComponent build() {
      if (myFriendsModule == null) {
        throw new IllegalStateException(MyFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFriendsPresenterComponent(this);
    }

    public Builder myFriendsModule(MyFriendsModule myFriendsModule) {
      // A null argument fails here with NullPointerException, not later in build.
      this.myFriendsModule = Preconditions.checkNotNull(myFriendsModule);
      return this;
    }

    /**
     * Only null-checks the ShareModule. Nothing is stored and initialize never reads one, so
     * calling this does not change the graph.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately, as with the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
