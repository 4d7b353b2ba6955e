/*
 * Builds the object graph for the position search screen and injects it into
 * PositionSearchActivity. The Builder collects a PositionSearchModule and an AppComponent, and
 * build rejects either one if it is missing. The constructor then runs initialize once. initialize
 * wires providers from the bottom up: Application and ServiceManager come from the AppComponent,
 * the data sources are built from the Application, those feed a chain of repositories, and four
 * repositories plus the module's view go into the presenter factory. initialize wraps no provider
 * in a caching layer, so whether an object is reused depends only on what each factory's get does.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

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
import com.taldatix.quanquan.data.source.model.SearchHistoryRepositoryDataSource;
import com.taldatix.quanquan.data.source.model.SearchHistoryStoreMembers;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionSearchComponentImpl implements PositionSearchPresenterComponent {
  /**
   * Every field is assigned exactly once, in initialize, which only the constructor calls. After
   * that, only inject reads a field, and it reads only activityInjector.
   */
  private Provider<Application> applicationProvider;

  private MembersInjector<SpecialRepository> localRepositoryInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<SpecialRepository> localRepositoryProvider;

  private Provider<LocalDataSource> feedDataSourceProvider;

  private Provider<AccountDataSourceFactory> chanceDataSourceProvider;

  private Provider<ArticleFactory> hotSearchDataSourceProvider;

  private Provider<AlbumFactory> jobDataSourceProvider;

  private Provider<AudioFactory> companyDataSourceProvider;

  private Provider<BookFactory> recruitDataSourceProvider;

  private Provider<CacheFactory> resumeDataSourceProvider;

  private Provider<UserDataSourceFactory> userDataSourceProvider;

  private Provider<AccountDataSource> messageDataSourceProvider;

  private Provider<DraftFactory> positionDataSourceProvider;

  private Provider<GroupInfoCache> feedbackDataSourceProvider;

  private Provider<ApplyDataSourceFactory> searchDataSourceProvider;

  private Provider<AdDataSourceFactory> shareDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> dynamicDataSourceProvider;

  private Provider<CacheFactory2> configDataSourceProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> appConfigDataSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> contentRepositoryProvider;

  private MembersInjector<UserInfoRepository> hotSearchRepositoryInjector;

  private Provider<UserInfoRepository> hotSearchRepositoryProvider;

  private MembersInjector<BaseDynamicRepository> searchRepositoryInjector;

  private Provider<BaseDynamicRepository> searchRepositoryProvider;

  private Provider<SearchHistoryRepositoryDataSource> searchHistoryStoreProvider;

  private Provider<JobNTRepository> searchServiceProvider;

  private MembersInjector<PositionSearchPresenter> presenterInjector;

  private Provider<PositionSearchContract.View> viewProvider;

  private Provider<PositionSearchPresenter> presenterProvider;

  private MembersInjector<PositionSearchActivity> activityInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs. The
   * assert is active only when assertions are enabled.
   */
  private PositionSearchComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout. Each create call receives the current value of the fields passed to
   * it, so moving an assignment below its first use would pass null into that factory. The raw
   * casts turn off generic type checks, so each argument list must line up position by position
   * with what the called create expects.
   */
  private void initialize(final Builder builder) {

    // The anonymous class copies builder.appComponent when it is created, so later changes to the
    // Builder do not reach this component. Each get calls Application() again, and a null result
    // throws NullPointerException with the message below.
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
    // The SpecialRepository members injector needs only the Application. It is paired with
    // ServiceManager in localRepositoryProvider below, which ends up as the presenter's
    // positionRepository.
    this.localRepositoryInjector =
        SpecialRepositoryMembersInjector.create(
            (Provider) applicationProvider);
    // Same pattern as applicationProvider: it reads serviceManager() on every get and rejects
    // null.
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
    this.localRepositoryProvider =
        SpecialRepositoryFactory.create(
            (MembersInjector) localRepositoryInjector,
            (Provider) serviceManagerProvider);
    // From here to appDataSourceProvider, every data source except cacheDataSourceProvider is
    // built from a no-op members injector and the Application provider alone. None of them
    // receives another provider from this component.
    this.feedDataSourceProvider =
        ApiServiceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.chanceDataSourceProvider =
        CircleDataProviderFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.hotSearchDataSourceProvider =
        CollectDataSourceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.jobDataSourceProvider =
        AlbumCacheFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.companyDataSourceProvider =
        CommentFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.recruitDataSourceProvider =
        AudioFactory2.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.resumeDataSourceProvider =
        ChatDataSourceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.userDataSourceProvider =
        AccountFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.messageDataSourceProvider =
        AlbumSourceMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.positionDataSourceProvider =
        CouponDataSourceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.feedbackDataSourceProvider =
        GroupInfoCacheFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.searchDataSourceProvider =
        ApplyLocalSource.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.shareDataSourceProvider =
        ConfigDataSourceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.bannerDataSourceProvider =
        DatabaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.dynamicDataSourceProvider =
        ActivityFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.configDataSourceProvider =
        LocalCacheFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    // configDataSourceProvider must already be set here, because it is the only dependency of the
    // CacheDataSource members injector. It is also passed directly to the data repository injector
    // below, so both use the same provider object.
    this.cacheDataSourceInjector =
        CacheDataSourceMembers.create((Provider) configDataSourceProvider);
    // The only data source whose injector is not a no-op, so it depends on the assignment just
    // above.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            (MembersInjector) cacheDataSourceInjector, (Provider) applicationProvider);
    this.appConfigDataSourceProvider =
        AccountLocalSource.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    this.appDataSourceProvider =
        AppInfoDataSourceFactory.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    // Takes the Application plus twenty data source providers, twenty-one arguments in all. The
    // order is positional and, because of the raw casts, unchecked by the compiler. For example,
    // feedDataSourceProvider's place after shareDataSourceProvider must be kept exactly.
    this.dataRepositoryInjector =
        com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector.create(
            (Provider) applicationProvider,
            (Provider) chanceDataSourceProvider,
            (Provider) hotSearchDataSourceProvider,
            (Provider) jobDataSourceProvider,
            (Provider) companyDataSourceProvider,
            (Provider) recruitDataSourceProvider,
            (Provider) resumeDataSourceProvider,
            (Provider) userDataSourceProvider,
            (Provider) messageDataSourceProvider,
            (Provider) positionDataSourceProvider,
            (Provider) feedbackDataSourceProvider,
            (Provider) searchDataSourceProvider,
            (Provider) shareDataSourceProvider,
            (Provider) feedDataSourceProvider,
            (Provider) bannerDataSourceProvider,
            (Provider) advertisingDataSourceProvider,
            (Provider) dynamicDataSourceProvider,
            (Provider) cacheDataSourceProvider,
            (Provider) configDataSourceProvider,
            (Provider) appConfigDataSourceProvider,
            (Provider) appDataSourceProvider);
    // Combines the data repository injector with ServiceManager. This provider is one input to
    // hotSearchRepositoryInjector, the start of the chain that ends in the presenter's
    // dynamicRepository.
    this.dataRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.RepositoryProvider.create(
            (MembersInjector) dataRepositoryInjector,
            (Provider) serviceManagerProvider);
    // Fully qualified because a different ApiServiceFactory, from the model package, is imported.
    // This one needs only ServiceManager.
    this.contentRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(
            (Provider) serviceManagerProvider);
    // Depends on the feed and chance data sources, the data repository, the Application and
    // contentRepositoryProvider, so all of them must be assigned before this line.
    this.hotSearchRepositoryInjector =
        CircleCacheFactory.create(
            (Provider) feedDataSourceProvider,
            (Provider) chanceDataSourceProvider,
            (Provider) dataRepositoryProvider,
            (Provider) applicationProvider,
            (Provider) contentRepositoryProvider);
    this.hotSearchRepositoryProvider =
        CacheRepositoryFactory.create(
            (MembersInjector) hotSearchRepositoryInjector,
            (Provider) serviceManagerProvider);
    // Uses hotSearchRepositoryProvider plus three data source providers built earlier. The resume,
    // hotSearch and job providers are the same objects already handed to dataRepositoryInjector.
    this.searchRepositoryInjector =
        BaseDynamicRepositoryMembersInjector.create(
            (Provider) hotSearchRepositoryProvider,
            (Provider) applicationProvider,
            (Provider) resumeDataSourceProvider,
            (Provider) hotSearchDataSourceProvider,
            (Provider) jobDataSourceProvider);
    // This BaseDynamicRepository provider is what the presenter receives as its dynamicRepository.
    this.searchRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            (MembersInjector) searchRepositoryInjector,
            (Provider) serviceManagerProvider);
    // Becomes the presenter's searchHistoryRepository. Like the data sources, it needs only a
    // no-op injector and the Application.
    this.searchHistoryStoreProvider =
        SearchHistoryStoreMembers.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) applicationProvider);
    // A JobNTRepository provider built from ServiceManager alone. It becomes the presenter's
    // searchRepository, which getSearchList uses for suggestion lists.
    this.searchServiceProvider =
        RemoteRepositoryFactory.create(
            (Provider) serviceManagerProvider);
    // The argument order pairs with the presenter's fields: localRepositoryProvider goes to
    // positionRepository, searchRepositoryProvider to dynamicRepository,
    // searchHistoryStoreProvider to searchHistoryRepository and searchServiceProvider to
    // searchRepository.
    this.presenterInjector =
        PositionSearchPresenterMembersInjector.create(
            (Provider) applicationProvider,
            (Provider) localRepositoryProvider,
            (Provider) searchRepositoryProvider,
            (Provider) searchHistoryStoreProvider,
            (Provider) searchServiceProvider);
    // The view comes from the module given to the Builder. A null view is not caught here;
    // PositionSearchViewFactory rejects it only when get is called.
    this.viewProvider = PositionSearchViewFactory.create(builder.module);
    // PositionSearchPresenterFactory constructs a new presenter and runs presenterInjector over it
    // on every get.
    this.presenterProvider =
        PositionSearchPresenterFactory.create(
            (MembersInjector) presenterInjector, (Provider) viewProvider);
    // Built last because it needs the finished presenter provider.
    this.activityInjector =
        PositionSearchActivityMembersInjector.create(
            (Provider) presenterProvider);
  }

  @Override
  public void inject(PositionSearchActivity activity) {
    // Delegates to the activity injector. Any presenter obtained through presenterProvider is a
    // new instance, because that factory keeps none.
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once with NullPointerException,
   * and build rejects an input that was never set with IllegalStateException.
   */
  public static final class Builder {
    private PositionSearchModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize can read builder.module and
     * builder.appComponent without checking them. The message names the missing type, for example
     * AppComponent's canonical name followed by "must be set".
     */
    public PositionSearchPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(PositionSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PositionSearchComponentImpl(this);
    }

    /**
     * Checks that the ShareModule is non-null and then discards it. Nothing in initialize uses a
     * ShareModule, so a call changes nothing, but a null argument still throws.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * A second call replaces the earlier module. Only the value present when build runs is used.
     */
    public Builder module(PositionSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
