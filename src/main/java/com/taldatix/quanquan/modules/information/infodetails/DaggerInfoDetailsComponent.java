/*
 * Builds and wires the object graph for the info-details screen with Dagger. A Builder collects a
 * ShareModule, an InfoDetailsModule and an AppComponent, build() checks that all three are set,
 * and the constructor runs initialize once to create every provider. Application and
 * ServiceManager come from the AppComponent. The many data-source and repository providers are
 * chained so that later ones take earlier ones as inputs, ending in a cached presenter provider.
 * inject(activity) then hands that presenter provider to the activity injector.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.CommentDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LikeDataSource;
import com.taldatix.quanquan.data.source.model.LikeDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LikeDataSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.HistoryRepository;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.HistoryRepositoryFactory;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCacheFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.SearchRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements InfoDetailsComponent; instances come only from Builder.build(), since the constructor
 * is private, and each instance owns its own set of providers, including its own cached presenter.
 */
public final class DaggerInfoDetailsComponent implements InfoDetailsComponent {
  /**
   * Every provider and injector field below is assigned exactly once, inside initialize, and is
   * only read after that; a field used before its assignment line in initialize would still be
   * null when passed to a later create call.
   */
  private Provider<Application> applicationProvider;
  private Provider<AccountDataSourceFactory> appDataProvider;
  private Provider<ArticleFactory> userInfoProvider;
  private Provider<AlbumFactory> commentProvider;
  private Provider<AudioFactory> likeProvider;
  private Provider<BookFactory> followProvider;
  private Provider<CacheFactory> feedProvider;
  private Provider<UserDataSourceFactory> tagProvider;
  private Provider<AccountDataSource> categoryProvider;
  private Provider<DraftFactory> shareProvider;
  private Provider<GroupInfoCache> reportProvider;
  private Provider<ApplyDataSourceFactory> topicProvider;
  private Provider<AdDataSourceFactory> infoProvider;
  private Provider<LocalDataSource> dbProvider;
  private Provider<BannerListDataSourceFactory> messageProvider;
  private Provider<AdvertisingDataSource> settingProvider;
  private Provider<AccountDataSourceFactory2> searchProvider;
  private Provider<CacheFactory2> sourceProvider;
  private MembersInjector<CacheDataSource> sourceMembersInjector;
  private Provider<CacheDataSource> sourceProviderWrapper;
  private Provider<AccountRemoteSource> pushProvider;
  private Provider<AppDataSourceFactory> uploadProvider;
  private MembersInjector<DataRepository> repositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> repositoryProvider;
  private Provider<ChapterRepositoryFactory> shareRepositoryProvider;
  private MembersInjector<UserInfoRepository> presenterMembersInjector;
  private Provider<UserInfoRepository> presenterRepositoryProvider;
  private MembersInjector<UserRepository> localMembersInjector;
  private Provider<UserRepository> localRepositoryProvider;
  private Provider<RemoteDataSource> cacheProvider;
  private MembersInjector<UserRepository2> likeMembersInjector;
  private Provider<UserRepository2> likeRepositoryProvider;
  private Provider<SharePolicy> sharePolicyProvider;
  private Provider<CommentDataSourceFactory> commentRepositoryProvider;
  private MembersInjector<LikeDataSource> draftMembersInjector;
  private Provider<LikeDataSource> draftProvider;
  private Provider<DynamicHistoryCache> historyProvider;
  private MembersInjector<HistoryRepository> historyMembersInjector;
  private Provider<HistoryRepository> historyRepositoryProvider;
  private MembersInjector<InfoMainRepository> searchMembersInjector;
  private Provider<InfoMainRepository> searchRepositoryProvider;
  private Provider<SearchRepository> repositoryDwProvider;
  /**
   * Holds the MembersInjector that presenterProvider applies to each InfoDetailsPresenter it
   * constructs.
   */
  private MembersInjector<InfoDetailsPresenter> presenterFactory;
  private Provider<InfoDetailsConstract.View> viewProvider;
  private Provider<InfoDetailsPresenter> presenterProvider;
  private MembersInjector<InfoDetailsActivity> activityMembersInjector;

