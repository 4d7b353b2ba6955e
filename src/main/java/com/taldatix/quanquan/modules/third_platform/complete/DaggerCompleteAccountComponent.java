/*
 * Builds the object graph for the account-completion screen. Builder takes the screen's module and
 * the app-wide AppComponent, build() checks both, and the constructor runs initialize() once to
 * wire every Provider and MembersInjector in dependency order. Everything starts from the
 * Application and ServiceManager that the AppComponent hands out. Data sources feed the data
 * repository, which feeds the user-info and user repositories, which in turn feed the presenter.
 * inject() then gives a CompleteAccountActivity its presenter, which DoubleCheck keeps at one
 * instance per component.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
  /**
   * Declared first but assigned near the end of initialize(), just before the presenter injector
   * that reads it.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Every data-source factory below takes this provider, so it is assigned first.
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
   * Injectors, unlike the Providers, are never asked for objects; they are handed to a factory's
   * create() together with its providers.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<CompleteAccountPresenter> completeAccountPresenterMembersInjector;

  private Provider<CompleteAccountContract.View> viewProvider;

  /**
   * The only provider here wrapped in DoubleCheck.
   */
  private Provider<CompleteAccountPresenter> completeAccountPresenterProvider;

  /**
   * Used by injectActivity; it is built from the presenter provider, so the activity receives the
   * single cached presenter.
   */
  private MembersInjector<CompleteAccountActivity> completeAccountActivityMembersInjector;

    /**
     * Called once from the constructor. Each create() receives provider references as they stand
     * at that moment, so a provider must be assigned before a later step passes it on. Reordering
     * the steps could hand a null into a factory.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads appComponent once when this factory is created; each get() asks it again for the
    // Application and throws NullPointerException with the message below if it returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The data-source factories from here down to the DataRepository injector share one shape: a
    // no-op MembersInjector, so nothing is injected after construction, plus the application
    // provider.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.articleFactoryProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.albumFactoryProvider =
        AlbumCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.audioFactoryProvider =
        CommentFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.bookFactoryProvider =
        AudioFactory2.create(
            MembersInjectors.noOp(), applicationProvider);

    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.userDataSourceFactoryProvider =
        AccountFactory.create( MembersInjectors.noOp(), applicationProvider);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.draftFactoryProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.localDataSourceProvider =
        ApiServiceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.noOp(), applicationProvider);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Built from cacheFactory2Provider, which is therefore assigned just above.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    // Unlike its neighbours, this gets a real injector instead of a no-op one.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector, applicationProvider );

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Takes the application and twenty data-source providers by position, so all of them must
    // already be assigned, and each argument's place must match create()'s parameter order.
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
    // Same pattern as applicationProvider, for the AppComponent's ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The repository layer starts here, pairing the DataRepository injector with the
    // ServiceManager.
    this.dataRepositoryProvider =
        RepositoryProvider.create(
            dataRepositoryMembersInjector, serviceManagerProvider);
    // Written with its full package because the model package's ApiServiceFactory is imported
    // under the same simple name.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Mixes a data source, a factory, the DataRepository provider, the application and the chapter
    // repository, all of them assigned above.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The user repository depends on the user-info repository, so these assignments must stay in
    // this order.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(
                userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);
    // Seven providers in create()'s parameter order; it reads remoteDataSourceProvider, so the
    // assignment just above must stay before it.
    this.completeAccountPresenterMembersInjector =
        CompleteAccountPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            dataRepositoryProvider,
            userInfoRepositoryProvider);

    // Comes from the module passed to the Builder, so each component is tied to one screen's view.
    this.viewProvider = CompleteAccountModule_ProvideViewFactory.create(builder.completeAccountModule);

    // DoubleCheck makes the first get() build and inject the presenter, and every later get()
    // returns that same instance.
    this.completeAccountPresenterProvider =
        DoubleCheck.provider(
            CompleteAccountPresenter_Factory.create(completeAccountPresenterMembersInjector, viewProvider));

    this.completeAccountActivityMembersInjector =
        CompleteAccountActivity_MembersInjector.create(completeAccountPresenterProvider);
  }

  @Override
  public void inject(CompleteAccountActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so only Builder.build() creates a component, and only after both required inputs are
   * checked.
   */
  private DaggerCompleteAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public counterpart of inject(); both give the activity its presenter through the same
   * injector.
   */
  public void injectActivity(CompleteAccountActivity activity) {
    completeAccountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CompleteAccountModule completeAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompleteAccountComponent build() {
      // Both inputs are mandatory; a missing one fails here with its class name instead of later
      // as a null inside initialize().
      if (completeAccountModule == null) {
        throw new IllegalStateException(CompleteAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteAccountComponent(this);
    }

    public Builder completeAccountModule(CompleteAccountModule completeAccountModule) {
      // A null argument throws at once, so a null field in build() means the setter was never
      // called.
      this.completeAccountModule = Preconditions.checkNotNull(completeAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
