/*
 * Wires MyCodeActivity's presenter from three inputs. The app-wide component supplies the
 * Application and the ServiceManager, the MyCode module supplies the view, and the share module
 * supplies the share policy. Construction runs initialize once, which layers providers from plain
 * data sources up through DataRepository, UserInfoRepository, UserRepository and UserRepository2
 * to the presenter, and finally to the activity's members injector. After that the object only
 * answers inject, and no field changes again. None of the providers is wrapped here in a caching
 * provider, so each factory decides whether instances are shared.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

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
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MyCodePresenter with its repositories, its view and the activity's share policy, then
 * injects it into MyCodeActivity. Instances come only from Builder.build().
 */
public final class DaggerMyCodeComponent implements MyCodeComponent {
  /**
   * Every field is assigned once inside initialize and then read only through the chain built
   * there. Provider fields hand out instances, and MembersInjector fields fill the fields of an
   * instance that another provider made.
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
  private Provider<SharePolicy> sharePolicyProvider;
  private MembersInjector<MyCodePresenter> myCodePresenterMembersInjector;
  private Provider<MyCodeContract.View> viewProvider;
  private Provider<MyCodePresenter> myCodePresenterProvider;
  private MembersInjector<MyCodeActivity> myCodeActivityMembersInjector;

  /**
   * Wiring happens eagerly here, so every provider object in the chain exists as soon as build()
   * returns.
   */
  private DaggerMyCodeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new builder, so builders are never shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() receives a field's current value, so every provider comes after the ones it takes.
   */
  private void initialize(final Builder builder) {

    // Reads the Application from the app component lazily, so the null check runs at each get()
    // and not when the component is built.
    this.applicationProvider = new Factory<Application>() {
      // This is captured when initialize runs, so changing the builder afterwards does not reach
      // this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each source below, except CacheDataSource, is made the same way. It gets a no-op members
    // injector, so nothing is injected into it after construction, and it takes the application
    // provider as its only dependency.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(
        MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(
        MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(
        MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(
        MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(
        MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(
        MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(
        MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(
        MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(
        MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(
        MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(
        MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(
        MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    // The package is written out because the repository package has a class with the same simple
    // name, which chapterRepositoryFactoryProvider uses further down.
    this.localDataSourceProvider = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(
        MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(
        MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(
        MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(
        MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    // This must come before the CacheDataSource injector below, the only source wiring that takes
    // another source's provider.
    this.cacheFactory2Provider = LocalCacheFactory.create(
        MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // CacheDataSource is the one source with a field to inject, taken from cacheFactory2Provider.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    // The CacheDataSource wiring does not need these two, so their place after it is free; they
    // only have to come before the DataRepository injector.
    this.accountRemoteSourceProvider = AccountLocalSource.create(
        MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(
        MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // The argument order is DataSourceMembersInjector.create's.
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

    // Same lazy pattern as the application provider: a null ServiceManager from the app component
    // throws NullPointerException on get(), not at build().
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the DataRepository injector with the service manager provider. Every repository
    // provider below also takes serviceManagerProvider, so that provider has to be built before
    // all of them.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Depends on the service manager alone, and in this class it is used only as an input to the
    // UserInfoRepository injector.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // The UserInfoRepository injector needs two sources, DataRepository, the application and the
    // chapter provider. Moving it above dataRepositoryProvider would hand
    // CircleCacheFactory.create a null, because fields start out null.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);

    // Built from that injector and the service manager, it feeds both the UserRepository injector
    // and the presenter's own injector.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository's only injected dependency is the UserInfoRepository, so that repository has
    // to be wired first.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    // Same shape as the DataRepository provider: an injector plus the service manager.
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // A plain source again, placed late because only the presenter's injector uses it.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(
        MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // UserRepository2 draws on two of the plain sources, local data and drafts.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    // Besides its injector and the service manager, this is the only repository provider that also
    // takes the application.
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // The share policy works on the activity that the share module was given.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

    // The argument order is MyCodePresenter_MembersInjector.create's.
    this.myCodePresenterMembersInjector =
        MyCodePresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            userInfoRepositoryProvider,
            sharePolicyProvider);

    // Takes the module as the builder held it during initialize, so each component keeps the
    // module it was built with.
    this.viewProvider = MyCodeModule_ProvideMyCodeViewFactory.create(builder.myCodeModule);

    // The presenter provider pairs the fully wired members injector with the view, and nothing
    // else is passed here.
    this.myCodePresenterProvider =
        MyCodePresenter_Factory.create(myCodePresenterMembersInjector, viewProvider);

    // The last link: the activity's injector holds only the presenter provider, so every other
    // provider is reached through it.
    this.myCodeActivityMembersInjector = MyCodeActivity_MembersInjector.create(myCodePresenterProvider);
  }

  /**
   * Delegates entirely to the activity injector; the component adds no checks of its own, so that
   * injector handles a null activity.
   */
  @Override
  public void inject(MyCodeActivity activity) {
    myCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs and holds no other state. build may be called more than once, and
   * each call produces a separate component with its own providers.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build checks each one before creating the
     * component.
     */
    private MyCodeModule myCodeModule;
    private ShareModule shareModule;
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get a builder.
     */
    private Builder() {
    }

    /**
     * All three inputs are required; a missing one throws IllegalStateException naming its class.
     */
    public MyCodeComponent build() {
      // The checks run in field order, so with all three inputs missing the message names
      // MyCodeModule.
      if (myCodeModule == null) {
        throw new IllegalStateException(MyCodeModule.class.getCanonicalName() + " must be set");
      }
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies out what it needs, so setting new inputs on this builder afterwards does
      // not reach the returned component.
      return new DaggerMyCodeComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException, so build's IllegalStateException only
     * ever means the setter was never called. Calling the setter twice keeps the last module.
     */
    public Builder myCodeModule(MyCodeModule myCodeModule) {
      this.myCodeModule = Preconditions.checkNotNull(myCodeModule);
      return this;
    }

    /**
     * Same rule as myCodeModule: null throws here, and the last value set wins.
     */
    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * The app component is read only inside initialize, where both anonymous factories capture it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