  /**
   * Called only from Builder.build(), after it has checked that all three inputs are set; the
   * assert runs only when Java assertions are enabled.
   */
  private DaggerInfoDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set shareModule, infoDetailsModule and appComponent on the returned Builder, then
   * call build(); none of them has a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order: each create call receives the current values of
   * earlier fields, so moving a line above the line that assigns its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts the AppComponent into a Provider; each get() asks the component again for the
    // Application and turns a null result into a NullPointerException with the given message.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured when initialize runs, so later changes to the builder do not reach this
          // provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Most of the data-source providers below take MembersInjectors.noOp(), which does nothing
    // when applied, and applicationProvider as their only dependency.
    this.appDataProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userInfoProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.likeProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.followProvider =
        AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.feedProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.tagProvider =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.categoryProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.noOp(), applicationProvider);
    this.shareProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.reportProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.topicProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.infoProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dbProvider =
        com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.messageProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.settingProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.searchProvider =
        ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.sourceProvider =
        LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Unlike its neighbours, the cache source gets a real members injector built from
    // sourceProvider, so sourceProvider must be assigned before this line and
    // sourceProviderWrapper after it.
    this.sourceMembersInjector =
        com.taldatix.quanquan.data.source.model.CacheDataSourceMembers.create(sourceProvider);
    this.sourceProviderWrapper =
        com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory.create(
            sourceMembersInjector, applicationProvider);
    this.pushProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.uploadProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Gathers twenty-one of the providers above into the injector for DataRepository; they are
    // matched to its parameters by position, so the argument order must follow the create
    // signature.
    this.repositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            appDataProvider,
            userInfoProvider,
            commentProvider,
            likeProvider,
            followProvider,
            feedProvider,
            tagProvider,
            categoryProvider,
            shareProvider,
            reportProvider,
            topicProvider,
            infoProvider,
            dbProvider,
            messageProvider,
            settingProvider,
            searchProvider,
            sourceProviderWrapper,
            sourceProvider,
            pushProvider,
            uploadProvider);
    // Same adapter pattern as applicationProvider, for the ServiceManager; a null from the
    // AppComponent fails at get() time, not at build time.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DataRepository is built from the ServiceManager and the repository injector assembled above,
    // so every data-source provider in that list feeds into it.
    this.repositoryProvider =
        RepositoryProvider.create(repositoryMembersInjector, serviceManagerProvider);
    // shareRepositoryProvider depends only on the ServiceManager.
    this.shareRepositoryProvider =
        ApiServiceFactory.create(serviceManagerProvider);
    // This injector depends on repositoryProvider and shareRepositoryProvider, which is why both
    // are assigned first.
    this.presenterMembersInjector =
        CircleCacheFactory.create(
            dbProvider, appDataProvider, repositoryProvider, applicationProvider, shareRepositoryProvider);
    // Chain: presenterMembersInjector feeds presenterRepositoryProvider, which feeds
    // localMembersInjector, which feeds localRepositoryProvider; these lines must keep this order.
    this.presenterRepositoryProvider =
        CacheRepositoryFactory.create(presenterMembersInjector, serviceManagerProvider);
    this.localMembersInjector =
        ActiveUserRepositoryMembersInjector.create(presenterRepositoryProvider);
    this.localRepositoryProvider =
        ActiveUserRepositoryFactory.create(localMembersInjector, serviceManagerProvider);
    // cacheProvider is a RemoteDataSource built only from the Application; it later fills the
    // presenter's RemoteDataSource slot.
    this.cacheProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 instances get their members from the same dbProvider and shareProvider that
    // were passed to the DataRepository injector.
    this.likeMembersInjector =
        ApplicationRepositoryMembersInjector.create(dbProvider, shareProvider);
    this.likeRepositoryProvider =
        ApplicationRepositoryFactory.create(
            likeMembersInjector,
            serviceManagerProvider,
            applicationProvider);
    // The SharePolicy comes from the ShareModule instance held by the builder; build() guarantees
    // it is non-null by this point.
    this.sharePolicyProvider =
        ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    this.commentRepositoryProvider =
        com.taldatix.quanquan.data.source.model.CommentDataSourceFactory_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    // LikeDataSource instances get their members from infoProvider, an earlier data-source
    // provider.
    this.draftMembersInjector =
        LikeDataSourceMembersInjector.create(infoProvider);
    this.draftProvider =
        LikeDataSourceFactory.create(draftMembersInjector, applicationProvider);
    // HistoryRepository is a two-step chain: the history cache feeds its members injector, and
    // that injector plus applicationProvider feed its provider.
    this.historyProvider =
        DynamicHistoryCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.historyMembersInjector =
        com.taldatix.quanquan.data.source.model.HistoryRepositoryMembersInjector.create(historyProvider);
    this.historyRepositoryProvider =
        HistoryRepositoryFactory.create(historyMembersInjector, applicationProvider);
    // InfoMainRepository's injector reuses presenterRepositoryProvider and dbProvider, so both
    // must be assigned before this line.
    this.searchMembersInjector =
        InfoMainRepositoryMembersInjector.create(
            presenterRepositoryProvider, dbProvider, applicationProvider);
    this.searchRepositoryProvider =
        InfoMainRepositoryFactory.create(searchMembersInjector, serviceManagerProvider);
    this.repositoryDwProvider =
        com.taldatix.quanquan.data.source.repository.SearchRepositoryFactory.create(serviceManagerProvider);
    // Passes thirteen providers to the presenter injector by position, and the names differ on
    // each side: dbProvider here becomes its cacheProvider (LocalDataSource) and cacheProvider
    // becomes its sharePolicyHolderProvider (RemoteDataSource), so match by type, not by name,
    // when editing.
    this.presenterFactory =
        InfoDetailsPresenter_MembersInjector.create(
            applicationProvider,
            repositoryProvider,
            localRepositoryProvider,
            dbProvider,
            cacheProvider,
            likeRepositoryProvider,
            sharePolicyProvider,
            commentRepositoryProvider,
            presenterRepositoryProvider,
            draftProvider,
            historyRepositoryProvider,
            searchRepositoryProvider,
            repositoryDwProvider);
    // The view comes from the InfoDetailsModule passed to the builder.
    this.viewProvider = InfoDetailsViewProvider.create(builder.infoDetailsModule);
    // DoubleCheck caches the first presenter built, so every get() on presenterProvider for this
    // component returns that same instance, created lazily on first use.
    this.presenterProvider =
        DoubleCheck.provider(
            InfoDetailsPresenterProvider.create(presenterFactory, viewProvider));
    // Built last because it needs the cached presenter provider.
    this.activityMembersInjector = InfoDetailsActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Component method called with the activity; it only forwards to injectInfoDetailsActivity.
   */
  @Override
  public void inject(InfoDetailsActivity activity) {
    injectInfoDetailsActivity(activity);
  }

  /**
   * A null activity makes the injector throw NullPointerException; otherwise the presenter
   * provider is handed to ActivityPresenterInjector.injectPresenter.
   */
  public void injectInfoDetailsActivity(InfoDetailsActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs; setters return the builder for chaining, reject null with
   * NullPointerException, and a later call overwrites an earlier one.
   */
  public static final class Builder {
    private ShareModule shareModule;
    private InfoDetailsModule infoDetailsModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks inputs in the order shareModule, infoDetailsModule, appComponent and throws
     * IllegalStateException naming the first missing one; calling build() again creates a separate
     * component with its own presenter cache.
     */
    public InfoDetailsComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (infoDetailsModule == null) {
        throw new IllegalStateException(InfoDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoDetailsComponent(this);
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder infoDetailsModule(InfoDetailsModule infoDetailsModule) {
      this.infoDetailsModule = Preconditions.checkNotNull(infoDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
