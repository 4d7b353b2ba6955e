/*
 * Wires together the objects behind the chat-question screen. The Builder collects a
 * ChatQuestionPresenterModule and an AppComponent, and build() constructs the component. Its
 * initialize method creates every provider and members injector once, in dependency order: it
 * starts from the Application and ServiceManager taken from AppComponent, runs through the data
 * sources and repositories, and ends at the presenter factory and the activity injector. After
 * that, inject only walks the finished chain. The activity injector passes the presenter provider
 * on, and that provider builds a presenter from the module's view and fills it through
 * ChatQuestionPresenterMembersInjector.
 */
package com.taldatix.quanquan.modules.home_page.question;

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
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatQuestionComponent implements ChatQuestionComponent {
  /**
   * Root of most of the providers below; it is set up from AppComponent in initialize.
   */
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

  /**
   * Used by both DataRepository's members injector and UserRepository2's members injector.
   */
  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  /**
   * Shared by DataRepository's injector, UserInfoRepository's injector, UserRepository2's injector
   * and the presenter injector.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The only members injector among the data-source providers that is not a no-op; it feeds
   * CacheDataSource's provider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  /**
   * Members injector for DataRepository, built from the Application and the twenty data-source
   * providers above.
   */
  private MembersInjector<DataRepository> dataSourceMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<ChatQuestionPresenter> chatQuestionPresenterMembersInjector;

  /**
   * Comes from builder.questionModule rather than from AppComponent, so each component instance
   * serves the view its own module returns.
   */
  private Provider<ChatQuestionContract.View> viewProvider;

  private Provider<ChatQuestionPresenter> chatQuestionPresenterProvider;

  /**
   * Last link of the chain, and the only one inject uses directly.
   */
  private MembersInjector<ChatQuestionActivity> chatQuestionActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already checked
   * both inputs. Every provider exists once this returns.
   */
  private DaggerChatQuestionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures builder.appComponent now, but calls appComponent.Application() only when get runs,
    // on each call, and throws if that yields null.
    this.applicationProvider = new Factory<Application>() {
      // The reference is copied once, when initialize runs, so a later change to the builder does
      // not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each of these providers is created with MembersInjectors.noOp(), so the Application is its
    // only input. None of them depends on another, so their order among themselves can change
    // freely.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // cacheFactory2Provider must already be assigned here, because create receives the field's
    // current value; moving this line above its assignment would pass null. CacheDataSource then
    // gets this injector and the Application.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes twenty-one providers in one fixed positional order. Each is read from its field at
    // this moment, so every one of them must be assigned above this call.
    this.dataSourceMembersInjector = DataSourceMembersInjector.create(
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
    // Built the same way as applicationProvider, from appComponent.serviceManager(). The first
    // thing that needs it is dataRepositoryProvider, just below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DataRepository combines the data-source members injector with ServiceManager, so both must
    // exist before this line.
    this.dataRepositoryProvider = RepositoryProvider.create(dataSourceMembersInjector, serviceManagerProvider);
    // Written with its full package name because the simple name ApiServiceFactory is imported
    // from the model package and used for localDataSourceProvider. This one is the
    // repository-package class, and it yields the ChapterRepositoryFactory provider.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // The UserRepository chain is built in three steps. UserInfoRepository's injector needs
    // dataRepositoryProvider and chapterRepositoryFactoryProvider, its provider feeds
    // UserRepository's injector, and that injector feeds userRepositoryProvider. Reordering these
    // lines would pass null providers.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // RemoteDataSource is built like the earlier data sources; its only use in this component is
    // the presenter injector.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 depends on the local data source, the draft factory, ServiceManager and the
    // Application.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // JobNTRepository needs only ServiceManager. SpecialRepository gets the Application through
    // its members injector and ServiceManager through its factory.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    this.specialRepositoryMembersInjector = SpecialRepositoryMembersInjector.create(applicationProvider);
    this.specialRepositoryProvider = SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);
    // The eight providers follow ChatQuestionPresenterMembersInjector's parameter order:
    // Application, DataRepository, UserRepository, LocalDataSource, RemoteDataSource,
    // UserRepository2, JobNTRepository, SpecialRepository.
    this.chatQuestionPresenterMembersInjector = ChatQuestionPresenterMembersInjector.create(
            applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        jobNTRepositoryProvider,
        specialRepositoryProvider);
    // builder.questionModule is non-null here, because build() refuses to construct the component
    // without it.
    this.viewProvider = ChatQuestionViewProvider.create(builder.questionModule);
    // The presenter factory and the activity injector come last, since each wraps a provider
    // created just above it.
    this.chatQuestionPresenterProvider =
        ChatQuestionPresenterFactory.create(chatQuestionPresenterMembersInjector, viewProvider);
    this.chatQuestionActivityMembersInjector =
        ChatQuestionActivityMembersInjector.create(chatQuestionPresenterProvider);
  }

  @Override
  public void inject(ChatQuestionActivity target) {
    // Passes the activity straight to injectActivity; the cast does not change its type.
    injectActivity((ChatQuestionActivity) target);
  }

  /**
   * Each call reuses the providers from initialize. ChatQuestionPresenterFactory itself makes a
   * new presenter on every get, so no presenter is shared between activities through it.
   */
  public void injectActivity(ChatQuestionActivity activity) {
    chatQuestionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component cannot create itself: the screen module that supplies
   * the view, and the AppComponent that supplies the Application and ServiceManager.
   */
  public static final class Builder {
    private ChatQuestionPresenterModule questionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one raises IllegalStateException naming its class,
     * before any provider is built.
     */
    public ChatQuestionComponent build() {
      if (questionModule == null) {
        throw new IllegalStateException(ChatQuestionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize right away, so all providers are created during build().
      return new DaggerChatQuestionComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder
     * for chaining. Calling a setter twice keeps the last value.
     */
    public Builder chatQuestionPresenterModule(ChatQuestionPresenterModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
