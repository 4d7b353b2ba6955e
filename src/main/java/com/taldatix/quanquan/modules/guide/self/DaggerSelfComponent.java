/*
 * Assembles the object graph for the self screen, so that injecting a SelfActivity hands it a
 * SelfPresenter. The initialize method wires one provider per dependency, and each provider is
 * built from providers assigned before it. The presenter is constructed with a view from the self
 * module. It then receives the application, a DataRepository, a UserInfoRepository and a
 * LocalDataSource; both repositories are built from the ServiceManager and members injected from
 * the data-source providers. The application and ServiceManager are read from the AppComponent
 * only when a provider's get runs. Instances come from builder(), which needs both the
 * AppComponent and the module before build.
 */
package com.taldatix.quanquan.modules.guide.self;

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
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelfComponent implements SelfComponent {
  /**
   * Root provider: most of the other providers and injectors here receive it, so it has to be
   * assigned first in initialize.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> viewProviderCache;

  private Provider<ArticleFactory> dataSourceProvider;

  private Provider<AlbumFactory> dataSourceProviderE;

  private Provider<AudioFactory> dataSourceProviderF;

  private Provider<BookFactory> dataSourceProviderG;

  private Provider<CacheFactory> dataSourceProviderH;

  private Provider<UserDataSourceFactory> dataSourceProviderI;

  private Provider<AccountDataSource> dataSourceProviderJ;

  private Provider<DraftFactory> dataSourceProviderK;

  private Provider<GroupInfoCache> dataSourceProviderL;

  private Provider<ApplyDataSourceFactory> dataSourceProviderM;

  private Provider<AdDataSourceFactory> dataSourceProviderN;

  private Provider<LocalDataSource> localStoreProvider;

  private Provider<BannerListDataSourceFactory> dataSourceProviderP;

  private Provider<AdvertisingDataSource> dataSourceProviderQ;

  private Provider<AccountDataSourceFactory2> fileStoreProvider;

  private Provider<CacheFactory2> serviceFactoryProvider;

  /**
   * Members injector for CacheDataSource, fed from serviceFactoryProvider; it is the only injector
   * here passed to a data-source factory in place of a no-op one.
   */
  private MembersInjector<CacheDataSource> serviceFactoryMembers;

  private Provider<CacheDataSource> serviceFactoryProviderU;

  private Provider<AccountRemoteSource> serviceFactoryProviderV;

  private Provider<AppDataSourceFactory> serviceFactoryProviderW;

  /**
   * Receives every data-source provider and is handed to RepositoryProvider together with the
   * ServiceManager provider to build DataRepository instances.
   */
  private MembersInjector<DataRepository> dataRepositoryMembers;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> userRepositoryProvider;

  private MembersInjector<UserInfoRepository> selfPresenterMembersInjector;

  private Provider<UserInfoRepository> selfRepositoryProvider;

  private MembersInjector<SelfPresenter> selfPresenterInjector;

  private Provider<SelfContract.View> viewProvider;

  private Provider<SelfPresenter> selfPresenterProvider;

  /**
   * The injector that both inject methods use; it is assigned last because it depends on the whole
   * chain built before it.
   */
  private MembersInjector<SelfActivity> selfActivityInjector;

  private DaggerSelfComponent(SelfComponentBuilder builder) {
    // The assert runs only when Java assertions are enabled; with them off, a null builder fails
    // instead at builder.appComponent inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; both appComponent and selfModule must be set on it before build
   * succeeds.
   */
  public static SelfComponentBuilder builder() {
    return new SelfComponentBuilder();
  }

  /**
   * Order matters here: each create call receives the field's value at that moment, so a provider
   * must be assigned before any line that passes it on. Moving a line above one of its inputs
   * would hand null to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SelfComponentBuilder builder) {

    // Wraps the AppComponent instead of reading the application now, so Application() is called on
    // each get of this provider.
    this.applicationProvider =
        new SelfComponentBuilder_TApplication(builder.appComponent);

    // Each data-source provider below is built the same way, from a no-op members injector plus
    // the application provider, which is their only input here.
    this.viewProviderCache =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderE =
        AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderF =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderG =
        AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderH =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderI =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderJ =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderK =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderL =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderM =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderN =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.localStoreProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderP =
        DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataSourceProviderQ =
        AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);

    this.fileStoreProvider =
        ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.serviceFactoryProvider =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Must be created after serviceFactoryProvider and before serviceFactoryProviderU, which
    // receives it in place of the no-op injector the other sources get.
    this.serviceFactoryMembers = CacheDataSourceMembers.create(serviceFactoryProvider);

    this.serviceFactoryProviderU =
        ActiveUserDataSourceFactory.create(serviceFactoryMembers, applicationProvider);

    this.serviceFactoryProviderV =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.serviceFactoryProviderW =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Takes every data-source provider assigned so far. The argument order follows the create
    // signature, not the field order; for example, serviceFactoryProviderU comes before
    // serviceFactoryProvider.
    this.dataRepositoryMembers =
        DataSourceMembersInjector.create(
            applicationProvider,
            viewProviderCache,
            dataSourceProvider,
            dataSourceProviderE,
            dataSourceProviderF,
            dataSourceProviderG,
            dataSourceProviderH,
            dataSourceProviderI,
            dataSourceProviderJ,
            dataSourceProviderK,
            dataSourceProviderL,
            dataSourceProviderM,
            dataSourceProviderN,
            localStoreProvider,
            dataSourceProviderP,
            dataSourceProviderQ,
            fileStoreProvider,
            serviceFactoryProviderU,
            serviceFactoryProvider,
            serviceFactoryProviderV,
            serviceFactoryProviderW);

    // Second value read from the AppComponent; like the application provider, it calls
    // serviceManager() on each get and throws a NullPointerException if that returns null.
    this.serviceManagerProvider =
        new SelfComponentBuilder_TServiceManager(builder.appComponent);

    // DataRepository is produced from the members injector above combined with the ServiceManager
    // provider.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembers, serviceManagerProvider);

    // Fully qualified because an ApiServiceFactory from the model package is already imported
    // under the same simple name; this one takes only the ServiceManager provider.
    this.userRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Members injector for UserInfoRepository; it reads dataRepositoryProvider, so the
    // DataRepository chain has to be in place before this line.
    this.selfPresenterMembersInjector =
        CircleCacheFactory.create(
            localStoreProvider,
            viewProviderCache,
            dataRepositoryProvider,
            applicationProvider,
            userRepositoryProvider);

    // UserInfoRepository is built from the injector above and the ServiceManager provider.
    this.selfRepositoryProvider =
        CacheRepositoryFactory.create(selfPresenterMembersInjector, serviceManagerProvider);

    // Supplies the presenter's fields: the application, both repositories and the local store.
    this.selfPresenterInjector =
        SelfPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            selfRepositoryProvider,
            localStoreProvider);

    // Reads the module the builder was given; build has already rejected a missing module.
    this.viewProvider = SelfModule_ProvideViewFactory.create(builder.selfModule);

    // Each presenter is constructed with the view, and selfPresenterInjector then runs on it.
    this.selfPresenterProvider =
        SelfPresenter_Factory.create(selfPresenterInjector, viewProvider);

    this.selfActivityInjector =
        SelfActivity_MembersInjector.create(selfPresenterProvider);
  }

  /**
   * Forwards to injectSelfActivity, so both entry points run the same selfActivityInjector.
   */
  @Override
  public void inject(SelfActivity target) {
    injectSelfActivity((SelfActivity) target);
  }

  public void injectSelfActivity(SelfActivity activity) {
    selfActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once and return the builder for
   * chaining, while build reports whichever input is still missing.
   */
  public static final class SelfComponentBuilder {
    private AppComponent appComponent;

    private SelfPresenterModule selfModule;

    private SelfComponentBuilder() {}

    /**
     * The module is checked first; for example, builder().appComponent(c).build() without
     * selfModule throws an IllegalStateException naming SelfPresenterModule, and the AppComponent
     * check never runs.
     */
    public SelfComponent build() {
      if (selfModule == null) {
        throw new IllegalStateException(SelfPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfComponent(this);
    }

    public SelfComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelfComponentBuilder selfModule(SelfPresenterModule selfModule) {
      this.selfModule = Preconditions.checkNotNull(selfModule);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's Application() into a Factory. The lookup happens on every get, not
   * at construction, so a null result surfaces only at first use, as a NullPointerException
   * carrying the message below.
   */
  private static class SelfComponentBuilder_TApplication implements Factory<Application> {
    private final AppComponent appComponent;

    SelfComponentBuilder_TApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the application factory, applied to serviceManager().
   */
  private static class SelfComponentBuilder_TServiceManager implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    SelfComponentBuilder_TServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
