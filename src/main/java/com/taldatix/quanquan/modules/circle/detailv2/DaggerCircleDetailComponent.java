/*
 * Wires CircleDetailPresenter and its data layer for the circle screen and the circle and post
 * search. The Builder takes three required parts: the circle detail module, which supplies the
 * view; the share module, which supplies the share policy; and the app component, which supplies
 * the Application and the ServiceManager. build throws IllegalStateException when any part is
 * missing. The constructor runs initialize once and stores a chain of providers, each built from
 * providers already assigned, and objects are only created when a get is called.
 * inject(CircleDetailFragment) fills the fragment's fields, including a presenter built from this
 * chain.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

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

import com.taldatix.quanquan.data.source.model.CircleDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the circle screen and the circle and post search, written in the style of the generated ones: the data layer is wired as in the other circle components.
 */
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
  /**
   * Read by most providers below; every get asks the app component again rather than keeping the
   * first result.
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
   * Kept because CacheDataSource, unlike the other sources here, gets a real members injector, one
   * that reads the cache factory, instead of a no-op one.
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

  private Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  /**
   * The BaseCircleRepository that the presenter's constructor receives for all its circle
   * requests.
   */
  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ReportRepository> reportRepositoryProvider;

  private Provider<CircleDataSource> circleDataSourceProvider;

  private Provider<SharePolicy> sharePolicyProvider;

  /**
   * Supplies the view held by the CircleDetailModule the fragment passes in, which becomes the
   * presenter's root view.
   */
  private Provider<CircleDetailContract.View> viewProvider;

  private MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector;

  /**
   * Both fragment inject methods go through this provider to get a presenter.
   */
  private Provider<CircleDetailPresenter> circleDetailPresenterProvider;

  private MembersInjector<CircleDetailFragment> circleDetailFragmentMembersInjector;

  /**
   * Private, so only Builder.build creates the component, and only after it has checked all three
   * parts.
   */
  private DaggerCircleDetailComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order; each create() takes the provider objects already
   * stored, so a provider read before its own line is assigned would be null.
   */
  private void initialize(final Builder builder) {
    // NullPointerException.
    this.applicationProvider =
        new Factory<Application>() {
          // Read once when initialize runs, so setting the builder again afterwards does not
          // change this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from the app component throws with this message instead of being
            // passed on.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // These sources get a no-op members injector, so only the Application constructor argument is
    // supplied.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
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
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // Must follow cacheFactory2Provider, which is its only input.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    // Takes the members injector built just above in place of a no-op one, with the Application as
    // its other input.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Arguments are positional and must match DataSourceMembersInjector.create's parameter order
    // exactly; two providers of one type swapped would still compile.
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
    // Lazy, null-checked lookup of the parent's ServiceManager, used by every repository provider
    // below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once, the same way as for the Application provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DataRepository needs both its members injector and ServiceManager, so it must come after the
    // two blocks above.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written out in full because a different ApiServiceFactory, from the model package, is
    // imported and used for localDataSourceProvider.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Needs dataRepositoryProvider and chapterRepositoryFactoryProvider to be set first.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // Built from the members injector above and the service manager; the user repository below
    // depends on it in turn.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    // Follows its members injector, which needs the user info repository assigned two statements
    // earlier.
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // A source with a no-op injector whose only reader is the presenter's members injector.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // UserRepository2 member injection reads the local data source and the draft factory, both
    // assigned earlier.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);
    // Unlike the other repositories here, this one also takes the Application.
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    this.circleDataSourceFactoryProvider =
        ActiveUserListProviderFactory.create(
            MembersInjectors.<CircleDataSourceFactory>noOp(), applicationProvider);
    // BaseCircleRepository pulls six providers; it must follow userInfoRepositoryProvider and
    // circleDataSourceFactoryProvider.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepositoryFactory2.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            cacheFactory2Provider,
            circleDataSourceFactoryProvider);
    // Pairs the six-provider members injector above with the service manager.
    this.baseCircleRepositoryProvider =
        BaseCircleRepositoryFactory.create(
            baseCircleRepositoryMembersInjector, serviceManagerProvider);

    // Its members injector is built inline and not kept in a field, since nothing else here reads
    // it; it needs the user info repository, so it must follow that provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            BaseDynamicRepositoryMembersInjector.create(
                userInfoRepositoryProvider, applicationProvider, cacheFactoryProvider,
                articleFactoryProvider, albumFactoryProvider),
            serviceManagerProvider);
    // Needs only the service manager and no members injector.
    this.reportRepositoryProvider = ReportRepositoryFactory.create(serviceManagerProvider);
    // Every get builds a new CircleDataSource on the Application; the presenter reads and saves
    // its search history through it.
    this.circleDataSourceProvider =
        new Factory<CircleDataSource>() {
          @Override
          public CircleDataSource get() {
            return new CircleDataSource(applicationProvider.get());
          }
        };
    // The share module from the builder supplies the policy that the presenter casts when it sets
    // its share listeners.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    // The module built with the fragment supplies the view, so the presenter's root view is the
    // fragment that made this component.
    this.viewProvider = CircleDetailModule_ProvideViewFactory.create(builder.circleDetailModule);
    // Eight providers in the order of CircleDetailPresenter_MembersInjector.create().
    this.circleDetailPresenterMembersInjector =
        CircleDetailPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseDynamicRepositoryProvider,
            reportRepositoryProvider);
    // After the members injector, the arguments follow the order of the presenter's constructor:
    // view, cache factory, cache data source, share policy, circle data source, account source and
    // circle repository.
    this.circleDetailPresenterProvider =
        CircleDetailPresenter_Factory.create(
            circleDetailPresenterMembersInjector,
            viewProvider,
            cacheFactory2Provider,
            cacheDataSourceProvider,
            sharePolicyProvider,
            circleDataSourceProvider,
            accountRemoteSourceProvider,
            baseCircleRepositoryProvider);
    // The fragment's injector needs only the presenter provider and gets its presenter through it.
    this.circleDetailFragmentMembersInjector =
        CircleDetailFragment_MembersInjector.create(circleDetailPresenterProvider);

  }

  /**
   * The activity hosts the fragment, which injects itself; nothing of the activity is injected.
   */
  @Override
  public void inject(CircleDetailActivity activity) {
  }

  @Override
  public void inject(CircleDetailFragment circleDetailFragment) {
    // Reached from CircleDetailFragment.componentInject, whose argument is typed as that class.
    circleDetailFragmentMembersInjector.injectMembers(circleDetailFragment);
  }

  /**
   * The presenter sets itself on the fragment when its members are injected.
   */
  @Override
  public void inject(BaseCircleDetailFragment baseCircleDetailFragment) {
    // A null fragment throws NullPointerException before anything is built.
    if (baseCircleDetailFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Builds a presenter whose root view is the module's view; the returned reference is not
    // stored here.
    circleDetailPresenterProvider.get();
  }

  /**
   * Collects the three parts; each setter rejects null at once, and build rejects any part that
   * was never set.
   */
  public static final class Builder {
    private CircleDetailModule circleDetailModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in order, so with several parts missing the message names the circle detail
     * module first.
     */
    public CircleDetailComponent build() {
      if (circleDetailModule == null) {
        throw new IllegalStateException(CircleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleDetailComponent(this);
    }

    public Builder circleDetailModule(CircleDetailModule circleDetailModule) {
      // checkNotNull throws NullPointerException on null, so a bad part fails at its setter rather
      // than later in build.
      this.circleDetailModule = Preconditions.checkNotNull(circleDetailModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

}
