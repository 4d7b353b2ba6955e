/*
 * Builds the object graph that gives a SendLinkActivity its presenter. A Builder collects a
 * SendLinkModule and an AppComponent, and initialize then wires providers from the bottom up:
 * Application and ServiceManager are read from the AppComponent, a set of data-source providers is
 * fed from the Application provider, and these feed a DataRepository, then a UserInfoRepository,
 * then a BaseDynamicRepository, and finally SendLinkPresenter, whose view comes from the module.
 * inject hands the activity to the activity members injector, which pulls a presenter through that
 * chain on demand. The component keeps only provider and injector objects, which are built once in
 * initialize.
 */
package com.taldatix.quanquan.modules.dynamic.link;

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
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendLinkComponent implements SendLinkComponent {
  /**
   * Members injector for UserInfoRepository; it receives the local, account, DataRepository,
   * Application and chapter providers, and UserInfoRepository construction runs through it.
   */
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SendLinkPresenter> sendLinkPresenterMembersInjector;

  /**
   * Supplies the view held by SendLinkModule; it is the only constructor argument of
   * SendLinkPresenter.
   */
  private Provider<SendLinkContract.View> viewProvider;

  private Provider<SendLinkPresenter> sendLinkPresenterProvider;

  private MembersInjector<SendLinkActivity> sendLinkActivityMembersInjector;

  /**
   * Root of the graph: every data-source provider in initialize takes this provider, as do the
   * DataRepository, UserInfoRepository, BaseDynamicRepository and presenter members injectors.
   */
  private Provider<Application> applicationProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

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

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The only data-source members injector here that is not a no-op; it is built from
   * cacheFactory2Provider and passed into cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> repositoryMembersInjector;

  /**
   * Reads ServiceManager from the AppComponent; shared by the DataRepository, chapter,
   * UserInfoRepository and BaseDynamicRepository providers.
   */
  private Provider<ServiceManager> remoteServiceProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set; all wiring happens once, here.
   */
  private DaggerSendLinkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both appComponent and sendLinkModule must be set before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent into a final field when the factory is created; each get calls
    // AppComponent.Application() again and, through Preconditions.checkNotNull, throws
    // NullPointerException with this message if it returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each data-source provider in this run gets a no-op members injector, so no fields are
    // injected after construction, plus the Application provider. The raw (MembersInjector) and
    // (Provider) casts skip generic type checks, which is why initialize carries
    // @SuppressWarnings("unchecked").
    this.localDataSourceProvider =
        ApiServiceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.articleFactoryProvider =
        CollectDataSourceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.albumFactoryProvider =
        AlbumCacheFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.audioFactoryProvider =
        CommentFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.bookFactoryProvider =
        AudioFactory2.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.userDataSourceFactoryProvider =
        AccountFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.draftFactoryProvider =
        CouponDataSourceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.cacheFactory2Provider =
        LocalCacheFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    // Must be created after cacheFactory2Provider, which it takes, and before
    // cacheDataSourceProvider, which takes it in place of a no-op injector.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            (MembersInjector)cacheDataSourceMembersInjector, (Provider)applicationProvider);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            (MembersInjector)MembersInjectors.noOp(), (Provider)applicationProvider);

    // Takes twenty-one providers by position, so the arguments follow the parameter order of
    // create rather than creation order; localDataSourceProvider, for instance, is created first
    // but passed fourteenth.
    this.repositoryMembersInjector =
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

    // Same pattern as the Application factory: holds the AppComponent from the Builder and checks
    // serviceManager() for null on each get.
    this.remoteServiceProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Pairs the DataRepository members injector with the ServiceManager provider.
    this.repositoryProvider =
        RepositoryProvider.create(repositoryMembersInjector, remoteServiceProvider);

    // Written fully qualified because the imported simple name ApiServiceFactory refers to the
    // class in data.source.model, which is a different class from this one in
    // data.source.repository.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(remoteServiceProvider);

    // DataRepository and chapter providers are passed through raw Provider casts; this injector
    // must come after repositoryProvider and chapterRepositoryFactoryProvider.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            (Provider)repositoryProvider,
            applicationProvider,
            (Provider)chapterRepositoryFactoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, remoteServiceProvider);

    // Hands the UserInfoRepository provider, with the Application, cache, article and album
    // providers, to the BaseDynamicRepository members injector.
    this.baseDynamicRepositoryMembersInjector =
        BaseDynamicRepositoryMembersInjector.create(
            (Provider)userInfoRepositoryProvider, applicationProvider, cacheFactoryProvider, articleFactoryProvider, albumFactoryProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            baseDynamicRepositoryMembersInjector, remoteServiceProvider);

    // SendLinkPresenter_MembersInjector sets the presenter's Application and dynamicRepository
    // after construction, fetching the repository from this BaseDynamicRepository provider.
    this.sendLinkPresenterMembersInjector =
        SendLinkPresenter_MembersInjector.create(
            applicationProvider, (Provider)baseDynamicRepositoryProvider);

    // Reads builder.sendLinkModule, which build has already checked for null; a null view returned
    // by the module is rejected on each get.
    this.viewProvider = SendLinkModule_ProvideViewFactory.create(builder.sendLinkModule);

    // Each get on this provider builds a presenter with the view and then runs
    // sendLinkPresenterMembersInjector on it.
    this.sendLinkPresenterProvider =
        SendLinkPresenter_Factory.create(
            sendLinkPresenterMembersInjector, (Provider)viewProvider);

    // Last link of the chain; it is the only injector inject calls directly.
    this.sendLinkActivityMembersInjector =
        SendLinkActivity_MembersInjector.create(
            (Provider)sendLinkPresenterProvider);
  }

  @Override
  public void inject(SendLinkActivity sendLinkActivity) {
    sendLinkActivityMembersInjector.injectMembers(sendLinkActivity);
  }

  /**
   * Collects the two required dependencies; each setter rejects null with NullPointerException,
   * and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private SendLinkModule sendLinkModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder sendLinkModule(SendLinkModule sendLinkModule) {
      this.sendLinkModule = Preconditions.checkNotNull(sendLinkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendLinkComponent build() {
      // sendLinkModule is checked first, so when neither is set the IllegalStateException names
      // SendLinkModule.
      if (sendLinkModule == null) {
        throw new IllegalStateException(
            SendLinkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder passes itself in, and initialize reads its fields directly.
      return new DaggerSendLinkComponent(this);
    }
  }
}
