/*
 * Builds the object graph that gives an EditeQuestionDetailPresenter to
 * EditeQuestionDetailActivity and EditeAnswerDetailActivity. A Builder collects an AppComponent
 * and an EditeQuestionDetailModule. build() checks both and passes itself to the constructor,
 * whose initialize() wires every provider and members injector once, with each one defined before
 * it is used. The Application and the ServiceManager are read from the AppComponent on each
 * request, and the view comes from the module. The data sources and repositories are layered on
 * these providers, and the two inject methods hand each activity to its members injector.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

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
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.QaRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.q_a.answer.EditeAnswerDetailActivity;
import com.taldatix.quanquan.modules.q_a.answer.EditeAnswerDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), since the constructor is private. Every field below is
 * assigned once, in initialize(), and is not reassigned afterwards.
 */
public final class DaggerEditeQuestionDetailComponent implements EditeQuestionDetailComponent {
  /**
   * Reads the Application from the AppComponent on each get(). Most of the data source providers
   * below take it as their only dependency, together with a no-op members injector.
   */
  private Provider<Application> application;

  private Provider<AccountDataSourceFactory> accountCacheProvider;

  private Provider<ArticleFactory> articleCacheProvider;

  private Provider<AlbumFactory> albumCacheProvider;

  private Provider<AudioFactory> audioCacheProvider;

  private Provider<BookFactory> bookCacheProvider;

  private Provider<CacheFactory> cacheSourceProvider;

  private Provider<UserDataSourceFactory> userCacheProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<DraftFactory> draftCacheProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyCacheProvider;

  private Provider<AdDataSourceFactory> adCacheProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> answerDraftSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSource2Provider;

  private Provider<CacheFactory2> cacheSource2Provider;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appInfoDataSourceProvider;

  /**
   * Takes twenty-one providers and is used only as the members injector of dataRepositoryProvider.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<QaRepository> qaRepositoryMembersInjector;

  private Provider<QaRepository> qaRepositoryProvider;

  private MembersInjector<EditeQuestionDetailPresenter> editeQuestionDetailPresenterMembersInjector;

  /**
   * Returns the view held by the module given to the Builder. The presenter factory reads it each
   * time it builds a presenter.
   */
  private Provider<EditeQuestionDetailContract.View> getViewProvider;

  /**
   * Shared by both activity members injectors. Each get() constructs and injects a new presenter.
   */
  private Provider<EditeQuestionDetailPresenter> editeQuestionDetailPresenterProvider;

  private MembersInjector<EditeQuestionDetailActivity> editeQuestionDetailActivityMembersInjector;

  private MembersInjector<EditeAnswerDetailActivity> editeAnswerDetailActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. build() is the only caller and passes this,
   * so the builder is not null here.
   */
  private DaggerEditeQuestionDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both appComponent(...) and editeQuestionDetailModule(...) must be
   * called before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java passes a field's current value, so each create call captures whatever provider the field
   * holds at that moment. If an assignment were moved below its first use, the later factory would
   * receive null, and that would fail only when the factory is first used or when its assert runs.
   */
  private void initialize(final Builder builder) {

    this.application = new Factory<Application>() {
      // Copied from the builder when this factory is created. Setting a different AppComponent on
      // the builder afterwards does not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the AppComponent again on every call. A null result throws NullPointerException
        // with this message instead of passing null into the graph.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountCacheProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.articleCacheProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumCacheProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.audioCacheProvider =
        CommentFactory.create(MembersInjectors.noOp(), application);

    this.bookCacheProvider =
        AudioFactory2.create(MembersInjectors.noOp(), application);

    this.cacheSourceProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userCacheProvider =
        AccountFactory.create(MembersInjectors.noOp(), application);

    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.draftCacheProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.applyCacheProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.adCacheProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.bannerListDataSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.noOp(), application);

    this.answerDraftSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.noOp(), application);

    this.accountDataSource2Provider =
        ActivityFactory.create(
            MembersInjectors.noOp(), application);

    this.cacheSource2Provider =
        LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // The CacheDataSource members injector and the DataRepository members injector below both
    // receive cacheSource2Provider, so they read from the same provider.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheSource2Provider);

