package com.taldatix.quanquan.modules.information.infomain.container;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactoryFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactoryFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactoryFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.AudioFactory2Factory;
import com.taldatix.quanquan.data.source.model.AudioFactoryFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactoryFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembersFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CacheFactory2Factory;
import com.taldatix.quanquan.data.source.model.CacheFactoryFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactoryFactory;
import com.taldatix.quanquan.data.source.model.DataRepositoryCacheSource;
import com.taldatix.quanquan.data.source.model.DataRepositoryCacheSourceFactory;
import com.taldatix.quanquan.data.source.model.DataRepositoryLocalSource;
import com.taldatix.quanquan.data.source.model.DataRepositoryLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.DataRepositoryRecordSource;
import com.taldatix.quanquan.data.source.model.DataRepositoryRecordSourceFactory;
import com.taldatix.quanquan.data.source.model.DataRepositoryStateSource;
import com.taldatix.quanquan.data.source.model.DataRepositoryStateSourceFactory;
import com.taldatix.quanquan.data.source.model.InfoContainerCacheSource;
import com.taldatix.quanquan.data.source.model.InfoContainerCacheSourceFactory;
import com.taldatix.quanquan.data.source.model.InfoContainerLocalSource;
import com.taldatix.quanquan.data.source.model.InfoContainerLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.InfoContainerRecordSource;
import com.taldatix.quanquan.data.source.model.InfoContainerRecordSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.model.UserInfoRepositoryFactory;
import com.taldatix.quanquan.data.source.model.UserInfoRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.CommonRepository;
import com.taldatix.quanquan.data.source.repository.CommonRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CommonRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ContentRepository;
import com.taldatix.quanquan.data.source.repository.ContentRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ContentRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DetailRepository;
import com.taldatix.quanquan.data.source.repository.DetailRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DetailRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ServiceRepository;
import com.taldatix.quanquan.data.source.repository.ServiceRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SettingRepository;
import com.taldatix.quanquan.data.source.repository.SettingRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SettingRepositoryMembersInjector;
import com.taldatix.quanquan.modules.information.infomain.InfoActivity;
import com.taldatix.quanquan.modules.information.infomain.InfoActivityMembersInjector;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.d;

import javax.inject.Provider;

/**
 * Builds the whole repository and data-source graph needed by InfoContainerPresenter and injects
 * that presenter into InfoActivity.
 */
