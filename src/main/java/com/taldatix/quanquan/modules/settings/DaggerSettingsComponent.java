/*
 * Builds the object graph for the settings screen and uses it to give a SettingsActivity its
 * presenter. Builder collects a SettingsModule and an AppComponent, and build() rejects either one
 * if it is missing. The private constructor then runs initialize once, which wires the provider
 * fields in dependency order. The Application and ServiceManager come from the AppComponent, the
 * data sources are made from the Application, and the repositories from those sources plus the
 * ServiceManager. The presenter is made from the module's view and all of these. inject passes the
 * activity to an injector that holds the presenter provider, and the SettingsPresenter itself is
 * constructed inside SettingsPresenterFactory.get().
 */
package com.taldatix.quanquan.modules.settings;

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
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.HomeWindowCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserSettingDataSource;
import com.taldatix.quanquan.data.source.model.UserSettingDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.NotificationRepository;
import com.taldatix.quanquan.data.source.repository.NotificationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.NotificationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Every provider and injector field is assigned once, inside initialize, and only the
   * constructor calls initialize. The fields are not final, so a read before initialize finishes
   * sees null.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<HomeWindowCache> homeWindowCacheProvider;

  /**
   * Supplies the SettingsContract.View that the SettingsModule was constructed with. It is the
   * only constructor argument of SettingsPresenter.
   */
  private Provider<SettingsContract.View> viewProvider;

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
   * The other data-source factories here receive MembersInjectors.noOp(). The CacheDataSource
   * factory gets this injector instead, built from cacheFactory2Provider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Combines the Application and the data-source providers. RepositoryProvider pairs it with the
   * ServiceManager to supply DataRepository.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<NotificationRepository> notificationRepositoryMembersInjector;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<UserSettingDataSource> userSettingDataSourceProvider;

  private Provider<ReportDataSource> reportDataSourceProvider;

  /**
   * Sets the presenter's repositories and data sources after SettingsPresenterFactory has
   * constructed the presenter with the view.
   */
  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Used by injectActivity. It is handed the presenter provider, not a presenter.
   */
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into a final field when it is created, so
    // the Builder is not needed afterwards. Each get() asks the AppComponent again, and a null
    // Application fails at once with a NullPointerException carrying the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each create call receives the current value of the applicationProvider field. If this ran
    // before applicationProvider was assigned, the factory would keep a null provider, so the
    // Application factory must come first.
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

    // Must come before cacheDataSourceProvider, which takes this injector as its first argument.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);

    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector, applicationProvider );

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    // Every argument must already be assigned, because create captures each field's value as it is
    // now. That is why this comes after the whole data-source block.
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

    // Same pattern as applicationProvider: the ServiceManager comes from the AppComponent, and a
    // null return throws at get().
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DataRepository is built from the injector above and the ServiceManager. It feeds both the
    // user-info chain below and the presenter.
    this.dataRepositoryProvider =
        RepositoryProvider.create(
            dataRepositoryMembersInjector, serviceManagerProvider);

    // The full package name is needed because the imported ApiServiceFactory is the model-package
    // class used above for localDataSourceProvider.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // These assignments form a chain and must keep their order. This injector needs
    // dataRepositoryProvider and chapterRepositoryProvider, userInfoRepositoryProvider needs this
    // injector, and userRepositoryMembersInjector needs userInfoRepositoryProvider.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(
                userRepositoryMembersInjector, serviceManagerProvider);


    // Assigned late, but still before its only consumer, settingsPresenterMembersInjector.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);

    // Reuses localDataSourceProvider and draftFactoryProvider from the data-source block. The
    // provider below adds the ServiceManager and the Application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
                userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    this.notificationRepositoryMembersInjector =
        NotificationRepositoryMembersInjector.create(applicationProvider);

    this.notificationRepositoryProvider =
        NotificationRepositoryFactory.create(
                notificationRepositoryMembersInjector, serviceManagerProvider);

    this.userSettingDataSourceProvider =
        UserSettingDataSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.reportDataSourceProvider =
        ReportDataSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.homeWindowCacheProvider =
        HomeWindowCacheFactory.create(
                MembersInjectors.noOp(), applicationProvider);

    // Collects the ten providers the presenter needs. All of them are assigned above, including
    // the late remote, user-setting, report and home-window ones.
    this.settingsPresenterMembersInjector =
        SettingsPresenterMembersInjector.create(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                localDataSourceProvider,
                remoteDataSourceProvider,
                userRepository2Provider,
                notificationRepositoryProvider,
                userSettingDataSourceProvider,
                reportDataSourceProvider,
                homeWindowCacheProvider);

    // The view comes from the module set on the Builder. SettingsViewFactory throws on get() if
    // that module returns null.
    this.viewProvider = SettingsViewFactory.create(builder.settingsModule);

    // Each get() constructs a new SettingsPresenter with the view and then runs the members
    // injector on it. No caching is added here.
    this.settingsPresenterProvider =
        SettingsPresenterFactory.create(settingsPresenterMembersInjector, viewProvider);

    this.settingsActivityMembersInjector =
        SettingsActivityMembersInjector.create(settingsPresenterProvider);
  }

  /**
   * Declared by the component; it only forwards to injectActivity.
   */
  @Override
  public void inject(SettingsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reachable only from Builder.build(), which has already checked that both the module and the
   * AppComponent are set.
   */
  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Both settingsModule and appComponent must be set on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling this more than once runs the activity injector again with the same presenter provider.
   */
  public void injectActivity(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A Builder whose setters were never called still has null fields, so build() checks again.
     * For example, omitting appComponent(...) throws IllegalStateException with AppComponent's
     * canonical class name followed by " must be set".
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build() sees null only if this
     * setter was never called. A later call replaces the earlier module.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Same rules as settingsModule(...): null throws immediately and the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
