/*
 * Builds the object graph for the information screen from two inputs, an AppComponent and an
 * InfoContainerModule, and uses it to inject an InfoActivity. All wiring happens once in
 * initialize, called from the private constructor. Providers are chained so each one receives the
 * providers assigned before it: first the Application and ServiceManager from the AppComponent,
 * then local data sources, then repositories built on them, then the view from the module, and
 * last the presenter. Only the presenter provider is memoized, so one component instance yields
 * one presenter, which inject places into the activity.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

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
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.information.infomain.InfoActivity;
import com.taldatix.quanquan.modules.information.infomain.InfoActivityMembersInjector;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Every field is assigned only in initialize and never reassigned, so the graph is fixed for the
 * lifetime of a component instance.
 */
public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  /**
   * All Application dependencies in the graph go through this one provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Trace a dependency by each field's type parameter rather than its name: for example,
   * receivedGiftsSourcelocalProvider holds ArticleFactory and cityInfoLocalSourceProvider holds
   * LocalDataSource.
   */
  private Provider<AccountDataSourceFactory> provideAccountClientProvider;

  private Provider<ArticleFactory> receivedGiftsSourcelocalProvider;

  private Provider<AlbumFactory> dataRepositoryLocalSourceProvider;

  private Provider<AudioFactory> provideAccountProvider;

  private Provider<BookFactory> dataRepositoryCacheSourceProvider;

  private Provider<CacheFactory> receivedGiftsSourcelocalsettingProvider;

  private Provider<UserDataSourceFactory> dataRepositoryRecordSourceProvider;

  private Provider<AccountDataSource> accountNoticeClientProvider;

  private Provider<DraftFactory> otherCertifyRecordLocalSourceProvider;

  private Provider<GroupInfoCache> faceLocalSourceProvider;

  private Provider<ApplyDataSourceFactory> readArticleLocalSourceProvider;

  private Provider<AdDataSourceFactory> loginPasswordLocalSourceProvider;

  private Provider<LocalDataSource> cityInfoLocalSourceProvider;

  private Provider<BannerListDataSourceFactory> analyticsLocalSourceProvider;

  private Provider<AdvertisingDataSource> meLocalSourceProvider;

  private Provider<AccountDataSourceFactory2> userLocalSourceProvider;

  private Provider<CacheFactory2> cacheLocalSourceProvider;

  private MembersInjector<CacheDataSource> circleDetailRepositoryMembersInjector;

  private Provider<CacheDataSource> circleDetailRepositoryProvider;

  private Provider<AccountRemoteSource> dataRepositoryStateSourceProvider;

  private Provider<AppDataSourceFactory> inviteRepositoryProvider;

  private MembersInjector<DataRepository> articleDetailRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> articleDetailRepositoryProvider;

  private Provider<ChapterRepositoryFactory> serviceRepositoryProvider;

  private MembersInjector<UserInfoRepository> commonRepositoryMembersInjector;

  private Provider<UserInfoRepository> commonRepositoryProvider;

  private MembersInjector<UserRepository> contentRepositoryMembersInjector;

  private Provider<UserRepository> contentRepositoryProvider;

  private Provider<RemoteDataSource> infoContainerLocalSourceProvider;

  private MembersInjector<UserRepository2> settingRepositoryMembersInjector;

  private Provider<UserRepository2> settingRepositoryProvider;

  private Provider<InfoTypeLocalDataSource> infoContainerCacheSourceProvider;

  private Provider<CertificationLocalSource> infoContainerRecordSourceProvider;

  private MembersInjector<InfoMainRepository> detailRepositoryMembersInjector;

  private Provider<InfoMainRepository> detailRepositoryProvider;

  private MembersInjector<InfoContainerPresenter> accountLoginPresenterMembersInjector;

  private Provider<InfoMainContract.InfoContainerView> provideProgressViewProvider;

  /**
   * This is the only binding wrapped in DoubleCheck, so every request through one component
   * instance returns the same presenter.
   */
  private Provider<InfoContainerPresenter> accountLoginPresenterProvider;

  private MembersInjector<InfoActivity> infoActivityMembersInjector;

  /**
   * Instances come only from Builder.build, which has already checked both inputs, so the assert
   * adds nothing at run time unless assertions are enabled.
   */
  private DaggerInfoContainerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory captures the AppComponent when initialize runs and asks it again for
    // the Application on each get call. A null result throws NullPointerException with the given
    // message instead of spreading through the graph.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each provider from here through cacheLocalSourceProvider follows one pattern. A factory's
    // create receives a no-op members injector, so nothing is injected into the object after
    // construction, plus the Application provider.
    this.provideAccountClientProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(),
            applicationProvider);

    this.receivedGiftsSourcelocalProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(),
            applicationProvider);

    this.dataRepositoryLocalSourceProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(),
            applicationProvider);

    this.provideAccountProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(),
            applicationProvider);

    this.dataRepositoryCacheSourceProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(),
            applicationProvider);

    this.receivedGiftsSourcelocalsettingProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(),
            applicationProvider);

    this.dataRepositoryRecordSourceProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(),
            applicationProvider);

    this.accountNoticeClientProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(),
            applicationProvider);

    this.otherCertifyRecordLocalSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(),
            applicationProvider);

    this.faceLocalSourceProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(),
            applicationProvider);

    this.readArticleLocalSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(),
            applicationProvider);

    this.loginPasswordLocalSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(),
            applicationProvider);

    this.cityInfoLocalSourceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(),
            applicationProvider);

    this.analyticsLocalSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(),
            applicationProvider);

    this.meLocalSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(),
            applicationProvider);

    this.userLocalSourceProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(),
            applicationProvider);

    this.cacheLocalSourceProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(),
            applicationProvider);

    // This must come after cacheLocalSourceProvider is assigned. The field's current value is
    // passed here, so placing this line earlier would capture null.
    this.circleDetailRepositoryMembersInjector =
        CacheDataSourceMembers.create(cacheLocalSourceProvider);

    // Unlike the sources above, CacheDataSource gets a real members injector backed by
    // cacheLocalSourceProvider instead of a no-op one.
    this.circleDetailRepositoryProvider =
        ActiveUserDataSourceFactory.create(
            circleDetailRepositoryMembersInjector,
            applicationProvider);

    this.dataRepositoryStateSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(),
            applicationProvider);

    this.inviteRepositoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(),
            applicationProvider);

    // Takes 21 providers by position. Adding, removing or reordering a DataRepository dependency
    // means changing this list to match DataSourceMembersInjector.create exactly. Every provider
    // passed must already be assigned above, because its value is read at this point.
    this.articleDetailRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            provideAccountClientProvider,
            receivedGiftsSourcelocalProvider,
            dataRepositoryLocalSourceProvider,
            provideAccountProvider,
            dataRepositoryCacheSourceProvider,
            receivedGiftsSourcelocalsettingProvider,
            dataRepositoryRecordSourceProvider,
            accountNoticeClientProvider,
            otherCertifyRecordLocalSourceProvider,
            faceLocalSourceProvider,
            readArticleLocalSourceProvider,
            loginPasswordLocalSourceProvider,
            cityInfoLocalSourceProvider,
            analyticsLocalSourceProvider,
            meLocalSourceProvider,
            userLocalSourceProvider,
            circleDetailRepositoryProvider,
            cacheLocalSourceProvider,
            dataRepositoryStateSourceProvider,
            inviteRepositoryProvider);

    // Works the same way as applicationProvider, but for the ServiceManager. It is passed to every
    // repository provider created below.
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

    // DataRepository combines the ServiceManager with the 21-provider members injector built
    // above, so both must exist before this line.
    this.articleDetailRepositoryProvider =
        RepositoryProvider.create(
            articleDetailRepositoryMembersInjector,
            serviceManagerProvider);

    // This is fully qualified because the imported data.source.model ApiServiceFactory, used for
    // cityInfoLocalSourceProvider, already owns the simple name.
    this.serviceRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // UserInfoRepository depends on DataRepository and ChapterRepositoryFactory, so both are set up first.
    this.commonRepositoryMembersInjector =
        CircleCacheFactory.create(
            cityInfoLocalSourceProvider,
            provideAccountClientProvider,
            articleDetailRepositoryProvider,
            applicationProvider,
            serviceRepositoryProvider);

    // Besides the two repositories that reuse this UserInfoRepository provider, the presenter
    // injector also receives it directly.
    this.commonRepositoryProvider =
        CacheRepositoryFactory.create(
            commonRepositoryMembersInjector,
            serviceManagerProvider);

    // UserRepository and InfoMainRepository both reuse commonRepositoryProvider for their
    // injected UserInfoRepository.
    this.contentRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(commonRepositoryProvider);

    this.contentRepositoryProvider =
        ActiveUserRepositoryFactory.create(
            contentRepositoryMembersInjector,
            serviceManagerProvider);

    // Built with the same no-op pattern, and consumed only by the presenter injector; the same
    // holds for the two providers built after UserRepository2.
    this.infoContainerLocalSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(),
            applicationProvider);

    // UserRepository2 takes the service manager and application in its constructor and two local
    // sources injected afterwards.
    this.settingRepositoryMembersInjector =
        ApplicationRepositoryMembersInjector.create(
            cityInfoLocalSourceProvider,
            otherCertifyRecordLocalSourceProvider);

    // Both injected local sources are shared providers that DataRepository's injector also
    // receives.
    this.settingRepositoryProvider =
        ApplicationRepositoryFactory.create(
            settingRepositoryMembersInjector,
            serviceManagerProvider,
            applicationProvider);

    this.infoContainerCacheSourceProvider =
        InfoTypeLocalDataSourceFactory.create(
            MembersInjectors.<InfoTypeLocalDataSource>noOp(),
            applicationProvider);

    this.infoContainerRecordSourceProvider =
        CertificationLocalSourceFactory.create(
            MembersInjectors.<CertificationLocalSource>noOp(),
            applicationProvider);

    // cityInfoLocalSourceProvider is reused here. It feeds DataRepository, UserInfoRepository,
    // UserRepository2, this injector and the presenter.
    this.detailRepositoryMembersInjector =
        InfoMainRepositoryMembersInjector.create(
            commonRepositoryProvider,
            cityInfoLocalSourceProvider,
            applicationProvider);

    this.detailRepositoryProvider =
        InfoMainRepositoryFactory.create(
            detailRepositoryMembersInjector,
            serviceManagerProvider);

    // The presenter's ten injected dependencies are passed by position and must match
    // InfoContainerPresenter_MembersInjector.create.
    this.accountLoginPresenterMembersInjector =
        InfoContainerPresenter_MembersInjector.create(
            applicationProvider,
            articleDetailRepositoryProvider,
            contentRepositoryProvider,
            cityInfoLocalSourceProvider,
            infoContainerLocalSourceProvider,
            settingRepositoryProvider,
            infoContainerCacheSourceProvider,
            commonRepositoryProvider,
            infoContainerRecordSourceProvider,
            detailRepositoryProvider);

    // Reads from the module the builder received, which InfoActivity constructs around its
    // container fragment.
    this.provideProgressViewProvider =
        InfoContainerModule_ProvideViewFactory.create(builder.infoContainerModule);

    // With DoubleCheck, the first get creates the presenter and later gets on this component
    // return that same instance. Because InfoActivity builds a new component in each
    // componentInject call, each call gets its own presenter.
    this.accountLoginPresenterProvider =
        DoubleCheck.provider(
            InfoContainerPresenter_Factory.create(
                accountLoginPresenterMembersInjector,
                provideProgressViewProvider));

    // This comes last because it needs the memoized presenter provider.
    this.infoActivityMembersInjector =
        InfoActivityMembersInjector.create(accountLoginPresenterProvider);
  }

  /**
   * initialize has already run in the constructor, so every provider is in place. A null activity
   * makes InfoActivityMembersInjector throw NullPointerException.
   */
  @Override
  public void inject(InfoActivity infoActivity) {
    infoActivityMembersInjector.injectMembers(infoActivity);
  }

  /**
   * Collects the two required inputs, which can be set in any order before build.
   */
  public static final class Builder {
    private InfoContainerModule infoContainerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build does not reset the builder, so calling it again creates a second component with its
     * own graph and its own presenter.
     */
    public InfoContainerComponent build() {
      if (infoContainerModule == null) {
        throw new IllegalStateException(InfoContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoContainerComponent(this);
    }

    public Builder infoContainerModule(InfoContainerModule infoContainerModule) {
      // A null argument is rejected here with NullPointerException, so the check in build only
      // catches a setter that was never called.
      this.infoContainerModule = Preconditions.checkNotNull(infoContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