    // The members injector must exist before this factory is created. Each CacheDataSource it
    // yields then has its CacheFactory2 field set.
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, application);

    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.appInfoDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.noOp(), application);

    // The argument order must match the DataSourceMembersInjector.create signature, which
    // takes these as positional providers of distinct types.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            application,
            accountCacheProvider,
            articleCacheProvider,
            albumCacheProvider,
            audioCacheProvider,
            bookCacheProvider,
            cacheSourceProvider,
            userCacheProvider,
            accountDataSourceProvider,
            draftCacheProvider,
            groupInfoCacheProvider,
            applyCacheProvider,
            adCacheProvider,
            localDataSourceProvider,
            bannerListDataSourceProvider,
            answerDraftSourceProvider,
            accountDataSource2Provider,
            cacheDataSourceProvider,
            cacheSource2Provider,
            accountRemoteSourceProvider,
            appInfoDataSourceProvider);

    // Built the same way as the Application provider: the ServiceManager is fetched from the
    // AppComponent on each get(), and null is rejected.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the other repository providers here, it takes serviceManagerProvider. It also applies
    // dataRepositoryMembersInjector, so all twenty-one providers above must already be assigned.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Fully qualified because the model package's ApiServiceFactory is imported and already builds
    // localDataSourceProvider. This one comes from the repository package and takes only the
    // ServiceManager.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs dataRepositoryProvider and chapterRepositoryProvider, so both must be assigned before
    // this call.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountCacheProvider,
            dataRepositoryProvider,
            application,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // userRepositoryProvider rests on userInfoRepositoryProvider, which rests on
    // dataRepositoryProvider. This three-level chain must keep this order.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), application);

    // Reuses localDataSourceProvider and draftCacheProvider, which were built for the
    // DataRepository injector above.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftCacheProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, application);

    // The QaRepository injector also takes userInfoRepositoryProvider, so it depends on the same
    // chain as userRepositoryProvider.
    this.qaRepositoryMembersInjector =
        QaRepositoryMembersInjector.create(
            application,
            bannerListDataSourceProvider,
            answerDraftSourceProvider,
            userInfoRepositoryProvider);

    this.qaRepositoryProvider =
        QaRepositoryFactory.create(qaRepositoryMembersInjector, serviceManagerProvider);

    // The nine providers follow the parameter order of
    // EditeQuestionDetailPresenterMembersInjector.create. All nine have distinct types, so a swap
    // fails to compile instead of wiring the wrong dependency.
    this.editeQuestionDetailPresenterMembersInjector =
        EditeQuestionDetailPresenterMembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            chapterRepositoryProvider,
            qaRepositoryProvider,
            answerDraftSourceProvider);

    // build() has already checked that the module is not null. A null view returned from the
    // module is rejected when get() is called.
    this.getViewProvider =
        EditeQuestionDetailModuleViewFactory.create(builder.editeQuestionDetailModule);

    this.editeQuestionDetailPresenterProvider =
        EditeQuestionDetailPresenterFactory.create(
            editeQuestionDetailPresenterMembersInjector, getViewProvider);

    // Both activities receive presenters from the same provider, so the answer editing screen also
    // uses EditeQuestionDetailPresenter.
    this.editeQuestionDetailActivityMembersInjector =
        EditeQuestionDetailActivityMembersInjector.create(editeQuestionDetailPresenterProvider);

    this.editeAnswerDetailActivityMembersInjector =
        EditeAnswerDetailActivityMembersInjector.create(editeQuestionDetailPresenterProvider);
  }

  /**
   * Delegates to the members injector, which throws NullPointerException for a null activity
   * before any presenter is requested.
   */
  @Override
  public void inject(EditeQuestionDetailActivity activity) {
    editeQuestionDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The same delegation for the answer screen, through EditeAnswerDetailActivityMembersInjector.
   */
  @Override
  public void inject(EditeAnswerDetailActivity editeAnswerDetailActivity) {
    editeAnswerDetailActivityMembersInjector.injectMembers(editeAnswerDetailActivity);
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns this for chaining.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private EditeQuestionDetailModule editeQuestionDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both inputs are missing, the message names the module.
     * Each call builds a separate component with its own set of providers.
     */
    public EditeQuestionDetailComponent build() {
      if (editeQuestionDetailModule == null) {
        throw new IllegalStateException(EditeQuestionDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditeQuestionDetailComponent(this);
    }

    public Builder editeQuestionDetailModule(EditeQuestionDetailModule editeQuestionDetailModule) {
      this.editeQuestionDetailModule = Preconditions.checkNotNull(editeQuestionDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
