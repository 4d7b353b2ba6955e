package com.taldatix.quanquan.modules.dynamic.list;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerDao;
import com.taldatix.quanquan.data.source.model.BannerDaoFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.CollectDao;
import com.taldatix.quanquan.data.source.model.CollectDaoFactory;
import com.taldatix.quanquan.data.source.model.CommentDao;
import com.taldatix.quanquan.data.source.model.CommentDaoFactory;
import com.taldatix.quanquan.data.source.model.CommentDataSource;
import com.taldatix.quanquan.data.source.model.CommentDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentRepository;
import com.taldatix.quanquan.data.source.model.CommentRepositoryFactory;
import com.taldatix.quanquan.data.source.model.CommentRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.model.DraftDao;
import com.taldatix.quanquan.data.source.model.DraftDaoFactory;
import com.taldatix.quanquan.data.source.model.DynamicDao;
import com.taldatix.quanquan.data.source.model.DynamicDaoFactory;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCacheFactory;
import com.taldatix.quanquan.data.source.model.FeedDao;
import com.taldatix.quanquan.data.source.model.FeedDaoFactory;
import com.taldatix.quanquan.data.source.model.FollowDao;
import com.taldatix.quanquan.data.source.model.FollowDaoFactory;
import com.taldatix.quanquan.data.source.model.GroupDao;
import com.taldatix.quanquan.data.source.model.GroupDaoFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSourceFactory;
import com.taldatix.quanquan.data.source.model.MessageDao;
import com.taldatix.quanquan.data.source.model.MessageDaoFactory;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSourceFactory;
import com.taldatix.quanquan.data.source.model.SearchDao;
import com.taldatix.quanquan.data.source.model.SearchDaoFactory;
import com.taldatix.quanquan.data.source.model.SettingsDao;
import com.taldatix.quanquan.data.source.model.SettingsDaoFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ShareDataSourceFactory;
import com.taldatix.quanquan.data.source.model.TagDao;
import com.taldatix.quanquan.data.source.model.TagDaoFactory;
import com.taldatix.quanquan.data.source.model.TopicDao;
import com.taldatix.quanquan.data.source.model.TopicDaoFactory;
import com.taldatix.quanquan.data.source.model.UserDao;
import com.taldatix.quanquan.data.source.model.UserDaoFactory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.UserInfoDao;
import com.taldatix.quanquan.data.source.model.UserInfoDaoFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BasicDataRepository;
import com.taldatix.quanquan.data.source.repository.BasicDataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.TopicRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepositoryMembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires DynamicFragment. initialize() builds every provider once, and the
 * fragment's injected fields are then filled from them. Only the presenter is scoped to this
 * component; every other provider here builds a new instance on each get().
 */
public final class DaggerDynamicComponent implements DynamicComponent {
  private Provider<BasicDataRepository> basicDataRepositoryProvider;

  private MembersInjector<UserInfoRepository> dynamicRepositoryLazy;

  private Provider<UserInfoRepository> dynamicRepositoryProvider;

  private MembersInjector<UserRepository> dynamicLocalLazy;

  private Provider<UserRepository> dynamicLocalProvider;

  private Provider<UserDataSource> userProvider;

  private MembersInjector<TopicRepository> topicLazy;

  private Provider<TopicRepository> topicProvider;

  private Provider<ReportRepository> serviceProvider;

  private Provider<DynamicHistoryCache> likeProvider;

  private MembersInjector<DynamicPresenter> presenterLazy;

  private Provider<DynamicContract.View> viewProvider;

  private Provider<CommentDataSource> commentProvider;

  private MembersInjector<CommentRepository> commentLazy;

  private Provider<CommentRepository> commentSourceProvider;

  private Provider<ShareDataSource> shareProvider;

  private MembersInjector<BaseDynamicRepository> repositoryLazy;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ReportDataSource> reportProvider;

  private Provider<DynamicPresenter> presenterProvider;

  private MembersInjector<DynamicFragment> fragmentInjector;

  private Provider<Application> application;

