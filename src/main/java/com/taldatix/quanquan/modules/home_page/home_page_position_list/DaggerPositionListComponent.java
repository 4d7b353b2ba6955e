/*
 * Builds the object graph for the position-list screen and uses it to fill the presenter field of
 * a PositionListFragment. The Builder collects an AppComponent and a PositionListPresenterModule,
 * and the constructor then runs initialize. initialize wires providers in dependency order: data
 * sources backed by the Application first, then the repository chain that also needs the
 * ServiceManager, then the presenter, and last the fragment injector. The Application and the
 * ServiceManager come from the AppComponent through two anonymous factories, and the view comes
 * from the module. The presenter provider is wrapped in DoubleCheck, so one component yields one
 * presenter however often inject is called.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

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
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each field below is written once, in initialize. After that, fields are read only by later lines
 * of initialize and by inject.
 */
public final class DaggerPositionListComponent implements PositionListComponent {
  /**
   * Feeds the Application into every data-source factory below and into several injectors. Each
   * get() asks the AppComponent again instead of keeping the result.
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

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<PositionListPresenter> positionListPresenterMembersInjector;

  private Provider<PositionListContract.View> viewProvider;

  private Provider<PositionListPresenter> positionListPresenterProvider;

  private MembersInjector<PositionListFragment> positionListFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs. The assert runs only when assertions are enabled.
   */
  private DaggerPositionListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for creating a component. Both setters on the returned Builder must be called
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field. Each create call receives the current value of the fields passed
   * to it, so a provider must be assigned before any line that hands it on. Moving a line above
   * its inputs would pass null in their place. For example, dataRepositoryProvider must exist
   * before userInfoRepositoryMembersInjector, and that injector must exist before
   * userInfoRepositoryProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.appComponent once, when this anonymous factory is created. get() then calls
    // Application() on every request and turns a null result into a NullPointerException carrying
    // the message.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    // Receives the injector from the line above instead of a no-op one. It also takes the same
    // Application provider as the other data sources.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // The arguments are positional. Their order must match the parameters of
    // DataSourceMembersInjector.create, and each one must already be assigned. The call takes
    // every provider built so far, including cacheDataSourceProvider, but not the ServiceManager,
    // which is assigned after it.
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

    // Same pattern as applicationProvider: it captures the AppComponent and calls serviceManager()
    // on each get(), rejecting null. It is first needed by RepositoryProvider on the next
    // statement.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // From here on, each repository provider pairs an injector with serviceManagerProvider.
    // dataRepositoryProvider is shared by the user-info injector and the presenter injector.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Written with its full package name because the simple name ApiServiceFactory is imported
    // from the model package and would refer to that class instead.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Depends on dataRepositoryProvider and chapterRepositoryFactoryProvider, so it must come
    // after both. Its result feeds userInfoRepositoryProvider, which in turn feeds the
    // UserRepository injector.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Assigned late because only the presenter injector uses it. Like the earlier data sources, it
    // gets a no-op injector.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // UserRepository2 receives the local data source and draft factory providers, both assigned
    // near the top of this method.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // JobNTRepository is built from the ServiceManager alone, with no members injector.
    this.jobNTRepositoryProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);

    this.specialRepositoryMembersInjector =
        SpecialRepositoryMembersInjector.create(applicationProvider);

    this.specialRepositoryProvider =
        SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);

    this.positionListPresenterMembersInjector =
        PositionListMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, specialRepositoryProvider);

    // Reads the module from the builder; build() has already checked that it is not null.
    this.viewProvider =
        PositionListModule_ProvideViewFactory.create(builder.positionListPresenterModule);

    // The presenter factory is wrapped by DoubleCheck.provider. The fragment is injected through this wrapper.
    this.positionListPresenterProvider =
        DoubleCheck.provider(
            PositionListPresenter_Factory.create(
                positionListPresenterMembersInjector, viewProvider));

    // Receives the DoubleCheck-wrapped provider, so repeated inject calls on one component set the
    // same presenter instance. A component from a new builder() call creates its own presenter.
    this.positionListFragmentMembersInjector =
        PositionListFragment_MembersInjector.create(positionListPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field through the injector; a null fragment throws
   * NullPointerException there. PositionListFragment builds a new component for each call and
   * passes itself to the module.
   */
  @Override
  public void inject(PositionListFragment fragment) {
    positionListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds both required inputs. The setters may be called in any order and more than once, with
   * the last value winning. Each setter rejects null at once through checkNotNull.
   */
  public static final class Builder {
    private PositionListPresenterModule positionListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when an input is unset. The module is
     * checked before the AppComponent.
     */
    public PositionListComponent build() {
      if (positionListPresenterModule == null) {
        throw new IllegalStateException(PositionListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPositionListComponent(this);
    }

    public Builder positionListPresenterModule(PositionListPresenterModule positionListPresenterModule) {
      this.positionListPresenterModule = Preconditions.checkNotNull(positionListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
