/*
 * Wires the object graph for MessageLikeActivity. The Builder requires an AppComponent and a
 * MessageLikeModule, and the private constructor runs initialize once to link a chain of
 * providers. Application and ServiceManager are read from the AppComponent. The data-source
 * providers take the application provider and feed the members injectors and factories for the
 * data and user repositories. Those in turn feed the presenter's injector, the view, the presenter
 * and, last, the activity injector. The presenter is pulled only when inject runs the activity
 * injector.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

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
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageLikeComponent implements MessageLikeComponent {
  private Provider<Application> application;

  private Provider<AccountDataSourceFactory> accountDataSourceFactory;

  private Provider<ArticleFactory> articleFactory;

  private Provider<AlbumFactory> albumFactory;

  private Provider<AudioFactory> audioFactory;

  private Provider<BookFactory> bookFactory;

  private Provider<CacheFactory> cacheFactory;

  private Provider<UserDataSourceFactory> userDataSourceFactory;

  private Provider<AccountDataSource> accountDataSource;

  private Provider<DraftFactory> draftFactory;

  private Provider<GroupInfoCache> groupInfoCache;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactory;

  private Provider<AdDataSourceFactory> adDataSourceFactory;

  private Provider<LocalDataSource> localDataSource;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactory;

  private Provider<AdvertisingDataSource> advertisingDataSource;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2;

  private Provider<CacheFactory2> cacheFactory2;

  private MembersInjector<CacheDataSource> cacheDataSourceInjector;

  private Provider<CacheDataSource> cacheDataSource;

  private Provider<AccountRemoteSource> accountRemoteSource;

  private Provider<AppDataSourceFactory> appDataSourceFactory;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<DataRepository> dataRepository;

  private Provider<ServiceManager> serviceManager;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactory;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepository;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepository;

  private Provider<RemoteDataSource> remoteDataSource;

  private MembersInjector<UserRepository2> userRepository2Injector;

  private Provider<UserRepository2> userRepository2;

  private MembersInjector<MessageLikePresenter> presenterInjector;

  private Provider<MessageLikeContract.View> view;

  /**
   * Wrapped in DoubleCheck during initialize, so this component hands out one presenter for its
   * whole life.
   */
  private Provider<MessageLikePresenter> presenter;

  private MembersInjector<MessageLikeActivity> activityInjector;

  /**
   * This constructor is only reachable through Builder.build, which has already checked that both
   * the module and the AppComponent are set.
   */
  private DaggerMessageLikeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call captures the current value of the fields
   * passed to it, so a field used before it is assigned would be captured as null.
   */
  private void initialize(final Builder builder) {  
    // This anonymous provider copies appComponent into its own final field when it is built, then
    // asks it on every get(). A null Application becomes a NullPointerException carrying the
    // message shown.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override 
      public Application get() {  
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each data-source provider in this run gets a no-op members injector, so nothing is injected
    // into those objects after construction. The application provider is their only input.
    this.accountDataSourceFactory = CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), application);

    this.articleFactory = CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), application);

    this.albumFactory = AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), application);

    this.audioFactory = CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), application);

    this.bookFactory = AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), application);

    this.cacheFactory = ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), application);

    this.userDataSourceFactory = AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), application);

    this.accountDataSource = AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), application);

    this.draftFactory = CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), application);

    this.groupInfoCache = GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), application);

    this.applyDataSourceFactory = ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), application);

    this.adDataSourceFactory = ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), application);

    // Fully qualified because the imported ApiServiceFactory belongs to the repository package and
    // is used below for chapterRepositoryFactory.
    this.localDataSource = com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), application);

    this.bannerListDataSourceFactory = DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), application);

    this.advertisingDataSource = AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), application);

    this.accountDataSourceFactory2 = ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), application);

    this.cacheFactory2 = LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), application);

    // cacheFactory2 has to be assigned just above. Its injector is then given to the
    // cacheDataSource provider, which is the one data source here that gets a real injector rather
    // than a no-op.
    this.cacheDataSourceInjector = CacheDataSourceMembers.create(cacheFactory2);

    this.cacheDataSource = ActiveUserDataSourceFactory.create(cacheDataSourceInjector, application);

    this.accountRemoteSource = AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), application);

    this.appDataSourceFactory = AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), application);

    // Takes the application plus twenty data-source providers, all of which are assigned above.
    // cacheFactory2 is passed directly here and also reaches this injector through
    // cacheDataSource's injector.
    this.dataRepositoryInjector = DataSourceMembersInjector.create(application, accountDataSourceFactory, articleFactory, albumFactory, audioFactory, bookFactory, cacheFactory, userDataSourceFactory, accountDataSource, draftFactory, groupInfoCache, applyDataSourceFactory, adDataSourceFactory, localDataSource, bannerListDataSourceFactory, advertisingDataSource, accountDataSourceFactory2, cacheDataSource, cacheFactory2, accountRemoteSource, appDataSourceFactory);

    // Same pattern as the Application provider: a null ServiceManager from the AppComponent raises
    // NullPointerException. It is assigned here because dataRepository and the factories after it
    // need it.
    this.serviceManager = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override 
      public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the injector built above with serviceManager, so both must be assigned before this
    // line.
    this.dataRepository = RepositoryProvider.create(dataRepositoryInjector, serviceManager);

    // chapterRepositoryFactory must come before the user-info injector, which takes it along with
    // dataRepository.
    this.chapterRepositoryFactory = ApiServiceFactory.create(serviceManager);

    this.userInfoRepositoryInjector = CircleCacheFactory.create(localDataSource, accountDataSourceFactory, dataRepository, application, chapterRepositoryFactory);

    // userInfoRepository feeds the userRepository injector and also the presenter injector, so it
    // must be assigned before both.
    this.userInfoRepository = CacheRepositoryFactory.create(userInfoRepositoryInjector, serviceManager);

    this.userRepositoryInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepository);

    this.userRepository = ActiveUserRepositoryFactory.create(userRepositoryInjector, serviceManager);

    // Within this component, remoteDataSource is used only by the presenter injector, which is why
    // it can be set this late.
    this.remoteDataSource = ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), application);

    // Reuses localDataSource and draftFactory. The factory below also takes serviceManager and the
    // application provider.
    this.userRepository2Injector = ApplicationRepositoryMembersInjector.create(localDataSource, draftFactory);

    this.userRepository2 = ApplicationRepositoryFactory.create(userRepository2Injector, serviceManager, application);

    // All eight providers handed to the presenter's injector are already assigned at this point.
    this.presenterInjector = MessageLikePresenterMembersInjectorFactory.create(application, dataRepository, userRepository, localDataSource, remoteDataSource, userRepository2, userDataSourceFactory, userInfoRepository);

    // The view provider reads the module stored in the builder. build has already guaranteed that
    // the module is non-null.
    this.view = MessageLikeViewFactory.create(builder.messageLikeModule);

    // DoubleCheck makes the first presenter produced the one that every later get() on this
    // component returns.
    this.presenter = DoubleCheck.provider(MessageLikePresenterFactory.create(presenterInjector, view));

    // The activity injector holds the cached presenter provider, so every activity injected by
    // this component receives that same presenter.
    this.activityInjector = MessageLikeActivityMembersInjector.create(presenter);
  }

  /**
   * A null activity is rejected inside the activity injector with NullPointerException.
   */
  @Override 
  public void inject(MessageLikeActivity activity) {  
    activityInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately through checkNotNull. build checks the module first, then
   * the AppComponent. For example, calling build after only appComponent(...) throws
   * IllegalStateException naming the MessageLikeModule class.
   */
  public static final class Builder {
    private MessageLikeModule messageLikeModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public MessageLikeComponent build() {  
      if (messageLikeModule == null) {
        throw new IllegalStateException(MessageLikeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageLikeComponent(this);
    }

    public Builder messageLikeModule(MessageLikeModule messageLikeModule) {  
      this.messageLikeModule = Preconditions.checkNotNull(messageLikeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