  private Provider<AccountDataSource> accountProvider;

  private Provider<DynamicDao> dynamicDaoProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<TagDao> tagDaoProvider;

  private Provider<TopicDao> topicDaoProvider;

  private Provider<FollowDao> followDaoProvider;

  private Provider<FeedDao> feedDaoProvider;

  private Provider<GroupDao> groupDaoProvider;

  private Provider<GroupInfoCache> cacheProvider;

  private Provider<BannerDao> bannerDaoProvider;

  private Provider<MessageDao> messageDaoProvider;

  private Provider<SearchDao> searchDaoProvider;

  private Provider<LocalDataSource> localSourceProvider;

  private Provider<CommentDao> commentDaoProvider;

  private Provider<DraftDao> draftDaoProvider;

  private Provider<UserInfoDao> userInfoProvider;

  private Provider<SettingsDao> settingsProvider;

  private MembersInjector<CacheDataSource> sourceLazy;

  private Provider<CacheDataSource> sourceProvider;

  private Provider<AdvertisingDataSource> advertisingProvider;

  private Provider<CollectDao> collectDaoProvider;

  private MembersInjector<DataRepository> repositoryLazyHolder;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> repositoryProviderHolder;

  @Override
  public void inject(DynamicFragment object) {
        injectDynamicFragment((DynamicFragment) object);
    }

