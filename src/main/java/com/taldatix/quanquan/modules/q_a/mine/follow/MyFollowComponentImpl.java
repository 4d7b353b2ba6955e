package com.taldatix.quanquan.modules.q_a.mine.follow;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdDataSource;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumCache;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSource;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProvider;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentDataSource;
import com.taldatix.quanquan.data.source.model.CommentDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DataBaseDataSource;
import com.taldatix.quanquan.data.source.model.DataBaseDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftDataSource;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheMembersInjector;
import com.taldatix.quanquan.data.source.model.ProfileDataSource;
import com.taldatix.quanquan.data.source.model.ProfileDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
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
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the follow screen's dependencies from the AppComponent and MyFollowModule given to the
 * Builder. Each built component keeps its own providers, so state held by a provider, such as the
 * single presenter, is per component.
 */
public final class MyFollowComponentImpl implements MyFollowComponent {
  private Provider<Application> applicationProvider;

  private Provider<CircleDataProvider> circleDataProviderProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<ActiveUserDataSource> activeUserDataSourceProvider;

  private Provider<AdDataSource> adDataSourceProvider;

  private Provider<AppDataSource> appDataSourceProvider;

  private Provider<AppInfoDataSource> appInfoDataSourceProvider;

  private Provider<ApplyDataSource> applyDataSourceProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<DraftDataSource> draftDataSourceProvider;

  private Provider<CollectDataSource> collectDataSourceProvider;

  private Provider<ConfigDataSource> configDataSourceProvider;

  private Provider<CouponDataSource> couponDataSourceProvider;

  private Provider<DataBaseDataSource> dataBaseDataSourceProvider;

  private Provider<BannerListDataSource> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private MembersInjector<GroupInfoCache> groupInfoCacheMembersInjector;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<AlbumCache> albumCacheProvider;

  private Provider<CommentDataSource> commentDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChooseResumeLocalSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<MyFollowPresenter> myFollowPresenterMembersInjector;

  private Provider<MyFollowContract.View> viewProvider;

  private Provider<ProfileDataSource> profileDataSourceProvider;

  private MembersInjector<QaRepository> qaRepositoryMembersInjector;

  private Provider<QaRepository> qaRepositoryProvider;

  private Provider<MyFollowPresenter> presenterProvider;

  private MembersInjector<MyFollowFragment> fragmentMembersInjector;

  @Override
  public void inject(MyFollowFragment instance) {
      injectFragment((MyFollowFragment)instance);
  }

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent. The assert is checked only when assertions are enabled.
   */
  private MyFollowComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of the provider fields passed to
   * it. Moving an assignment below its first use would hand null to the earlier create().
   */
  private void initialize(final Builder builder) {
    // Reads appComponent once when initialize runs, but calls Application() again on every get().
    // A null result throws NullPointerException with this message instead of passing null into the
    // data sources.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return application();
          }

          public Application application() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.circleDataProviderProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AccountDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.activeUserDataSourceProvider = ActiveUserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceProvider = AdDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceProvider = AppDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.appInfoDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceProvider = ApplyDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.draftDataSourceProvider = DraftFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.collectDataSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.couponDataSourceProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dataBaseDataSourceProvider = DataBaseDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceProvider = BannerListDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceProvider = UserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheDataSourceProvider = CacheDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // GroupInfoCache is the only data source here with a real members injector, fed by
    // cacheDataSourceProvider. The others use noOp, which injects nothing after construction.
    this.groupInfoCacheMembersInjector = GroupInfoCacheMembersInjector.create(cacheDataSourceProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(groupInfoCacheMembersInjector, applicationProvider);
    this.albumCacheProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentDataSourceProvider = CommentDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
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
    // Works the same way as the application provider. It must be assigned here because
    // dataRepositoryProvider and every repository below take it.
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
    // The DataRepository chain must be complete here because userInfoRepositoryMembersInjector
    // below takes dataRepositoryProvider.
    this.dataRepositoryProvider = DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    // This injector feeds userInfoRepositoryProvider, which both the userRepository injector and
    // the qaRepository injector need. It therefore has to come before both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            dataBaseDataSourceProvider,
            circleDataProviderProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // Depends on userInfoRepositoryProvider, assigned just above.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider = ChooseResumeLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(dataBaseDataSourceProvider, draftDataSourceProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector,
            serviceManagerProvider,
            applicationProvider);
    // Holds the six providers whose values are written into the presenter's fields after
    // MyFollowPresenterFactory constructs it.
    this.myFollowPresenterMembersInjector =
        MyFollowFragmentMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, dataBaseDataSourceProvider, remoteDataSourceProvider, userRepository2Provider);
    // The view comes only from the module passed to the Builder. The presenter therefore talks to
    // whatever view that module was built with.
    this.viewProvider = MyFollowViewFactory.create(builder.followModule);
    this.profileDataSourceProvider = ProfileDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Uses userInfoRepositoryProvider and the banner and advertising sources, all of which are
    // assigned earlier in this method.
    this.qaRepositoryMembersInjector =
        QaRepositoryMembersInjector.create(applicationProvider, bannerListDataSourceProvider, advertisingDataSourceProvider, userInfoRepositoryProvider);
    this.qaRepositoryProvider =
        QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // instance. Every fragment injected through this component therefore shares one presenter, and
    // a new component gives a new one.
    this.presenterProvider =
        DoubleCheck.provider(
            MyFollowPresenterFactory.create(
                myFollowPresenterMembersInjector,
                viewProvider,
                profileDataSourceProvider,
                qaRepositoryProvider));
    // Assigned last because it needs presenterProvider, which in turn needs every provider above.
    this.fragmentMembersInjector =
        PresenterMembersInjector.create(presenterProvider);
  }

  /**
   * Sets the fragment's presenter field. A null fragment makes the injector throw
   * NullPointerException.
   */
  public void injectFragment(MyFollowFragment myFollowFragment) {
    fragmentMembersInjector.injectMembers(myFollowFragment);
  }

  /**
   * Both appComponent and followModule are required. Calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyFollowModule followModule;

    private Builder() {
    }

    /**
     * followModule is checked first, so when both are missing the message names MyFollowModule.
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
     * Rejects null at once with a NullPointerException rather than failing later in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException. The module is the only source of the view.
     */
    public Builder followModule(MyFollowModule followModule) {
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }
  }
}
