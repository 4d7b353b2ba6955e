package com.taldatix.quanquan.modules.home_page.jobdetail;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserLocalSource;
import com.taldatix.quanquan.data.source.model.ActiveUserLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserRemoteSource;
import com.taldatix.quanquan.data.source.model.ActiveUserRemoteSourceFactory;
import com.taldatix.quanquan.data.source.model.ActivityCommentCache;
import com.taldatix.quanquan.data.source.model.ActivityCommentCacheFactory;
import com.taldatix.quanquan.data.source.model.ActivityListCache;
import com.taldatix.quanquan.data.source.model.ActivityListCacheFactory;
import com.taldatix.quanquan.data.source.model.AlbumDataSource;
import com.taldatix.quanquan.data.source.model.AlbumDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumLocalSource;
import com.taldatix.quanquan.data.source.model.AlbumLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyListCache;
import com.taldatix.quanquan.data.source.model.ApplyListCacheFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ArticleListCache;
import com.taldatix.quanquan.data.source.model.ArticleListCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommonDataSource;
import com.taldatix.quanquan.data.source.model.CommonDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CommonDataSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.DatabaseCache;
import com.taldatix.quanquan.data.source.model.DatabaseCacheFactory;
import com.taldatix.quanquan.data.source.model.GroupHeaderImageCache;
import com.taldatix.quanquan.data.source.model.GroupHeaderImageCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSourceFactory;
import com.taldatix.quanquan.data.source.model.NotifyCountCache;
import com.taldatix.quanquan.data.source.model.NotifyCountCacheFactory;
import com.taldatix.quanquan.data.source.model.PublishCache;
import com.taldatix.quanquan.data.source.model.PublishCacheFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSourceFactory;
import com.taldatix.quanquan.data.source.model.SearchCache;
import com.taldatix.quanquan.data.source.model.SearchCacheFactory;
import com.taldatix.quanquan.data.source.model.UserDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActivityDetailRepository;
import com.taldatix.quanquan.data.source.repository.ActivityDetailRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActivityDetailRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.RepositoryProviderFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency graph for the job detail screen. Every provider is wired once in initialize; each
 * get() on an unscoped factory builds a new instance, so nothing here is shared between two
 * injections unless the factory itself caches.
 */
public  final class JobDetailComponentImpl implements JobDetailComponent {



    private Provider<Application> applicationProvider;

  private Provider<UserDataSource> userDataProvider;

  private Provider<GroupHeaderImageCache> topicDataProvider;

  private Provider<CacheDataSource> followDataProvider;

  private Provider<AccountDataSource> feedDataProvider;

  private Provider<ApplyListCache> jobDataProvider;

  private Provider<ActivityCommentCache> commentDataProvider;

  private Provider<ActivityListCache> friendCircleListProvider;

  private Provider<NotifyCountCache> messagePushProvider;

  private Provider<ActiveUserRemoteSource> dynamicProvider;

  private Provider<ActiveUserLocalSource> photoProvider;

  private Provider<SearchCache> searchProvider;

  private Provider<DatabaseCache> databaseProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ApplyLocalSource> sessionProvider;

  private Provider<ArticleListCache> publishInfoProvider;

  private Provider<AlbumLocalSource> albumLocalSourceProvider;

  private Provider<AppDataSource> appDataSourceProvider;

  private MembersInjector<CommonDataSource> commonMembersInjector;

  private Provider<CommonDataSource> commonProvider;

  private Provider<AlbumDataSource> groupDataProvider;

  private Provider<PublishCache> publishProvider;

  private MembersInjector<DataRepository> repositoryMembersInjectorRoot;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> repositoryProviderRoot;

  private Provider<RepositoryProvider> jobRepositoryProvider;

  private MembersInjector<ActivityDetailRepository> repositoryMembersInjector;

