/*
 * Builds the object graph for the send-dynamic screen and injects its presenter into
 * SendDynamicActivity. The Builder needs a SendDynamicModule and an AppComponent. initialize then
 * creates providers in dependency order. Application and ServiceManager are read from the
 * AppComponent, and many data source providers are built from the Application. Those feed a
 * DataRepository members injector, then repositories that also take the ServiceManager, and
 * finally the presenter provider. inject passes the activity to its members injector, which draws
 * the presenter from that provider.
 */
package com.taldatix.quanquan.modules.dynamic.send;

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
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendDynamicPresenterComponentImpl implements SendDynamicPresenterComponent {
  /**
   * Feeds most of the providers below, and each get asks the AppComponent for the Application
   * again.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> appRepositoryProvider;

  private Provider<ArticleFactory> dynamicRepositoryProvider;

  private Provider<AlbumFactory> dynamicRemoteProvider;

  private Provider<AudioFactory> dynamicLocalProvider;

  private Provider<BookFactory> topicRepositoryProvider;

  private Provider<CacheFactory> userRepositoryProvider;

  private Provider<UserDataSourceFactory> commentRepositoryProvider;

  private Provider<AccountDataSource> circleRepositoryProvider;

  private Provider<DraftFactory> imageRepositoryProvider;

  private Provider<GroupInfoCache> tagRepositoryProvider;

  private Provider<ApplyDataSourceFactory> videoRepositoryProvider;

  private Provider<AdDataSourceFactory> walletRepositoryProvider;

  private Provider<LocalDataSource> serviceProvider;

  private Provider<BannerListDataSourceFactory> paymentRepositoryProvider;

  private Provider<AdvertisingDataSource> searchRepositoryProvider;

  private Provider<AccountDataSourceFactory2> settingRepositoryProvider;

  private Provider<CacheFactory2> remoteFactoryProvider;

  /**
   * A members injector for CacheDataSource that uses remoteFactoryProvider; most other data
   * sources here are given no-op injectors instead.
   */
  private MembersInjector<CacheDataSource> memberInjector;

  private Provider<CacheDataSource> sendDynamicProvider;

  private Provider<AccountRemoteSource> feedRepositoryProvider;

  private Provider<AppDataSourceFactory> uploadRepositoryProvider;

  private MembersInjector<DataRepository> repositoryFactory;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dynamicRepositoryProvider2;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> activeUserRepositoryMembersInjector;

  private Provider<UserRepository> activeUserRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SendDynamicPresenter> companyComponentMembersInjector;

  private Provider<SendDynamicContract.View> viewProvider;

  /**
   * Wrapped in DoubleCheck, so one component instance hands out a single presenter.
   */
  private Provider<SendDynamicPresenter> companyComponentProvider;

  private MembersInjector<SendDynamicActivity> sendDynamicActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set; the assert only runs when assertions are enabled.
   */
  private SendDynamicPresenterComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent when initialize runs and calls
    // Application() on each get, turning a null result into an exception instead of passing null
    // into the graph.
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
    // Each of these data source providers is given a no-op members injector, so the created object
    // gets no field injection from this component, only the Application through its factory.
    this.appRepositoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.dynamicRepositoryProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.dynamicRemoteProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.dynamicLocalProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.topicRepositoryProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.userRepositoryProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.commentRepositoryProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.circleRepositoryProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.imageRepositoryProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.tagRepositoryProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.videoRepositoryProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.walletRepositoryProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    // This is the ApiServiceFactory from the model package, unlike the one used for
    // chapterRepositoryFactoryProvider below.
    this.serviceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.paymentRepositoryProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.searchRepositoryProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.settingRepositoryProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.remoteFactoryProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // Assignment order matters: create captures the field's current value, so
    // remoteFactoryProvider must be set above this line or null would be captured.
    this.memberInjector = CacheDataSourceMembers.create(remoteFactoryProvider);
    this.sendDynamicProvider =
        ActiveUserDataSourceFactory.create(memberInjector, applicationProvider);
    this.feedRepositoryProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.uploadRepositoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes twenty-one providers by position, so their order must match the create method's
    // parameter order; every one of them is assigned above this point.
    this.repositoryFactory =
        DataSourceMembersInjector.create(
            applicationProvider,
            appRepositoryProvider,
            dynamicRepositoryProvider,
            dynamicRemoteProvider,
            dynamicLocalProvider,
            topicRepositoryProvider,
            userRepositoryProvider,
            commentRepositoryProvider,
            circleRepositoryProvider,
            imageRepositoryProvider,
            tagRepositoryProvider,
            videoRepositoryProvider,
            walletRepositoryProvider,
            serviceProvider,
            paymentRepositoryProvider,
            searchRepositoryProvider,
            settingRepositoryProvider,
            sendDynamicProvider,
            remoteFactoryProvider,
            feedRepositoryProvider,
            uploadRepositoryProvider);
    // ServiceManager comes from the AppComponent in the same way as the Application, and a null
    // result is rejected on each get.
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
    // The DataRepository provider combines the injector built above with the ServiceManager, and
    // it must exist before the user-info injector that uses it.
    this.dynamicRepositoryProvider2 =
        RepositoryProvider.create(repositoryFactory, serviceManagerProvider);
    // Fully qualified because a class of the same simple name from the model package is imported;
    // this one is built from the ServiceManager only.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Mixes data source providers with dynamicRepositoryProvider2 and the chapter factory, so it
    // must come after both.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            serviceProvider,
            appRepositoryProvider,
            dynamicRepositoryProvider2,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // The repository chain runs in this order: UserInfoRepository first, then UserRepository,
    // which is injected with it.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.activeUserRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.activeUserRepositoryProvider =
        ActiveUserRepositoryFactory.create(
            activeUserRepositoryMembersInjector, serviceManagerProvider);
    // Another data source given a no-op injector; it is used only by the presenter injector below.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // UserRepository2 is injected with two data source providers and also built from the
    // ServiceManager and the Application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(serviceProvider, imageRepositoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // BaseDynamicRepository depends on UserInfoRepository, so it follows that provider, together
    // with the Application and three data source providers.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            userInfoRepositoryProvider,
            applicationProvider,
            userRepositoryProvider,
            dynamicRepositoryProvider,
            dynamicRemoteProvider);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);
    // The presenter's members injector gathers nine providers, covering the repositories built
    // above and a few data sources used directly.
    this.companyComponentMembersInjector =
        SendDynamicPresenter_MembersInjector.create(
            applicationProvider,
            dynamicRepositoryProvider2,
            activeUserRepositoryProvider,
            serviceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            chapterRepositoryFactoryProvider,
            dynamicRepositoryProvider,
            baseDynamicRepositoryProvider);
    // The view comes from the module passed to the Builder, so the presenter is bound to whichever
    // view that module was given.
    this.viewProvider = SendDynamicModule_ProvideViewFactory.create(builder.module);
    // DoubleCheck makes the first get build and inject the presenter and returns that same
    // instance on later gets from this component.
    this.companyComponentProvider =
        DoubleCheck.provider(
            SendDynamicPresenter_Factory.create(companyComponentMembersInjector, viewProvider));
    // The activity's injector depends only on the presenter provider, so every other provider is
    // reached only through the presenter.
    this.sendDynamicActivityMembersInjector = SendDynamicActivity_MembersInjector.create(companyComponentProvider);
  }

  /**
   * Fills the activity's injected members from this component, so the activity gets the single
   * presenter held by companyComponentProvider.
   */
  @Override
  public void inject(SendDynamicActivity activity) {
    sendDynamicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs before the component is built; the private constructor forces
   * use of builder().
   */
  public static final class Builder {
    private SendDynamicModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException with a message such as
     * the module's canonical name followed by "must be set".
     */
    public SendDynamicPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(SendDynamicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SendDynamicPresenterComponentImpl(this);
    }

    public Builder module(SendDynamicModule module) {
      // Passing null fails here with a NullPointerException, so build only ever sees a set value
      // or an unset field.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
