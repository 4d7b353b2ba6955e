/*
 * Builds the object graph for the job-detail screen and injects JobDetailActivity from it. Builder
 * collects a JobDetailModule and an AppComponent, and the constructor runs initialize, which wires
 * providers from the bottom up. Application and ServiceManager come from the AppComponent, and the
 * data sources are built from the Application. DataRepository and the other repositories are built
 * from those sources plus the ServiceManager, and the presenter is built from the repositories
 * plus the view the module supplies. inject hands the activity to the last injector in that chain.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public  final class JobDetailComponentImpl implements JobDetailComponent {



    /**
     * Each field below is assigned once, inside initialize. Apart from activityMembersInjector,
     * each is read only by later steps of initialize. They cannot be final because Java does not
     * allow a final field to be assigned in an ordinary method such as initialize.
     */
    private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> userDataProvider;

  private Provider<ArticleFactory> topicDataProvider;

  private Provider<AlbumFactory> followDataProvider;

  private Provider<AudioFactory> feedDataProvider;

  private Provider<BookFactory> jobDataProvider;

  private Provider<CacheFactory> commentDataProvider;

  private Provider<UserDataSourceFactory> friendCircleListProvider;

  private Provider<AccountDataSource> messagePushProvider;

  private Provider<DraftFactory> dynamicProvider;

  private Provider<GroupInfoCache> photoProvider;

  private Provider<ApplyDataSourceFactory> searchProvider;

  private Provider<AdDataSourceFactory> databaseProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> sessionProvider;

  private Provider<AdvertisingDataSource> publishInfoProvider;

  private Provider<AccountDataSourceFactory2> albumLocalSourceProvider;

  private Provider<CacheFactory2> appDataSourceProvider;

  private MembersInjector<CacheDataSource> commonMembersInjector;

  private Provider<CacheDataSource> commonProvider;

  private Provider<AccountRemoteSource> groupDataProvider;

  private Provider<AppDataSourceFactory> publishProvider;

  private MembersInjector<DataRepository> repositoryMembersInjectorRoot;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> repositoryProviderRoot;

  private Provider<ChapterRepositoryFactory> jobRepositoryProvider;

  private MembersInjector<UserInfoRepository> repositoryMembersInjector;

  private Provider<UserInfoRepository> repositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> commentMembersInjector;

  private Provider<UserRepository2> commentProvider;

  private Provider<JobNTRepository> apiProvider;

  private MembersInjector<SpecialRepository> tagMembersInjector;

  private Provider<SpecialRepository> tagProvider;

  private MembersInjector<JobDetailPresenter> presenterMembersInjector;

  private Provider<JobDetailContract.View> viewProvider;

  private Provider<JobDetailPresenter> presenterProvider;

  private MembersInjector<JobDetailActivity> activityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both module
   * and appComponent are set; the assert is checked only when assertions are enabled.
   */
  private JobDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain module(...) and appComponent(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call reads provider fields assigned earlier in this
   * method, and a field read before its assignment is still null, so it would pass null into that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts appComponent.Application() into a Provider, so the factories below can depend on it
    // like any other provider.
    this.applicationProvider = new Factory<Application>() {
      // Captured once when initialize runs; Builder.build has already guaranteed that it is
      // non-null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // The AppComponent is asked again on every get. A null Application fails here with
        // NullPointerException and this message, rather than later inside a data source.
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp() means no field injection runs after these sources are constructed;
    // each is built from the Application provider alone.
    this.userDataProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.topicDataProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.followDataProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedDataProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.jobDataProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);

    this.commentDataProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.friendCircleListProvider =
        AccountFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.messagePushProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.photoProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.searchProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.sessionProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.publishInfoProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);

    this.albumLocalSourceProvider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceProvider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // CacheDataSource is the one source here with field injection; its injector must exist before
    // commonProvider, which applies it after construction.
    this.commonMembersInjector = CacheDataSourceMembers.create(appDataSourceProvider);

    // Because of that injector, appDataSourceProvider feeds DataRepository directly and also feeds
    // CacheDataSource through commonMembersInjector.
    this.commonProvider = ActiveUserDataSourceFactory.create(commonMembersInjector, applicationProvider);

    this.groupDataProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    this.publishProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Field injector for DataRepository. The twenty-one providers are passed positionally, so
    // their order must match the parameter order of DataSourceMembersInjector.create exactly;
    // two providers of one type swapped here would compile and inject the wrong source.
    this.repositoryMembersInjectorRoot =
        DataSourceMembersInjector.create(
            applicationProvider,
            userDataProvider,
            topicDataProvider,
            followDataProvider,
            feedDataProvider,
            jobDataProvider,
            commentDataProvider,
            friendCircleListProvider,
            messagePushProvider,
            dynamicProvider,
            photoProvider,
            searchProvider,
            databaseProvider,
            localDataSourceProvider,
            sessionProvider,
            publishInfoProvider,
            albumLocalSourceProvider,
            commonProvider,
            appDataSourceProvider,
            groupDataProvider,
            publishProvider);

    // Same pattern as applicationProvider, reading appComponent.serviceManager() on every get;
    // every repository factory below takes this provider.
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

    // RepositoryProvider receives the ServiceManager provider together with the DataRepository
    // field injector built above, which carries all the sources.
    this.repositoryProviderRoot =
        RepositoryProvider.create(repositoryMembersInjectorRoot, serviceManagerProvider);

    // Fully qualified because the model-package ApiServiceFactory is already imported under the
    // same simple name; this one is the repository-package class and takes only the ServiceManager
    // provider.
    this.jobRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // UserInfoRepository takes repositoryProviderRoot, so a fresh DataRepository is built
    // each time this injector runs.
    this.repositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            userDataProvider,
            repositoryProviderRoot,
            applicationProvider,
            jobRepositoryProvider);

    // Pairs the CircleCacheFactory injector with the ServiceManager to produce UserInfoRepository;
    // its only consumer here is userRepositoryMembersInjector.
    this.repositoryProvider =
        CacheRepositoryFactory.create(repositoryMembersInjector, serviceManagerProvider);

    // UserRepository is injected with a UserInfoRepository provider, which in turn builds a
    // DataRepository: one UserRepository pulls in the whole chain above.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(repositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Built from the Application like the sources above, but passed only to the presenter
    // injector, not to the DataRepository injector.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    // UserRepository2 is injected with just two sources, the same localDataSourceProvider and
    // dynamicProvider objects that the DataRepository injector received.
    this.commentMembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider,
            dynamicProvider);

    // Unlike the other repository factories here, this one takes the Application provider as well
    // as the ServiceManager.
    this.commentProvider =
        ApplicationRepositoryFactory.create(
            commentMembersInjector,
            serviceManagerProvider,
            applicationProvider);

    // JobNTRepository is built from the ServiceManager provider alone.
    this.apiProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // SpecialRepository's field injector depends only on the Application.
    this.tagMembersInjector = SpecialRepositoryMembersInjector.create(applicationProvider);

    this.tagProvider = SpecialRepositoryFactory.create(tagMembersInjector, serviceManagerProvider);

    // Argument order matches PresenterMembersInjector.create: Application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, JobNTRepository,
    // SpecialRepository. Every element type differs and Provider generics are invariant, so a swap
    // here would not compile. repositoryProviderRoot is passed directly, so the presenter's
    // DataRepository comes from the same provider that UserInfoRepository's injector uses.
    this.presenterMembersInjector =
        PresenterMembersInjector.create(
            applicationProvider,
            repositoryProviderRoot,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            commentProvider,
            apiProvider,
            tagProvider);

    // The view is the only dependency taken from the module rather than the AppComponent; build
    // has already checked builder.module.
    this.viewProvider = JobDetailViewFactory.create(builder.module);

    // Joins the module's view with the presenter field injector; PresenterFactory.newPresenter
    // constructs the presenter first and injects it afterwards.
    this.presenterProvider = PresenterFactory.create(presenterMembersInjector, viewProvider);

    // Assigned last because it needs presenterProvider; it is the only field that injectActivity
    // reads.
    this.activityMembersInjector = JobDetailActivityMembersInjector.create(presenterProvider);
  }


    /**
     * Implements JobDetailComponent and only forwards to injectActivity.
     */
    @Override
    public void inject(JobDetailActivity o) {
         injectActivity((JobDetailActivity)o);
    }

  /**
   * A null activity makes activityMembersInjector throw NullPointerException before anything is
   * injected.
   */
  public void injectActivity(JobDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull, so build only has to
   * detect setters that were never called.
   */
  public static final class Builder {
    private JobDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first. With neither value set, the message names JobDetailModule. With
     * only the module set, it reads "com.taldatix.quanquan.base.AppComponent must be set".
     */
    public JobDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(JobDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new JobDetailComponentImpl(this);
    }

    /**
     * Returns this for chaining; calling it again replaces the earlier module.
     */
    public Builder module(JobDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns this for chaining; calling it again replaces the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
