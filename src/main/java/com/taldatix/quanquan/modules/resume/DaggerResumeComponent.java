/*
 * Builds the object graph for the resume screen and uses it to inject a ResumeActivity. Builder
 * collects an AppComponent and a ResumePresenterModule, and build rejects either one if it is
 * missing. The private constructor wires every provider once in initialize. Application and
 * ServiceManager come from the AppComponent, the data sources and repositories are chained from
 * them, and the chain ends in a ResumePresenter provider built on the module's view. inject then
 * only runs the prepared ResumeActivity injector.
 */
package com.taldatix.quanquan.modules.resume;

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
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.ResumeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ResumeRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResumeComponent implements ResumeComponent {
  /**
   * Every field here is assigned once in initialize and never again, so the wiring is fixed for
   * the life of the component.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> dataSourceAssistedProvider;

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

  private Provider<AccountDataSourceFactory2> accountDataSourceFactoryProvider;

  private Provider<CacheFactory2> cacheFactoryProvider2;

  /**
   * Among the data sources this is the only real members injector; every other data source
   * provider gets MembersInjectors.noOp().
   */
  private MembersInjector<
          com.taldatix.quanquan.data.source.model.CacheDataSource>
      cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Receives all 21 data-source providers and is consumed by dataRepositoryProvider2. It must
   * exist before that provider is built.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * The single DataRepository provider in the graph. The UserInfoRepository injector and the
   * presenter injector both take it.
   */
  private Provider<DataRepository> dataRepositoryProvider2;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider2;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider2;

  private Provider<ResumeRepository> resumeRepositoryProvider;

  private MembersInjector<ResumePresenter> resumePresenterMembersInjector;

  private Provider<ResumeContract.View> resumeViewProvider;

  /**
   * Backed by ResumePresenterFactory, which caches nothing, so every get() builds and injects a
   * new presenter.
   */
  private Provider<ResumePresenter> providePresenterProvider;

  private MembersInjector<ResumeActivity> resumeActivityMembersInjector;

  /**
   * Only Builder.build calls this constructor, and only after both inputs are checked, so
   * initialize can read builder.appComponent and builder.resumePresenterModule without null
   * checks.
   */
  private DaggerResumeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both appComponent and resumePresenterModule must be set before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent into its own field when it is created.
    // Each get() asks the AppComponent again, with no caching, and a null result throws
    // NullPointerException with the given message.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This and the data-source providers after it follow one pattern: a noOp members injector, so
    // nothing beyond construction is injected, plus the shared applicationProvider. The factory
    // class called is not named after the type it yields (CircleDataProviderFactory yields
    // AccountDataSourceFactory), so find a provider by its stored type.
    this.dataSourceAssistedProvider =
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
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(),
            applicationProvider);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.accountDataSourceFactoryProvider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    // CacheFactory2 is made before CacheDataSource because the CacheDataSource members injector needs
    // it.
    this.cacheFactoryProvider2 =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactoryProvider2);

    // Unlike its neighbours, CacheDataSource gets cacheDataSourceMembersInjector instead of a noOp
    // injector, so its fields are filled from cacheFactoryProvider2 after construction.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // The 21 providers are matched to DataSourceMembersInjector.create by position. Several
    // field names do not match their types (for example dataSourceAssistedProvider holds
    // AccountDataSourceFactory), so reorder by type.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            dataSourceAssistedProvider,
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
            accountDataSourceFactoryProvider,
            cacheDataSourceProvider,
            cacheFactoryProvider2,
            accountRemoteSourceProvider,
            appDataSourceFactoryProvider);

    // ServiceManager is read from the AppComponent the same way as Application. Every repository
    // provider built below takes it.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Pairs the DataRepository members injector with ServiceManager. The injector is passed here
    // as an argument, which is why the 21-provider call comes first.
    this.dataRepositoryProvider2 =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Fully qualified because the ApiServiceFactory imported from the model package, used for
    // localDataSourceProvider, is a different class with the same simple name.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // UserInfoRepository needs DataRepository and ChapterRepositoryFactory, so those two are made first.
    // UserRepository in turn needs UserInfoRepository.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(localDataSourceProvider, dataSourceAssistedProvider, dataRepositoryProvider2, applicationProvider, chapterRepositoryProvider);

    // The UserInfoRepository injector built just above is combined with ServiceManager. This
    // provider then feeds the UserRepository injector.
    this.userInfoRepositoryProvider2 =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The UserRepository injector takes only the UserInfoRepository provider, so UserRepository
    // depends on the whole chain built from DataRepository onward.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider2);

    this.userRepositoryProvider2 =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // RemoteDataSource is not among the 21 providers given to DataRepository's injector. Only the
    // presenter injector uses it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // Reuses the localDataSourceProvider and draftFactoryProvider already given to
    // DataRepository's injector rather than creating new providers.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    // UserRepository2 is the only repository here whose factory takes applicationProvider as well
    // as ServiceManager.
    this.userRepository2Provider2 =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // ResumeRepository depends only on ServiceManager and gets no members injector.
    this.resumeRepositoryProvider = ResumeRepositoryFactory.create(serviceManagerProvider);

    // The seven providers follow the injector's parameter order. Each has a distinct Provider
    // type, so a swap fails to compile.
    this.resumePresenterMembersInjector =
        ResumePresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider2,
            userRepositoryProvider2,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider2,
            resumeRepositoryProvider);

    // Reads the module from the builder once. build has already guaranteed it is non-null.
    this.resumeViewProvider =
        ResumeViewFactory.create(builder.resumePresenterModule);

    // The presenter provider needs the view provider and the presenter injector, so both are built
    // before it.
    this.providePresenterProvider =
        ResumePresenterFactory.create(resumePresenterMembersInjector, resumeViewProvider);

    // The last link in the chain: the activity injector receives the presenter provider itself,
    // not a presenter.
    this.resumeActivityMembersInjector =
        ResumeActivityMembersInjector.create((Provider) providePresenterProvider);
  }

  @Override
  public void inject(ResumeActivity activity) {
    // Everything was wired in the constructor, so this only runs the prebuilt injector. A null
    // activity throws NullPointerException from ResumeActivityMembersInjector.injectFields.
    resumeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build. Each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private ResumePresenterModule resumePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ResumeComponent build() {
      // Both checks run before the component is constructed, so no component exists with a missing
      // input. The message names the missing class by its canonical name.
      if (resumePresenterModule == null) {
        throw new IllegalStateException(ResumePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResumeComponent(this);
    }

    /**
     * Sets the ResumePresenterModule; null throws at once.
     */
    public Builder resumePresenterModule(ResumePresenterModule resumePresenterModule) {
      this.resumePresenterModule = Preconditions.checkNotNull(resumePresenterModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once. Calling the setter again replaces the
     * earlier AppComponent, and the last value set before build is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
