/*
 * Wires the object graph for the self-introduction screen. A Builder collects an
 * IntroduceOneselfPresenterModule and an AppComponent, build() rejects a missing one, and the
 * constructor runs initialize once to create every provider. The AppComponent supplies the
 * Application and the ServiceManager. The Application feeds the model data sources, which are
 * injected into DataRepository, and repositories built on the ServiceManager chain into one
 * another. Everything converges on the presenter members injector, the presenter factory that
 * pairs it with the module's view, and last the activity injector that inject and injectActivity
 * call.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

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
import com.taldatix.quanquan.data.source.model.SentenceDataSource;
import com.taldatix.quanquan.data.source.model.SentenceDataSource_Factory;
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

public final class DaggerIntroduceOneselfComponent implements IntroduceOneselfComponent {
  /**
   * Most providers below take this as an argument, so initialize assigns it first.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> albumSourceProvider;

  private Provider<ArticleFactory> audioSourceProvider;

  private Provider<AlbumFactory> couponSourceProvider;

  private Provider<AudioFactory> advertisingDataSourceProvider;

  private Provider<BookFactory> appUpgradeSourceProvider;

  private Provider<CacheFactory> appInfoDataSourceProvider;

  private Provider<UserDataSourceFactory> authorSourceProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<DraftFactory> activitySourceProvider;

  private Provider<GroupInfoCache> chapterSourceProvider;

  private Provider<ApplyDataSourceFactory> eventSourceProvider;

  private Provider<AdDataSourceFactory> interestSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> jobLocalSourceProvider;

  private Provider<AdvertisingDataSource> applySourceProvider;

  private Provider<AccountDataSourceFactory2> resumeSourceProvider;

  private Provider<CacheFactory2> userSourceProvider;

  /**
   * Unlike the other data source providers, the CacheDataSource one gets this injector instead of
   * a noOp one; see initialize.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> limitUserSourceProvider;

  private Provider<AppDataSourceFactory> chooseResumeLocalSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Provides the DataRepository that receives the twenty-one providers passed to
   * DataSourceMembersInjector. The circle repository injector and the presenter injector also
   * consume it.
   */
  private Provider<DataRepository> getDataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> remoteRepositoryProvider;

  private MembersInjector<UserInfoRepository> circleRepositoryMembersInjector;

  private Provider<UserInfoRepository> circleRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private Provider<SentenceDataSource> sentenceDataSourceProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<IntroduceOneselfPresenter> introduceOneselfPresenterMembersInjector;

  /**
   * Yields whatever view the module's provideIntroduceOneself returns, which becomes the
   * presenter's single constructor argument.
   */
  private Provider<IntroduceOneselfContract.View> provideIntroduceOneselfProvider;

  private Provider<IntroduceOneselfPresenter> introduceOneselfPresenterProvider;

  /**
   * The last link of the chain, and the only field the inject methods use after initialize.
   */
  private MembersInjector<IntroduceOneselfActivity> introduceOneselfActivityMembersInjector;

  /**
   * Component entry point; it delegates to injectActivity, so both routes inject the same way.
   */
  @Override
  public void inject(IntroduceOneselfActivity o) {
    injectActivity((IntroduceOneselfActivity) o);
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked the module and
   * the appComponent. The assert runs only when assertions are enabled.
   */
  private DaggerIntroduceOneselfComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder with neither dependency set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is a rule. Each create call receives the current value of the fields
   * it names, so a provider must be assigned before any line that passes it. Moving a line above
   * its source would hand null to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures builder.appComponent when initialize runs. Each get calls Application() on it again
    // and throws NullPointerException with this message if that returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider and the next sixteen are built alike: MembersInjectors.noOp, so nothing is
    // injected after construction, plus the Application provider as the only other input.
    this.albumSourceProvider = CircleDataProviderFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.audioSourceProvider = CollectDataSourceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.couponSourceProvider = AlbumCacheFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.advertisingDataSourceProvider = CommentFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.appUpgradeSourceProvider = AudioFactory2.create(
        MembersInjectors.noOp(), applicationProvider);

    this.appInfoDataSourceProvider = ChatDataSourceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.authorSourceProvider = AccountFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(
        MembersInjectors.noOp(), applicationProvider);

    this.activitySourceProvider = CouponDataSourceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.chapterSourceProvider = GroupInfoCacheFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.eventSourceProvider = ApplyLocalSource.create(
        MembersInjectors.noOp(), applicationProvider);

    this.interestSourceProvider = ConfigDataSourceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    // LocalDataSource provider. Besides DataRepository, it is passed to the circle repository
    // injector, the UserRepository2 injector and the presenter injector.
    this.localDataSourceProvider = ApiServiceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.jobLocalSourceProvider = DatabaseFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.applySourceProvider = AdvertisingStore.create(
        MembersInjectors.noOp(), applicationProvider);

    this.resumeSourceProvider = ActivityFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    // Must be assigned before the CacheDataSource injector just below, which takes it as its sole
    // argument.
    this.userSourceProvider = LocalCacheFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    // CacheDataSource is the one source that gets a field injected, a CacheFactory2, after
    // construction.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(userSourceProvider);

    // Receives the injector built just above instead of noOp; this is what ties CacheFactory2 into
    // CacheDataSource.
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(
        cacheDataSourceMembersInjector, applicationProvider);

    this.limitUserSourceProvider = AccountLocalSource.create(
        MembersInjectors.noOp(), applicationProvider);

    // The last data source the DataRepository injector needs, so every argument of that call is
    // assigned by this point.
    this.chooseResumeLocalSourceProvider = AppInfoDataSourceFactory.create(
        MembersInjectors.noOp(), applicationProvider);

    // The argument order must match the parameter order of DataSourceMembersInjector.create;
    // several entries share a type shape, so a swap may still compile yet inject the wrong source.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(
        applicationProvider,
        albumSourceProvider,
        audioSourceProvider,
        couponSourceProvider,
        advertisingDataSourceProvider,
        appUpgradeSourceProvider,
        appInfoDataSourceProvider,
        authorSourceProvider,
        accountDataSourceProvider,
        activitySourceProvider,
        chapterSourceProvider,
        eventSourceProvider,
        interestSourceProvider,
        localDataSourceProvider,
        jobLocalSourceProvider,
        applySourceProvider,
        resumeSourceProvider,
        cacheDataSourceProvider,
        userSourceProvider,
        limitUserSourceProvider,
        chooseResumeLocalSourceProvider);

    // Mirrors the Application factory: reads serviceManager() from the captured AppComponent on
    // each get and rejects null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Pairs the DataRepository members injector with the ServiceManager provider, so both must
    // already be set.
    this.getDataRepositoryProvider = RepositoryProvider.create(
        dataRepositoryMembersInjector, serviceManagerProvider);

    // Written fully qualified because ApiServiceFactory from the model package is imported under
    // the same simple name. This one comes from the repository package and takes only the
    // ServiceManager.
    this.remoteRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // Needs the DataRepository and remote repository providers created just above, which is why it
    // follows them.
    this.circleRepositoryMembersInjector = CircleCacheFactory.create(
        localDataSourceProvider, albumSourceProvider, getDataRepositoryProvider, applicationProvider, remoteRepositoryProvider);

    this.circleRepositoryProvider = CacheRepositoryFactory.create(
        circleRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository is injected with the UserInfoRepository provider, so the chain runs
    // DataRepository, then UserInfoRepository, then UserRepository.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(circleRepositoryProvider);

    this.getUserRepositoryProvider = ActiveUserRepositoryFactory.create(
        userRepositoryMembersInjector, serviceManagerProvider);

    // RemoteDataSource provider; the presenter members injector below is its only consumer in this
    // component.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(
        MembersInjectors.noOp(), applicationProvider);

    // UserRepository2 is injected with the LocalDataSource provider and the DraftFactory provider.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(
        localDataSourceProvider, activitySourceProvider);

    // Unlike the other repository factories here, this one also takes the Application provider.
    this.userRepository2Provider = ApplicationRepositoryFactory.create(
        userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    // JobNTRepository depends on the ServiceManager alone and has no members injector.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    this.sentenceDataSourceProvider = SentenceDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    // SpecialRepository's injector takes only the Application.
    this.specialRepositoryMembersInjector = SpecialRepositoryMembersInjector.create(applicationProvider);

    this.specialRepositoryProvider = SpecialRepositoryFactory.create(
        specialRepositoryMembersInjector, serviceManagerProvider);

    // The argument order follows the create signature: LocalDataSource comes before
    // RemoteDataSource, matching its userProvider and uploadProvider parameters.
    this.introduceOneselfPresenterMembersInjector = IntroduceOneselfPresenter_MembersInjector.create(
        applicationProvider, getDataRepositoryProvider, getUserRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, sentenceDataSourceProvider, specialRepositoryProvider);

    // Reads builder.module, which build() guarantees is non-null.
    this.provideIntroduceOneselfProvider = IntroduceOneselfViewFactory.create(builder.module);

    // Combines the presenter injector with the view provider; each get on it builds and injects a
    // new presenter.
    this.introduceOneselfPresenterProvider = IntroduceOneselfPresenterFactory.create(introduceOneselfPresenterMembersInjector, provideIntroduceOneselfProvider);

    // Hands the presenter provider to the activity injector, the object injectActivity uses.
    this.introduceOneselfActivityMembersInjector = IntroduceOneselfActivity_MembersInjector.create(introduceOneselfPresenterProvider);
  }

  /**
   * Fills the activity through the injector built in initialize; it can be called directly as well
   * as through inject.
   */
  public void injectActivity(IntroduceOneselfActivity activity) {
    introduceOneselfActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IntroduceOneselfPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so with both missing the exception names only the
     * module class.
     */
    public IntroduceOneselfComponent build() {
      if (module == null) {
        throw new IllegalStateException(IntroduceOneselfPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntroduceOneselfComponent(this);
    }
    
    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException. A second call
     * replaces the earlier module.
     */
    public Builder introduceOneselfPresenterModule(IntroduceOneselfPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    /**
     * As with the module setter, null fails immediately, and the builder returns itself for
     * chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