  private Provider<ActivityDetailRepository> repositoryProvider;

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
   * Only reachable through Builder.build, which has already rejected a missing module or app
   * component.
   */
  private JobDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories are created in dependency order: each create call receives providers assigned
   * earlier in this method, so moving a line above one of its inputs would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the parent AppComponent into a provider. The component is read from the builder once,
    // when the factory is created, and a null Application fails at get() rather than here.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // These data sources need only the Application and have no injected fields, hence the no-op
    // members injector.
    this.userDataProvider = UserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.topicDataProvider =
        GroupHeaderImageCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.followDataProvider = CacheDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedDataProvider = AccountDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.jobDataProvider = ApplyListCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentDataProvider =
        ActivityCommentCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.friendCircleListProvider =
        ActivityListCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.messagePushProvider = NotifyCountCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicProvider = ActiveUserRemoteSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.photoProvider = ActiveUserLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.searchProvider = SearchCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseProvider = DatabaseCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.localDataSourceProvider = LocalDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.sessionProvider = ApplyLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.publishInfoProvider =
        ArticleListCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.albumLocalSourceProvider = AlbumLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appDataSourceProvider = AppDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // CommonDataSource is the one source here with field injection; its injector must exist before
    // commonProvider, which applies it after construction.
    this.commonMembersInjector = CommonDataSourceMembersInjector.create(appDataSourceProvider);

    this.commonProvider = CommonDataSourceFactory.create(commonMembersInjector, applicationProvider);

    this.groupDataProvider = AlbumDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.publishProvider = PublishCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Field injector for DataRepository. The twenty-one providers are passed positionally, so
    // their order must match the parameter order of DataRepositoryMembersInjector.create exactly;
    // two providers of one type swapped here would compile and inject the wrong source.
    this.repositoryMembersInjectorRoot =
        DataRepositoryMembersInjector.create(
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

    // Same adapter as applicationProvider, for the ServiceManager exposed by AppComponent.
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

    // DataRepository is built with the ServiceManager, then its fields are filled by
    // repositoryMembersInjectorRoot.
    this.repositoryProviderRoot =
        DataRepositoryFactory.create(repositoryMembersInjectorRoot, serviceManagerProvider);

    this.jobRepositoryProvider = RepositoryProviderFactory.create(serviceManagerProvider);

    // ActivityDetailRepository takes repositoryProviderRoot, so a fresh DataRepository is built
    // each time this injector runs.
    this.repositoryMembersInjector =
        ActivityDetailRepositoryMembersInjector.create(
            localDataSourceProvider,
            userDataProvider,
            repositoryProviderRoot,
            applicationProvider,
            jobRepositoryProvider);

    this.repositoryProvider =
        ActivityDetailRepositoryFactory.create(repositoryMembersInjector, serviceManagerProvider);

    // UserRepository is injected with an ActivityDetailRepository provider, which in turn builds a
    // DataRepository: one UserRepository pulls in the whole chain above.
    this.userRepositoryMembersInjector = UserRepositoryMembersInjector.create(repositoryProvider);

    this.userRepositoryProvider =
        UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider = RemoteDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentMembersInjector =
        UserRepository2MembersInjector.create(
            localDataSourceProvider,
            dynamicProvider);

    this.commentProvider =
        UserRepository2Factory.create(
            commentMembersInjector,
            serviceManagerProvider,
            applicationProvider);

    this.apiProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    this.tagMembersInjector = SpecialRepositoryMembersInjector.create(applicationProvider);

    this.tagProvider = SpecialRepositoryFactory.create(tagMembersInjector, serviceManagerProvider);

    // Provider order must follow PresenterMembersInjector.create: application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, JobNTRepository,
    // SpecialRepository.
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

    // The view comes from the module passed to the builder, so the presenter is bound to whatever
    // view that module holds.
    this.viewProvider = JobDetailViewFactory.create(builder.module);

    this.presenterProvider = PresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = JobDetailActivityMembersInjector.create(presenterProvider);
  }


    @Override
    public void inject(JobDetailActivity o) {
         injectActivity((JobDetailActivity)o);
    }

  public void injectActivity(JobDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JobDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one is reported by class name instead of surfacing later
     * as a null inside a factory.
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
     * Null is rejected at set time, so build only has to check for a setter that was never called.
     */
    public Builder module(JobDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
