/*
 * Wires the object graph for the subscription screen. The Builder collects a SubscriptionModule
 * and an AppComponent, and build checks that both are set. The constructor then runs initialize
 * once, which chains providers from the application and service manager up through data sources,
 * repositories, the presenter and the fragment's members injector. inject fills a
 * SubscriptionFragment through that injector, which asks the presenter provider for a new
 * SubscriptionPresenter on each call. Every field is assigned in initialize and never reassigned
 * afterwards.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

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
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDaggerBuilder implements SubscriptionPresenterComponent {
  /**
   * Each provider field is assigned once, in initialize, in the order its dependents need it. Only
   * subscriptionFragmentMembersInjector is read after initialize returns.
   */
  private Provider<SpecialRepository> specialRepository;

  private MembersInjector<SubscriptionPresenter> subscriptionPresenterMembersInjector;

  private Provider<SubscriptionContract.View> view;

  private Provider<UserRepository> userRepository;

  private MembersInjector<SubscriptionFragment> subscriptionFragmentMembersInjector;

  private Provider<SubscriptionPresenter> subscriptionPresenter;

  private Provider<Application> application;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository2> userRepository2;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepository;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactory;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<AccountDataSourceFactory> accountDataSourceFactory;

  private Provider<AlbumFactory> albumFactory;

  private Provider<AudioFactory> audioFactory;

  private Provider<BookFactory> bookFactory;

  private Provider<CacheFactory> cacheFactory;

  private Provider<UserDataSourceFactory> userDataSourceFactory;

  private Provider<AccountDataSource> accountDataSource;

  private Provider<DraftFactory> draftFactory;

  private Provider<GroupInfoCache> groupInfoCache;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactory;

  private Provider<AdDataSourceFactory> adDataSourceFactory;

  private Provider<LocalDataSource> localDataSource;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactory;

  private Provider<AdvertisingDataSource> advertisingDataSource;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2;

  private Provider<CacheFactory2> cacheFactory2;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSource;

  private Provider<AccountRemoteSource> accountRemoteSource;

  private Provider<AppDataSourceFactory> appDataSourceFactory;

  private Provider<ArticleFactory> articleFactory;

  private Provider<ServiceManager> serviceManager;

  private Provider<DataRepository> dataRepository;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<RemoteDataSource> remoteDataSource;

  /**
   * Interface entry point; it forwards to injectFragment, so both methods inject in exactly the
   * same way.
   */
  @Override
  public void inject(SubscriptionFragment arg0) {
    injectFragment((SubscriptionFragment) arg0);
  }

  /**
   * Private, so only Builder.build creates the component, after its null checks. The assert runs
   * only when the JVM has assertions enabled.
   */
  private SubscriptionDaggerBuilder(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Both subscriptionModule and appComponent must be set on it
   * before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. Each create call receives a field's current value, so a
   * field must be assigned before any later line passes it on; otherwise the consumer is handed
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Takes appComponent from the builder once, when this factory is created, but calls
    // appComponent.Application() on every get.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return provideApplication();
          }

          // checkNotNull turns a null application into a NullPointerException with this message
          // here, rather than in some dependent object.
          public Application provideApplication() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider and the model-layer providers that follow each get a no-op members injector
    // plus the application provider as their only inputs.
    this.accountDataSourceFactory =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.articleFactory = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumFactory = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.audioFactory = CommentFactory.create(MembersInjectors.noOp(), application);

    this.bookFactory = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.cacheFactory = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userDataSourceFactory =
        AccountFactory.create(MembersInjectors.noOp(), application);

    this.accountDataSource = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.draftFactory = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.groupInfoCache = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.applyDataSourceFactory = ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.adDataSourceFactory = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Fully qualified because ApiServiceFactory from the repository package is imported under the
    // short name and used for chapterRepositoryFactory.
    this.localDataSource = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.bannerListDataSourceFactory =
        DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.advertisingDataSource = AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.accountDataSourceFactory2 =
        ActivityFactory.create(MembersInjectors.noOp(), application);

    // Must stay before the next line, which builds the cache data source injector from
    // cacheFactory2.
    this.cacheFactory2 = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2);

    // Unlike its neighbours, this provider gets a real members injector: the one built from
    // cacheFactory2 just above.
    this.cacheDataSource =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSource = AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appDataSourceFactory =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Takes the application plus twenty providers created above, twenty-one in all, so every one
    // of them must already be assigned. dataRepository uses this injector next.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            application,
            accountDataSourceFactory,
            articleFactory,
            albumFactory,
            audioFactory,
            bookFactory,
            cacheFactory,
            userDataSourceFactory,
            accountDataSource,
            draftFactory,
            groupInfoCache,
            applyDataSourceFactory,
            adDataSourceFactory,
            localDataSource,
            bannerListDataSourceFactory,
            advertisingDataSource,
            accountDataSourceFactory2,
            cacheDataSource,
            cacheFactory2,
            accountRemoteSource,
            appDataSourceFactory);

    // Follows the same pattern as the application factory: appComponent is captured once,
    // serviceManager() is called on each get, and a null result throws NullPointerException.
    this.serviceManager =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return provideServiceManager();
          }

          public ServiceManager provideServiceManager() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the data-source injector above with the service manager. It is later passed to the
    // user info injector and to the presenter injector.
    this.dataRepository =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManager);

    // Uses the repository-package ApiServiceFactory, which needs only the service manager.
    this.chapterRepositoryFactory = ApiServiceFactory.create(serviceManager);

    // Needs four earlier providers plus the application, so it must come after both dataRepository
    // and chapterRepositoryFactory.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSource,
            accountDataSourceFactory,
            dataRepository,
            application,
            chapterRepositoryFactory);

    this.userInfoRepository =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManager);

    // userRepository is built on userInfoRepository through this injector, so these three steps
    // must keep their order.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepository);

    this.userRepository =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManager);

    this.remoteDataSource = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // userRepository2 takes localDataSource and draftFactory through its injector, plus the
    // service manager and the application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSource, draftFactory);

    this.userRepository2 =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManager, application);

    // The injector for specialRepository needs only the application; the repository itself also
    // takes the service manager.
    this.specialRepositoryMembersInjector =
        SpecialRepositoryMembersInjector.create(application);

    this.specialRepository =
        SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManager);

    // The seven providers have distinct types and follow the SubscriptionPresenter_MembersInjector
    // parameters in order, so swapping two fails to compile. All seven must already be assigned at
    // this point.
    this.subscriptionPresenterMembersInjector =
        SubscriptionPresenter_MembersInjector.create(
            application,
            dataRepository,
            userRepository,
            localDataSource,
            remoteDataSource,
            userRepository2,
            specialRepository);

    // The view comes from the module passed to the Builder, which build has already checked is not
    // null.
    this.view = SubscriptionModule_ProvideViewFactory.create(builder.subscriptionModule);

    // Creates a new presenter on each get. The view goes into the presenter's constructor, and the
    // seven providers above are injected afterwards.
    this.subscriptionPresenter =
        SubscriptionPresenterFactory.create(subscriptionPresenterMembersInjector, view);

    // Last step; injectFragment uses only this injector.
    this.subscriptionFragmentMembersInjector =
        SubscriptionFragment_MembersInjector.create(subscriptionPresenter);
  }

  /**
   * Each call leads to presenterProvider.get() and so to a newly built SubscriptionPresenter, even
   * for a fragment that was injected before.
   */
  public void injectFragment(SubscriptionFragment arg0) {
    subscriptionFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Collects the two required inputs. The setters return this for chaining, and the last value set
   * wins.
   */
  public static final class Builder {
    private SubscriptionModule subscriptionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks subscriptionModule first, then appComponent, and throws IllegalStateException naming
     * the first one missing. Each call returns a new component.
     */
    public SubscriptionPresenterComponent build() {
      if (subscriptionModule == null) {
        throw new IllegalStateException(
            SubscriptionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionDaggerBuilder(this);
    }

    /**
     * @deprecated The module instance is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * Rejects null here with NullPointerException, so a null module fails at this setter rather
     * than in build.
     */
    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    /**
     * Same null rule as subscriptionModule. The application and service manager factories read
     * this component later, on each get.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
