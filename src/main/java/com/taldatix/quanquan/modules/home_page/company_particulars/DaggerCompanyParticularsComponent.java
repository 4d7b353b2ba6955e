/*
 * Assembles the object graph for the company particulars screen and injects its Activity. The
 * Builder takes a CompanyParticularsModule for the view and an AppComponent for the Application
 * and the ServiceManager. initialize then wires a chain of providers in dependency order: local
 * caches and data sources first, then the repositories, then the presenter factory, and last the
 * Activity's members injector. inject hands the Activity to that injector, which is fed by a
 * presenter provider built on CompanyParticularsPresenter_Factory.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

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
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyParticularsComponent implements CompanyParticularsComponent {
  /**
   * Supplies the view stored in the module that was passed to the Builder.
   */
  private Provider<CompanyParticularsContract.View> viewProvider;

  /**
   * Looks up the Application from the AppComponent on each get rather than holding it here.
   */
  private Provider<Application> application;

  private Provider<AccountDataSourceFactory> accountCacheProvider;

  private Provider<ArticleFactory> profileCacheProvider;

  private Provider<AlbumFactory> settingCacheProvider;

  private Provider<AudioFactory> draftCacheProvider;

  private Provider<BookFactory> messageCacheProvider;

  private Provider<CacheFactory> conversationCacheProvider;

  private Provider<UserDataSourceFactory> contactCacheProvider;

  private Provider<AccountDataSource> commentCacheProvider;

  private Provider<DraftFactory> tokenCacheProvider;

  private Provider<GroupInfoCache> feedCacheProvider;

  private Provider<ApplyDataSourceFactory> searchHistoryCacheProvider;

  private Provider<AdDataSourceFactory> noticeCacheProvider;

  /**
   * Shared by DataSourceMembersInjector, CircleCacheFactory, ApplicationRepositoryMembersInjector
   * and the presenter injector, so one provider feeds several consumers.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> topicCacheProvider;

  private Provider<AdvertisingDataSource> advertCacheProvider;

  private Provider<AccountDataSourceFactory2> tagCacheProvider;

  /**
   * Used directly by DataSourceMembersInjector and also inside groupInfoCacheMembersInjector.
   */
  private Provider<CacheFactory2> groupMemberCacheProvider;

  private MembersInjector<CacheDataSource> groupInfoCacheMembersInjector;

  private Provider<CacheDataSource> groupInfoCacheProvider;

  private Provider<AccountRemoteSource> groupCacheProvider;

  private Provider<AppDataSourceFactory> circleCacheProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Like application, this reads the ServiceManager from the AppComponent on each get; every
   * repository provider set up in initialize takes it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> commonRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Supplies the repository the presenter uses to load company details; it needs only the
   * ServiceManager.
   */
  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  /**
   * Supplies the repository the presenter uses for follow and unfollow requests.
   */
  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<CompanyParticularsPresenter> companyParticularsPresenterMembersInjector;

  /**
   * No caching wrapper is applied, so each get builds and injects a new presenter.
   */
  private Provider<CompanyParticularsPresenter> presenterProvider;

  private MembersInjector<CompanyParticularsActivity> companyParticularsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both required
   * inputs.
   */
  private DaggerCompanyParticularsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later line passes it on, because the
   * factories take the provider reference when they are created, and a field that is still null at
   * that point would be stored as null.
   */
  private void initialize(final Builder builder) {  
    this.viewProvider = CompanyParticularsModule_ProvideViewFactory.create(builder.companyParticularsModule);

    this.application = new Factory<Application>() {
      // Captured once when initialize runs; the Builder is not consulted again after this.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from the AppComponent raises a NullPointerException with this message
        // instead of flowing on into the caches.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This cache and the ones after it up to circleCacheProvider get the Application provider and
    // a no-op members injector, except groupInfoCacheProvider.
    this.accountCacheProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.profileCacheProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.settingCacheProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.draftCacheProvider = CommentFactory.create(MembersInjectors.noOp(), application);

    this.messageCacheProvider = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.conversationCacheProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.contactCacheProvider = AccountFactory.create(MembersInjectors.noOp(), application);

    this.commentCacheProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.tokenCacheProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.searchHistoryCacheProvider = ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.noticeCacheProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.topicCacheProvider = DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.advertCacheProvider = AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.tagCacheProvider = ActivityFactory.create(MembersInjectors.noOp(), application);

    this.groupMemberCacheProvider = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // Unlike the other caches here, groupInfoCacheProvider gets a real members injector, which is
    // built from groupMemberCacheProvider, so that provider must be assigned first.
    this.groupInfoCacheMembersInjector = CacheDataSourceMembers.create(groupMemberCacheProvider);

    this.groupInfoCacheProvider = ActiveUserDataSourceFactory.create(groupInfoCacheMembersInjector, application);

    this.groupCacheProvider = AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.circleCacheProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Takes application and every cache and data source provider assigned above, so all of them
    // must exist before this line runs.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(application, accountCacheProvider, profileCacheProvider, settingCacheProvider, draftCacheProvider, messageCacheProvider, conversationCacheProvider, contactCacheProvider, commentCacheProvider, tokenCacheProvider, feedCacheProvider, searchHistoryCacheProvider, noticeCacheProvider, localDataSourceProvider, topicCacheProvider, advertCacheProvider, tagCacheProvider, groupInfoCacheProvider, groupMemberCacheProvider, groupCacheProvider, circleCacheProvider);

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The DataRepository is built from the ServiceManager and then filled by the injector
    // assembled just above.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Written with its full package name because it differs from the model-package
    // ApiServiceFactory imported at the top.
    this.commonRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Depends on dataRepositoryProvider and commonRepositoryProvider, so both of those lines must
    // stay ahead of this one.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountCacheProvider, dataRepositoryProvider, application, commonRepositoryProvider);

    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository receives UserInfoRepository through its injector, so the user-info provider
    // must be ready before this line.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Assigned here rather than with the other caches; it is read only by the presenter injector
    // below.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // UserRepository2 gets localDataSourceProvider and tokenCacheProvider through its injector,
    // and the ServiceManager and Application when it is constructed.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, tokenCacheProvider);

    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, application);

    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    this.specialRepositoryMembersInjector = SpecialRepositoryMembersInjector.create(application);

    this.specialRepositoryProvider = SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);

    // Arguments follow the injector's constructor order: the RemoteDataSource provider lands in
    // its field named localDataSourceProvider, and the UserRepository2 provider lands in
    // remoteDataSourceProvider.
    this.companyParticularsPresenterMembersInjector = CompanyParticularsPresenter_MembersInjector.create(application, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, specialRepositoryProvider);

    // Pairs the view from the module with the injector, so the presenter gets its view through the
    // constructor and its repositories through fields.
    this.presenterProvider = CompanyParticularsPresenter_Factory.create(companyParticularsPresenterMembersInjector, viewProvider);

    // Last link in the chain: the Activity injector is given presenterProvider itself rather than
    // a ready presenter.
    this.companyParticularsActivityMembersInjector = CompanyParticularsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CompanyParticularsActivity companyParticularsActivity) {  
    // Call only on a built component; the Activity's injected fields are filled from the graph set
    // up in initialize.
    companyParticularsActivityMembersInjector.injectMembers(companyParticularsActivity);
  }

  /**
   * Both companyParticularsModule and appComponent must be set before build; each setter rejects
   * null at once.
   */
  public static final class Builder {
    private CompanyParticularsModule companyParticularsModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public CompanyParticularsComponent build() {  
      // Missing inputs fail here with the class name in the message, rather than later as a null
      // inside a provider.
      if (companyParticularsModule == null) {
        throw new IllegalStateException(CompanyParticularsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyParticularsComponent(this);
    }

    public Builder companyParticularsModule(CompanyParticularsModule companyParticularsModule) {
      this.companyParticularsModule = Preconditions.checkNotNull(companyParticularsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }
  }
}
