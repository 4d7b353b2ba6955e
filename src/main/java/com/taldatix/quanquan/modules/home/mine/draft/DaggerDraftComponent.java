/*
 * Assembles the objects behind the draft screen and injects them into a DraftActivity. A Builder
 * collects a DraftPresenterModule and an AppComponent, and build checks that both are present. The
 * private constructor then runs initialize, which turns them into a chain of providers.
 * Application and ServiceManager lookups on the AppComponent feed the data source providers; those
 * feed the repository providers and their members injectors, and those feed the DraftPresenter
 * members injector. The presenter provider joins that injector with the view from the module, and
 * inject hands a DraftActivity to the activity injector that holds the presenter provider.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDraftComponent implements DraftComponent {
  /**
   * Every provider and members injector field below is assigned once, in initialize, where later
   * steps read earlier ones; after construction only draftActivityInjector is used, by
   * injectDraftActivity.
   */
  private Provider<Application> application;
  private Provider<AccountDataSourceFactory> accountDataSourceFactory;
  private Provider<ArticleFactory> articleFactory;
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
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManager;
  private Provider<DataRepository> dataRepository;
  private Provider<ChapterRepositoryFactory> chapterRepository;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepository;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepository;
  private Provider<RemoteDataSource> remoteDataSource;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2;
  private MembersInjector<DraftPresenter> draftPresenterMembersInjector;
  private Provider<DraftContract.View> view;
  private Provider<DraftPresenter> draftPresenter;
  private MembersInjector<DraftActivity> draftActivityInjector;

  /**
   * Reached only through Builder.build, which has already refused a missing module or
   * AppComponent, so initialize can read both builder fields; the assert fires only when
   * assertions are enabled.
   */
  private DaggerDraftComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; both draftModule and appComponent must be set before build, in either
   * order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: each create call receives fields assigned above it, and
   * an unassigned field is still null, so moving a step below one that uses it would pass null
   * into that provider or injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Defers the Application lookup: the AppComponent is not queried while the graph is assembled,
    // only when get runs, and a null from Application() throws NullPointerException with the
    // message.
    this.application = new Factory<Application>() {
      // The reference is copied out of the builder when this factory is created, so a later setter
      // call on the same Builder does not change what this component uses.
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {

        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each data source provider from here to appDataSourceFactory, apart from cacheDataSource, is
    // created from a no-op members injector and the application provider, so the Application is
    // its only input from this component.
    this.accountDataSourceFactory =
        CircleDataProviderFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.articleFactory =
        CollectDataSourceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.albumFactory =
        AlbumCacheFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.audioFactory =
        CommentFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.bookFactory =
        AudioFactory2.create(
            MembersInjectors.noOp(),
            application

            );

    this.cacheFactory =
        ChatDataSourceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.userDataSourceFactory =
        AccountFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.accountDataSource =
        AlbumSourceMembersInjector.create(
            MembersInjectors.noOp(),
            application

            );

    this.draftFactory =
        CouponDataSourceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.groupInfoCache =
        GroupInfoCacheFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.applyDataSourceFactory =
        ApplyLocalSource.create(
            MembersInjectors.noOp(),
            application

            );

    this.adDataSourceFactory =
        ConfigDataSourceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.localDataSource =
        ApiServiceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.bannerListDataSourceFactory =
        DatabaseFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.advertisingDataSource =
        AdvertisingStore.create(
            MembersInjectors.noOp(),
            application

            );

    this.accountDataSourceFactory2 =
        ActivityFactory.create(
            MembersInjectors.noOp(),
            application

            );

    this.cacheFactory2 =
        LocalCacheFactory.create(
            MembersInjectors.noOp(),
            application

            );

    // cacheFactory2 has to be assigned before this line because the injector captures that
    // provider; the injector then goes to the cacheDataSource provider, the one data source here
    // that gets something other than a no-op injector.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2);

    this.cacheDataSource =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector,
            application

            );

    this.accountRemoteSource =
        AccountLocalSource.create(
            MembersInjectors.noOp(),
            application

            );

    this.appDataSourceFactory =
        AppInfoDataSourceFactory.create(
            MembersInjectors.noOp(),
            application

            );

    // Collects twenty-one providers into the members injector for DataRepository. The arguments
    // are positional, so their order has to match the create method's parameter list. Each of them
    // must already be assigned above, which is why this step follows appDataSourceFactory.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(application, accountDataSourceFactory, articleFactory, albumFactory, audioFactory, bookFactory, cacheFactory, userDataSourceFactory, accountDataSource, draftFactory, groupInfoCache, applyDataSourceFactory, adDataSourceFactory, localDataSource, bannerListDataSourceFactory, advertisingDataSource, accountDataSourceFactory2, cacheDataSource, cacheFactory2, accountRemoteSource, appDataSourceFactory);

    // Second deferred AppComponent lookup, built like the application factory: serviceManager() is
    // called on each get, and a null result throws NullPointerException.
    this.serviceManager =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceManager get() {

            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The DataRepository provider pairs the injector above with serviceManager, so serviceManager
    // must be assigned first; dataRepository then feeds both userInfoRepositoryMembersInjector and
    // draftPresenterMembersInjector.
    this.dataRepository =
        RepositoryProvider.create(
            dataRepositoryMembersInjector,
            serviceManager

            );

    // Written fully qualified because the model package's ApiServiceFactory is imported under the
    // same simple name; this one is the repository package's and takes only serviceManager.
    this.chapterRepository =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
            serviceManager

            );

    // This injector reads localDataSource, accountDataSourceFactory, dataRepository, application
    // and chapterRepository, so it can be built only after all five, and it must exist before
    // userInfoRepository.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSource,
            accountDataSourceFactory,
            dataRepository,
            application,
            chapterRepository
            );

    this.userInfoRepository =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector,
            serviceManager

            );

    // Chains the repositories: the UserRepository injector takes the userInfoRepository provider,
    // so userInfoRepository must be assigned before this step and userRepository after it.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepository);

    this.userRepository =
        ActiveUserRepositoryFactory.create(
            userRepositoryMembersInjector,
            serviceManager

            );

    this.remoteDataSource =
        ChooseResumeLocalSource.create(
            MembersInjectors.noOp(),
            application

            );

    // Needs localDataSource and draftFactory from the data source block; userRepository2 below
    // combines it with serviceManager and application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSource,
            draftFactory
            );

    this.userRepository2 =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector,
            serviceManager,
            application

            );

    // Gathers the seven providers that the presenter's fields are filled from; remoteDataSource is
    // assigned just above for this call, and dataRepository goes into the injector's repository
    // parameter.
    this.draftPresenterMembersInjector =
        DraftPresenter_MembersInjector.create(
            application,
            dataRepository,
            userRepository,
            localDataSource,
            remoteDataSource,
            userRepository2,
            articleFactory
            );

    // The view comes from builder.draftModule, which build guarantees is non-null; the factory
    // keeps that module, so the view is requested again on each get.
    this.view =
        DraftModule_ProvideViewFactory.create(
            builder.draftModule

            );

    // Joins the field injector and the view provider, so each DraftPresenter this provider returns
    // is built with the view and then has its fields injected.
    this.draftPresenter =
        DraftPresenter_Factory.create(
            draftPresenterMembersInjector,
            view

            );

    // Last step, and the only field used after construction: it holds the presenter provider that
    // DraftActivity injection goes through.
    this.draftActivityInjector =
        DraftActivity_MembersInjector.create(
            draftPresenter

            );
  }

  /**
   * The cast is to the type the parameter already has, so it never fails; the work is done in
   * injectDraftActivity.
   */
  @Override
  public void inject(DraftActivity activity) {
    injectDraftActivity((DraftActivity) activity);
  }

  /**
   * draftActivityInjector rejects a null activity with NullPointerException before any presenter
   * is obtained.
   */
  public void injectDraftActivity(DraftActivity activity) {

    draftActivityInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs that initialize reads; the setters return the Builder for chaining, and a
   * later setter call replaces the earlier value.
   */
  public static final class Builder {
    private DraftPresenterModule draftModule;
    private AppComponent appComponent;

    private Builder() {}

    public DraftComponent build() {
      // draftModule is checked first, so when neither input is set the exception names
      // DraftPresenterModule; each message is the class's canonical name followed by "must be
      // set".
      if (draftModule == null) {
        throw new IllegalStateException(DraftPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with NullPointerException, so the null checks
     * in build only catch a setter that was never called.
     */
    public Builder draftModule(DraftPresenterModule draftModule) {
      this.draftModule = Preconditions.checkNotNull(draftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