  /**
   * Only reachable through DynamicComponentBuilder.build(), which has already checked both builder
   * fields for null.
   */
  private DaggerDynamicComponent(DynamicComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DynamicComponentBuilder builder() {
    return new DynamicComponentBuilder();
  }

  /**
   * Order matters here. Each factory keeps the provider fields it is handed at creation time, so a
   * provider must be assigned before any line that passes it on. Moving an assignment below its
   * first use would hand a null provider to that factory.
   */
  private void initialize(final DynamicComponentBuilder builder) {

    // Asks the parent component for the Application on every get() rather than caching it. A null
    // from AppComponent fails here with NullPointerException instead of deep inside a DAO.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountProvider =
        AccountDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.dynamicDaoProvider =
        DynamicDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.userDaoProvider =
        UserDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.tagDaoProvider =
        TagDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.topicDaoProvider =
        TopicDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.followDaoProvider =
        FollowDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.feedDaoProvider =
        FeedDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.groupDaoProvider =
        GroupDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.cacheProvider =
        GroupInfoCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    this.bannerDaoProvider =
        BannerDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.messageDaoProvider =
        MessageDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.searchDaoProvider =
        SearchDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.localSourceProvider =
        LocalDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.commentDaoProvider =
        CommentDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.draftDaoProvider =
        DraftDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.userInfoProvider =
        UserInfoDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    this.settingsProvider =
        SettingsDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    // The cache source receives the settings DAO through member injection, so this injector must
    // exist before sourceProvider is built.
    this.sourceLazy = CacheDataSourceMembersInjector.create(settingsProvider);

    this.sourceProvider =
        CacheDataSourceFactory.create(
          sourceLazy,
          application);

    this.advertisingProvider =
        AdvertisingDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.collectDaoProvider =
        CollectDaoFactory.create(
          MembersInjectors.noOp(),
          application);

    // Takes all the DAO and data-source providers above, so their assignments must stay ahead of
    // this one.
    this.repositoryLazyHolder =
        DataRepositoryMembersInjector.create(
          application,
          accountProvider,
          dynamicDaoProvider,
          userDaoProvider,
          tagDaoProvider,
          topicDaoProvider,
          followDaoProvider,
          feedDaoProvider,
          groupDaoProvider,
          cacheProvider,
          bannerDaoProvider,
          messageDaoProvider,
          searchDaoProvider,
          localSourceProvider,
          commentDaoProvider,
          draftDaoProvider,
          userInfoProvider,
          sourceProvider,
          settingsProvider,
          advertisingProvider,
          collectDaoProvider);

    // Same null contract as the Application provider. It is assigned before the repository
    // factories below, which all take it.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unscoped: each consumer of repositoryProviderHolder gets its own DataRepository per get().
    this.repositoryProviderHolder =
        DataRepositoryFactory.create(
          repositoryLazyHolder,
          serviceManagerProvider);

    this.basicDataRepositoryProvider =
        BasicDataRepositoryFactory.create(
          serviceManagerProvider);

    // Depends on repositoryProviderHolder and basicDataRepositoryProvider, so both must stay above
    // this line.
    this.dynamicRepositoryLazy =
        UserInfoRepositoryMembersInjector.create(
          localSourceProvider,
          accountProvider,
          repositoryProviderHolder,
          application,
          basicDataRepositoryProvider);

    this.dynamicRepositoryProvider =
        UserInfoRepositoryFactory.create(
          dynamicRepositoryLazy,
          serviceManagerProvider);

    this.dynamicLocalLazy =
        UserRepositoryMembersInjector.create(dynamicRepositoryProvider);

    this.dynamicLocalProvider =
        UserRepositoryFactory.create(
          dynamicLocalLazy,
          serviceManagerProvider);

    this.userProvider =
        UserDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.topicLazy =
        TopicRepositoryMembersInjector.create(
          localSourceProvider,
          cacheProvider);

    this.topicProvider =
        TopicRepositoryFactory.create(
          topicLazy,
          serviceManagerProvider,
          application);

    this.serviceProvider =
        ReportRepositoryFactory.create(serviceManagerProvider);

    this.likeProvider =
        DynamicHistoryCacheFactory.create(
          MembersInjectors.noOp(),
          application);

    // The presenter factory applies these fields after construction, on top of the constructor
    // arguments wired further down.
    this.presenterLazy =
        DynamicPresenter_MembersInjector.create(
          application,
          repositoryProviderHolder,
          dynamicLocalProvider,
          localSourceProvider,
          userProvider,
          topicProvider,
          serviceProvider,
          likeProvider);

    // The view comes from the DynamicModule instance given to the builder, so one component serves
    // exactly that view.
    this.viewProvider = DynamicModule_ProvideViewFactory.create(builder.module);

    this.commentProvider =
        CommentDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.commentLazy = CommentRepositoryMembersInjector.create(commentProvider);

    this.commentSourceProvider =
        CommentRepositoryFactory.create(
          commentLazy,
          application);

    this.shareProvider =
        ShareDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    this.repositoryLazy =
        BaseDynamicRepositoryMembersInjector.create(
          dynamicRepositoryProvider,
          application,
          followDaoProvider,
          dynamicDaoProvider,
          userDaoProvider);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
          repositoryLazy,
          serviceManagerProvider);

    this.reportProvider =
        ReportDataSourceFactory.create(
          MembersInjectors.noOp(),
          application);

    // DoubleCheck makes the presenter a per-component singleton. The first get() builds it, and
    // later calls return that same instance, with thread-safe initialisation.
    this.presenterProvider =
        DoubleCheck.provider(
          DynamicPresenter_Factory.create(
            presenterLazy,
            viewProvider,
            commentSourceProvider,
            dynamicDaoProvider,
            followDaoProvider,
            shareProvider,
            userDaoProvider,
            baseDynamicRepositoryProvider,
            reportProvider));

    this.fragmentInjector =
        DynamicFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Fills the fragment's injected fields, including the scoped presenter.
   */
  public void injectDynamicFragment(DynamicFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both module and appComponent are required, and build() rejects a builder missing either.
   */
  public static final class DynamicComponentBuilder {
    private DynamicModule module;

    private AppComponent appComponent;

    private DynamicComponentBuilder() {
    }

    /**
     * Fails early with IllegalStateException naming the missing piece, rather than later on the
     * first get().
     */
    public DynamicComponent build() {
      if (module == null) {
        throw new IllegalStateException(DynamicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public DynamicComponentBuilder withShareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public DynamicComponentBuilder module(DynamicModule module) {
      // A null argument throws NullPointerException right away, so build() only sees null when
      // this method was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DynamicComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
