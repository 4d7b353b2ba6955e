/*
 * Wires the chat screen. A builder collects the chat module and the application-wide component,
 * and the private constructor turns them into a graph of providers and members injectors, which
 * inject(ChatActivity) then uses. The graph runs from the application through many data-source
 * factories into the DataRepository, UserInfoRepository, UserRepository and UserRepository2
 * providers. From there it feeds the chat presenter injector, then the presenter factory, and
 * finally the activity injector. initialize only builds providers; the application and service
 * manager are fetched from the app component only when a get() runs.
 */
package com.taldatix.quanquan.modules.home_page.chat;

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
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent implements ChatComponent {
  /**
   * Top of the graph and the only injector that inject() uses; every other field exists to feed
   * it, directly or through other providers.
   */
  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<ChatContract.View> chatViewProvider;

  private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<DataRepository> repositoryMembersInjector;

  private Provider<AppDataSourceFactory> chatDataSourceProvider;

  private Provider<AccountRemoteSource> activityDataSourceProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheFactory2> localCacheProvider;

  private Provider<AccountDataSourceFactory2> appInfoDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<AdDataSourceFactory> collectDataSourceProvider;

  private Provider<ApplyDataSourceFactory> bookDataSourceProvider;

  private Provider<GroupInfoCache> appDataSourceProvider;

  private Provider<DraftFactory> applyDataSourceProvider;

  private Provider<AccountDataSource> albumAddDataSourceProvider;

  private Provider<UserDataSourceFactory> albumDataSourceProvider;

  private Provider<CacheFactory> articleDataSourceProvider;

  private Provider<BookFactory> audioDataSourceProvider;

  private Provider<AudioFactory> commentDataSourceProvider;

  private Provider<AlbumFactory> configDataSourceProvider;

  private Provider<ArticleFactory> couponDataSourceProvider;

  private Provider<AccountDataSourceFactory> accountDataSourceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only build() calls this, after checking that both required parts are set, so initialize can
   * read them without null checks.
   */
  private DaggerChatComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters because Java passes the current value of a field, so each provider
   * must be assigned before any later create call that receives it. For example, the chat
   * presenter injector near the end needs repositoryProvider, userRepositoryProvider,
   * localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider and
   * jobNTRepositoryProvider, all assigned above it; moving that line earlier would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An anonymous factory that copies builder.appComponent when the factory is created and asks
    // it for the Application on every get(); a null result becomes a NullPointerException with the
    // fixed message.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each factory in this group receives Dagger's no-op members injector, so the objects it
    // creates get no field injection, and the only provider it is given is the application.
    this.accountDataSourceProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.couponDataSourceProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configDataSourceProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentDataSourceProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioDataSourceProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.articleDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumDataSourceProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumAddDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookDataSourceProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.collectDataSourceProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.appInfoDataSourceProvider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    // localCacheProvider must be set before the next two lines, which build the cache data
    // source's injector from it.
    this.localCacheProvider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(localCacheProvider);
    // The only factory in this group that gets a real members injector, so objects from it are
    // field-injected by an injector built from localCacheProvider.
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.activityDataSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.chatDataSourceProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Collects the application and every data-source provider built above into the injector for
    // DataRepository; it must come after all of them and before repositoryProvider.
    this.repositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider, accountDataSourceProvider, couponDataSourceProvider, configDataSourceProvider, commentDataSourceProvider, audioDataSourceProvider, articleDataSourceProvider, albumDataSourceProvider, albumAddDataSourceProvider, applyDataSourceProvider, appDataSourceProvider, bookDataSourceProvider, collectDataSourceProvider, localDataSourceProvider, bannerListDataSourceProvider, advertisingDataSourceProvider, appInfoDataSourceProvider, cacheDataSourceProvider, localCacheProvider, activityDataSourceProvider, chatDataSourceProvider);
    // Like applicationProvider, this captures appComponent now but calls serviceManager() only
    // when get() runs.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines the data-repository injector with the service-manager provider; both must already
    // be assigned at this point.
    this.repositoryProvider = RepositoryProvider.create(repositoryMembersInjector, serviceManagerProvider);
    // Written fully qualified because a different class with the same simple name is imported from
    // the model package.
    this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // The user-info repository injector draws on providers from several layers, including
    // repositoryProvider, so it must follow both the data-source group and the data repository.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceProvider, repositoryProvider, applicationProvider, chapterRepositoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository's injector takes the user-info repository provider, so the chain runs
    // user-info, then user; reordering these lines would hand null to create.
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Built just before the chat presenter injector needs it; it depends on nothing but the
    // application.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    // UserRepository2's injector reuses localDataSourceProvider and applyDataSourceProvider from
    // the data-source group.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, applyDataSourceProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // Needs only the service manager.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // Gathers the presenter's seven dependencies in the order ChatPresenterMembersInjector.create
    // expects: application, data repository, user repository, local source, remote source, user
    // repository 2, job repository.
    this.chatPresenterMembersInjector = ChatPresenterMembersInjector.create(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider);
    // Reads builder.chatModule now, so later changes to the builder do not reach this component.
    this.chatViewProvider = ChatViewFactory.create(builder.chatModule);
    // Each get() on this provider goes through ChatPresenterFactory: the view comes from the
    // module, a new presenter is built, then the injector above runs on it.
    this.chatPresenterProvider = ChatPresenterFactory.create(chatPresenterMembersInjector, chatViewProvider);
    this.chatActivityMembersInjector = ChatActivityMembersInjector.create(chatPresenterProvider);
  }

  /**
   * Calling inject runs the whole chain through the activity injector; a null activity causes a
   * NullPointerException from ChatActivityMembersInjector.
   */
  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both parts are required: the setters reject null right away with checkNotNull, and build()
   * reports whichever part is still missing by its class name.
   */
  public static final class Builder {
    private ChatPresenterModule chatModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerChatComponent.builder().
     */
    private Builder() {}

    public ChatComponent build() {
      // chatModule is checked before appComponent, so when both are missing the message names
      // ChatPresenterModule.
      if (chatModule == null) {
        throw new IllegalStateException(ChatPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a new, independent component from the builder's current values, so the
      // builder itself can be reused.
      return new DaggerChatComponent(this);
    }

    /**
     * Returns this for chaining; calling it again replaces the earlier module.
     */
    public Builder chatPresenterModule(ChatPresenterModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * Same contract as chatPresenterModule: the value must be non-null, the call is chainable, and
     * the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
