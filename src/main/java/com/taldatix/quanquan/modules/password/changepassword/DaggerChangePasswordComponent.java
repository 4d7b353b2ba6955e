/*
 * Wires the dependency graph for the change-password screen and injects it into
 * ChangePasswordActivity. A Builder collects a ChangePasswordModule and an AppComponent, and
 * build() checks both before the constructor runs initialize(), which turns them into a chain of
 * providers. The Application and ServiceManager are fetched from the AppComponent on each request
 * and feed the data-source factories and the two repositories. Those feed ChangePasswordPresenter,
 * together with the view taken from the module. inject() hands the activity to a members injector
 * that sets its presenter, which is created once per component and then reused.
 */
package com.taldatix.quanquan.modules.password.changepassword;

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
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  /**
   * Supplies the SharedRepository injected into the presenter; it is built from
   * serviceManagerProvider alone, with a no-op members injector, and is not wrapped in
   * DoubleCheck.
   */
  private Provider<SharedRepository> dataRepositoryProvider;

  /**
   * Fills the presenter's fields with the Application, a DataRepository and a SharedRepository,
   * each taken from its provider.
   */
  private MembersInjector<ChangePasswordPresenter> presenterMembersInjector;

  /**
   * Returns the view held by the ChangePasswordModule passed to the Builder.
   */
  private Provider<ChangePasswordContract.View> viewProvider;

  /**
   * Memoized through DoubleCheck, so every get() on one component returns the same presenter.
   */
  private Provider<ChangePasswordPresenter> presenterProvider;

  /**
   * Sets the activity's presenter from presenterProvider; inject() delegates to it.
   */
  private MembersInjector<ChangePasswordActivity> activityMembersInjector;

  /**
   * Anonymous factory that asks the AppComponent for the Application on each get().
   */
  private Provider<Application> applicationProvider;

  /**
   * The Provider fields from here to jobBeanDaoProvider are the data-source providers passed into
   * DataRepository's injector; each is made by a factory given the Application provider, and all
   * but draftListBeanDaoProvider get a no-op members injector.
   */
  private Provider<AccountDataSourceFactory> userInfoBeanDaoProvider;

  private Provider<ArticleFactory> dynamicBeanDaoProvider;

  private Provider<AlbumFactory> dynamicDetailBeanDaoProvider;

  private Provider<AudioFactory> dynamicCommentBeanDaoProvider;

  private Provider<BookFactory> diggBeanDaoProvider;

  private Provider<CacheFactory> followFansBeanDaoProvider;

  private Provider<UserDataSourceFactory> commentedBeanDaoProvider;

  private Provider<AccountDataSource> chatMessageBeanDaoProvider;

  private Provider<DraftFactory> systemNoticeBeanDaoProvider;

  private Provider<GroupInfoCache> groupInfoBeanDaoProvider;

  private Provider<ApplyDataSourceFactory> topicBeanDaoProvider;

  private Provider<AdDataSourceFactory> circleBeanDaoProvider;

  private Provider<LocalDataSource> postBeanDaoProvider;

  private Provider<BannerListDataSourceFactory> postCommentBeanDaoProvider;

  private Provider<AdvertisingDataSource> advertBeanDaoProvider;

  private Provider<AccountDataSourceFactory2> searchHistoryBeanDaoProvider;

  private Provider<CacheFactory2> draftBeanDaoProvider;

  private MembersInjector<CacheDataSource> draftListBeanDaoMembersInjector;

  /**
   * Unlike its siblings, its factory is handed draftListBeanDaoMembersInjector instead of a no-op
   * injector.
   */
  private Provider<CacheDataSource> draftListBeanDaoProvider;

  private Provider<AccountRemoteSource> conversationBeanDaoProvider;

  private Provider<AppDataSourceFactory> jobBeanDaoProvider;

  /**
   * Combines the Application provider with all twenty data-source providers, then goes with
   * serviceManagerProvider into RepositoryProvider.create to make repositoryProviderProvider.
   */
  private MembersInjector<DataRepository> repositoryProviderMembersInjector;

  /**
   * Anonymous factory that asks the AppComponent for the ServiceManager on each get(); both
   * repository providers share it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Supplies the DataRepository for the presenter; it is not wrapped in DoubleCheck within this
   * component.
   */
  private Provider<DataRepository> repositoryProviderProvider;

  /**
   * Private so only Builder.build() creates a component, after both inputs are checked; the assert
   * runs only when assertions are enabled.
   */
  private DaggerChangePasswordComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set changePasswordModule and appComponent, in either order, then call build().
   */
  public static Builder builder() {  
    return new Builder();
  }
  /**
   * Builds the provider graph bottom-up. Java passes each field's current value into create(), so
   * a provider must be assigned before any line that passes it on. Moving the
   * serviceManagerProvider assignment below the RepositoryProvider.create call, for example, would
   * hand that factory null.
   */
  private void initialize(final Builder builder) {  
    // Captures builder.appComponent once when the factory is made; get() throws
    // NullPointerException with the given message if the AppComponent returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userInfoBeanDaoProvider = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.dynamicBeanDaoProvider = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.dynamicDetailBeanDaoProvider = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.dynamicCommentBeanDaoProvider = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.diggBeanDaoProvider = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.followFansBeanDaoProvider = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.commentedBeanDaoProvider = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.chatMessageBeanDaoProvider = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.systemNoticeBeanDaoProvider = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoBeanDaoProvider = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.topicBeanDaoProvider = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.circleBeanDaoProvider = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.postBeanDaoProvider = ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.postCommentBeanDaoProvider = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertBeanDaoProvider = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.searchHistoryBeanDaoProvider = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.draftBeanDaoProvider = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // CacheDataSource is the one DAO with field injection: it receives a CacheFactory2, so its
    // injector must be built after draftBeanDaoProvider.
    this.draftListBeanDaoMembersInjector = CacheDataSourceMembers.create(draftBeanDaoProvider);
    this.draftListBeanDaoProvider = ActiveUserDataSourceFactory.create(draftListBeanDaoMembersInjector, applicationProvider);
    this.conversationBeanDaoProvider = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.jobBeanDaoProvider = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // The argument order must match DataSourceMembersInjector.create exactly; every DAO
    // provider here is unscoped, so each injection asks its factory for a new instance.
    this.repositoryProviderMembersInjector = DataSourceMembersInjector.create(applicationProvider,
        userInfoBeanDaoProvider, dynamicBeanDaoProvider, dynamicDetailBeanDaoProvider, dynamicCommentBeanDaoProvider,
        diggBeanDaoProvider, followFansBeanDaoProvider, commentedBeanDaoProvider, chatMessageBeanDaoProvider,
        systemNoticeBeanDaoProvider, groupInfoBeanDaoProvider, topicBeanDaoProvider, circleBeanDaoProvider,
        postBeanDaoProvider, postCommentBeanDaoProvider, advertBeanDaoProvider, searchHistoryBeanDaoProvider,
        draftListBeanDaoProvider, draftBeanDaoProvider, conversationBeanDaoProvider, jobBeanDaoProvider);
    // Same pattern as applicationProvider: a null ServiceManager from the AppComponent fails at
    // get() time, not here.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repository providers depend on serviceManagerProvider, so it must already be assigned.
    this.repositoryProviderProvider = RepositoryProvider.create(repositoryProviderMembersInjector, serviceManagerProvider);
    this.dataRepositoryProvider = SharedRepository_Factory.create(MembersInjectors.<SharedRepository>noOp(), serviceManagerProvider);
    // Needs applicationProvider and both repository providers to be set first, since the
    // presenter's injected fields come from them.
    this.presenterMembersInjector = ChangePasswordPresenter_MembersInjector.create(applicationProvider, repositoryProviderProvider, dataRepositoryProvider);
    // Reads the module from the builder now; build() has already rejected a missing module.
    this.viewProvider = ChangePasswordModule_ProvideViewFactory.create(builder.changePasswordModule);
    // DoubleCheck makes the presenter on the first get() only. For example, calling inject() twice
    // on one component gives both activities the same presenter, while a new component from
    // builder() makes a new one.
    this.presenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(presenterMembersInjector, viewProvider));
    // Assigned last because it depends on presenterProvider.
    this.activityMembersInjector = ChangePasswordActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {  
    // Passes the activity to activityMembersInjector, which sets its presenter from
    // presenterProvider.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs; only builder() creates instances.
   */
  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Validates before constructing, so a missing input fails here with IllegalStateException
     * naming the missing type instead of later during injection.
     */
    public ChangePasswordComponent build() {  
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }
    
    /**
     * Rejects null at once via Preconditions.checkNotNull; calling it again replaces the earlier
     * module.
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {  
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }
    
    /**
     * Same null check as the module setter; the Application and ServiceManager factories later
     * read this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