public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  private Provider<Application> applicationProvider;

  private Provider<AudioFactory> provideAccountClientProvider;

  private Provider<CacheDataSourceMembers> receivedGiftsSourcelocalProvider;

  private Provider<DataRepositoryLocalSource> dataRepositoryLocalSourceProvider;

  private Provider<AudioFactory2> provideAccountProvider;

  private Provider<DataRepositoryCacheSource> dataRepositoryCacheSourceProvider;

  private Provider<CacheDataSource> receivedGiftsSourcelocalsettingProvider;

  private Provider<DataRepositoryRecordSource> dataRepositoryRecordSourceProvider;

  private Provider<ApplyDataSourceFactory> accountNoticeClientProvider;

  private Provider<CertificationLocalSource> otherCertifyRecordLocalSourceProvider;

  private Provider<CacheFactory> faceLocalSourceProvider;

  private Provider<UserDataSourceFactory> readArticleLocalSourceProvider;

  private Provider<AccountDataSource> loginPasswordLocalSourceProvider;

  private Provider<ConfigDataSourceFactory> cityInfoLocalSourceProvider;

  private Provider<ArticleFactory> analyticsLocalSourceProvider;

  private Provider<CacheFactory2> meLocalSourceProvider;

  private Provider<AppInfoDataSourceFactory> userLocalSourceProvider;

  private Provider<BannerListDataSourceFactory> cacheLocalSourceProvider;

  private MembersInjector<UserInfoRepository> circleDetailRepositoryMembersInjector;

  private Provider<UserInfoRepository> circleDetailRepositoryProvider;

  private Provider<DataRepositoryStateSource> dataRepositoryStateSourceProvider;

  private Provider<ChooseResumeLocalSource> inviteRepositoryProvider;

  private MembersInjector<DataRepository> articleDetailRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> articleDetailRepositoryProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<ContentRepository> contentRepositoryMembersInjector;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<InfoContainerLocalSource> infoContainerLocalSourceProvider;

  private MembersInjector<SettingRepository> settingRepositoryMembersInjector;

  private Provider<SettingRepository> settingRepositoryProvider;

  private Provider<InfoContainerCacheSource> infoContainerCacheSourceProvider;

  private Provider<InfoContainerRecordSource> infoContainerRecordSourceProvider;

  private MembersInjector<DetailRepository> detailRepositoryMembersInjector;

  private Provider<DetailRepository> detailRepositoryProvider;

  private MembersInjector<InfoContainerPresenter> accountLoginPresenterMembersInjector;

  private Provider<InfoMainContract.InfoContainerView> provideProgressViewProvider;

  private Provider<InfoContainerPresenter> accountLoginPresenterProvider;

  private MembersInjector<InfoActivity> infoActivityMembersInjector;

  private DaggerInfoContainerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every provider must be assigned before a later factory or injector takes
   * it, or that one captures null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every later provider reads the application through this factory, so the app component must
    // supply a non-null Application.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from AppComponent fails here instead of reaching the data sources.
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each data source below is built with a no-op members injector, so it gets only the
    // Application through its constructor.
    this.provideAccountClientProvider =
        AudioFactoryFactory.create(
            MembersInjectors.<AudioFactory>noOp(),
            applicationProvider);

    this.receivedGiftsSourcelocalProvider =
        CacheDataSourceMembersFactory.create(
            MembersInjectors.<CacheDataSourceMembers>noOp(),
            applicationProvider);

    this.dataRepositoryLocalSourceProvider =
        DataRepositoryLocalSourceFactory.create(
            MembersInjectors.<DataRepositoryLocalSource>noOp(),
            applicationProvider);

    this.provideAccountProvider =
        AudioFactory2Factory.create(
            MembersInjectors.<AudioFactory2>noOp(),
            applicationProvider);

    this.dataRepositoryCacheSourceProvider =
        DataRepositoryCacheSourceFactory.create(
            MembersInjectors.<DataRepositoryCacheSource>noOp(),
            applicationProvider);

    this.receivedGiftsSourcelocalsettingProvider =
        CacheDataSourceFactory.create(
            MembersInjectors.<CacheDataSource>noOp(),
            applicationProvider);

    this.dataRepositoryRecordSourceProvider =
        DataRepositoryRecordSourceFactory.create(
            MembersInjectors.<DataRepositoryRecordSource>noOp(),
            applicationProvider);

    this.accountNoticeClientProvider =
        ApplyDataSourceFactoryFactory.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(),
            applicationProvider);

    this.otherCertifyRecordLocalSourceProvider =
        CertificationLocalSourceFactory.create(
            MembersInjectors.<CertificationLocalSource>noOp(),
            applicationProvider);

    this.faceLocalSourceProvider =
        CacheFactoryFactory.create(
            MembersInjectors.<CacheFactory>noOp(),
            applicationProvider);

    this.readArticleLocalSourceProvider =
        UserDataSourceFactoryFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(),
            applicationProvider);

    this.loginPasswordLocalSourceProvider =
        AccountDataSourceFactory.create(
            MembersInjectors.<AccountDataSource>noOp(),
            applicationProvider);

    this.cityInfoLocalSourceProvider =
        ConfigDataSourceFactoryFactory.create(
            MembersInjectors.<ConfigDataSourceFactory>noOp(),
            applicationProvider);

    this.analyticsLocalSourceProvider =
        ArticleFactoryFactory.create(
            MembersInjectors.<ArticleFactory>noOp(),
            applicationProvider);

    this.meLocalSourceProvider =
        CacheFactory2Factory.create(
            MembersInjectors.<CacheFactory2>noOp(),
            applicationProvider);

    this.userLocalSourceProvider =
        AppInfoDataSourceFactoryFactory.create(
            MembersInjectors.<AppInfoDataSourceFactory>noOp(),
            applicationProvider);

    this.cacheLocalSourceProvider =
        BannerListDataSourceFactoryFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(),
            applicationProvider);

    // UserInfoRepository needs the banner-list source injected after construction, so
    // cacheLocalSourceProvider must be assigned above this.
    this.circleDetailRepositoryMembersInjector =
        UserInfoRepositoryMembersInjector.create(cacheLocalSourceProvider);

    this.circleDetailRepositoryProvider =
        UserInfoRepositoryFactory.create(
            circleDetailRepositoryMembersInjector,
            applicationProvider);

    this.dataRepositoryStateSourceProvider =
        DataRepositoryStateSourceFactory.create(
            MembersInjectors.<DataRepositoryStateSource>noOp(),
            applicationProvider);

    this.inviteRepositoryProvider =
        ChooseResumeLocalSourceFactory.create(
            MembersInjectors.<ChooseResumeLocalSource>noOp(),
            applicationProvider);

    // The 21 providers are passed by position, so their order must match the create signature; all
    // must already be assigned.
    this.articleDetailRepositoryMembersInjector =
        DataRepositoryMembersInjector.create(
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

    // Repositories below get the service manager through this factory; a null from AppComponent
    // throws here.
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

    // DataRepository is created with the service manager and then given its 21 injected members.
    this.articleDetailRepositoryProvider =
        DataRepositoryFactory.create(
            articleDetailRepositoryMembersInjector,
            serviceManagerProvider);

    this.serviceRepositoryProvider =
        ServiceRepositoryFactory.create(serviceManagerProvider);

    // CommonRepository depends on DataRepository and ServiceRepository, so both are set up first.
    this.commonRepositoryMembersInjector =
        CommonRepositoryMembersInjector.create(
            cityInfoLocalSourceProvider,
            provideAccountClientProvider,
            articleDetailRepositoryProvider,
            applicationProvider,
            serviceRepositoryProvider);

    this.commonRepositoryProvider =
        CommonRepositoryFactory.create(
            commonRepositoryMembersInjector,
            serviceManagerProvider);

    // ContentRepository and DetailRepository both reuse commonRepositoryProvider for their
    // injected CommonRepository.
    this.contentRepositoryMembersInjector =
        ContentRepositoryMembersInjector.create(commonRepositoryProvider);

    this.contentRepositoryProvider =
        ContentRepositoryFactory.create(
            contentRepositoryMembersInjector,
            serviceManagerProvider);

    this.infoContainerLocalSourceProvider =
        InfoContainerLocalSourceFactory.create(
            MembersInjectors.<InfoContainerLocalSource>noOp(),
            applicationProvider);

    // SettingRepository takes the service manager and application in its constructor and two local
    // sources injected afterwards.
    this.settingRepositoryMembersInjector =
        SettingRepositoryMembersInjector.create(
            cityInfoLocalSourceProvider,
            otherCertifyRecordLocalSourceProvider);

    this.settingRepositoryProvider =
        SettingRepositoryFactory.create(
            settingRepositoryMembersInjector,
            serviceManagerProvider,
            applicationProvider);

    this.infoContainerCacheSourceProvider =
        InfoContainerCacheSourceFactory.create(
            MembersInjectors.<InfoContainerCacheSource>noOp(),
            applicationProvider);

    this.infoContainerRecordSourceProvider =
        InfoContainerRecordSourceFactory.create(
            MembersInjectors.<InfoContainerRecordSource>noOp(),
            applicationProvider);

    this.detailRepositoryMembersInjector =
        DetailRepositoryMembersInjector.create(
            commonRepositoryProvider,
            cityInfoLocalSourceProvider,
            applicationProvider);

    this.detailRepositoryProvider =
        DetailRepositoryFactory.create(
            detailRepositoryMembersInjector,
            serviceManagerProvider);

    // The presenter's ten injected dependencies are passed by position and must match
    // InfoContainerPresenterMembersInjector.create.
    this.accountLoginPresenterMembersInjector =
        InfoContainerPresenterMembersInjector.create(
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

    // The view comes from the module, which holds the container fragment passed in by
    // InfoActivity.
    this.provideProgressViewProvider =
        InfoContainerModuleProvideViewFactory.create(builder.infoContainerModule);

    // The presenter factory is wrapped by d.a before the activity injector uses it.
    this.accountLoginPresenterProvider =
        d.a(
            InfoContainerPresenterFactory.create(
                accountLoginPresenterMembersInjector,
                provideProgressViewProvider));

    this.infoActivityMembersInjector =
        InfoActivityMembersInjector.create(accountLoginPresenterProvider);
  }

  /**
   * Running this sets the activity's presenter; it must happen after the container fragment used
   * for the module exists.
   */
  @Override
  public void inject(InfoActivity infoActivity) {
    infoActivityMembersInjector.injectMembers(infoActivity);
  }

  public static final class Builder {
    private InfoContainerModule infoContainerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component are required; a missing one fails at build time
     * instead of later when a provider is used.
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

    /**
     * A null module throws right away instead of being stored.
     */
    public Builder infoContainerModule(InfoContainerModule infoContainerModule) {
      this.infoContainerModule = Preconditions.checkNotNull(infoContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
