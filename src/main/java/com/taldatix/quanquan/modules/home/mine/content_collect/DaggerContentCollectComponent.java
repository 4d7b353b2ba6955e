/*
 * Builds the object graph for the content collection screen. The builder collects a
 * ContentCollectModule and an AppComponent, the constructor wires every provider once in
 * initialize, and inject passes a ContentCollectActivity to its members injector. Application and
 * ServiceManager come from the AppComponent; data sources, repositories, the view and the
 * presenter come from factory create calls chained in a fixed order, each taking providers
 * assigned before it. The presenter, application and service manager are fetched only when get is
 * called, not while the graph is wired.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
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
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContentCollectComponent implements ContentCollectComponent {
  /**
   * Each field is assigned once in initialize and never again; later providers hold references to
   * earlier ones, so the graph is fixed after construction.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> accountDataSourceProvider;

  private Provider<ArticleFactory> collectDataSourceProvider;

  private Provider<AlbumFactory> albumDataSourceProvider;

  private Provider<AudioFactory> commentDataSourceProvider;

  private Provider<BookFactory> audioDataSourceProvider;

  private Provider<CacheFactory> articleDataSourceProvider;

  private Provider<UserDataSourceFactory> chatDataSourceProvider;

  private Provider<AccountDataSource> activityDataSourceProvider;

  private Provider<DraftFactory> photoDataSourceProvider;

  private Provider<GroupInfoCache> draftDataSourceProvider;

  private Provider<ApplyDataSourceFactory> groupInfoDataSourceProvider;

  private Provider<AdDataSourceFactory> applyDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> configDataSourceProvider;

  private Provider<AdvertisingDataSource> bannerListDataSourceProvider;

  private Provider<AccountDataSourceFactory2> advertisingDataSourceProvider;

  private Provider<CacheFactory2> cacheDataSourceProvider;

  private MembersInjector<CacheDataSource> activeUserDataSourceMembersInjector;

  private Provider<CacheDataSource> activeUserDataSourceProvider;

  private Provider<AccountRemoteSource> chooseResumeDataSourceProvider;

  private Provider<AppDataSourceFactory> couponDataSourceProvider;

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

  private Provider<CircleDataSourceFactory> appInfoDataSourceProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<ContentCollectPresenter> contentCollectPresenterMembersInjector;

  private Provider<ContentCollectContract.View> viewProvider;

  private Provider<ContentCollectPresenter> contentCollectPresenterProvider;

  private MembersInjector<ContentCollectActivity> contentCollectActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent; the assert fires only with assertions enabled.
   */
  private DaggerContentCollectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order is dependency order: each create call captures the provider objects it
   * receives at that moment, so moving a line above the one that assigns a provider it uses would
   * pass null and break injection later.
   */
  private void initialize(final Builder builder) {  

    // Reads builder.appComponent once, when this factory is created, so later calls on the builder
    // do not reach it; each get asks the AppComponent again and throws NullPointerException if it
    // returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The data-source providers built with Dagger's no-op members injector get nothing injected
    // into the objects they create, and receive only the Application provider.
    this.accountDataSourceProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);

    this.collectDataSourceProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.<ArticleFactory>noOp(), applicationProvider);

    this.albumDataSourceProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);

    this.commentDataSourceProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);

    this.audioDataSourceProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);

    this.articleDataSourceProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.<CacheFactory>noOp(), applicationProvider);

    this.chatDataSourceProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);

    this.activityDataSourceProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.photoDataSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);

    this.draftDataSourceProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);

    this.groupInfoDataSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);

    this.applyDataSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);

    this.localDataSourceProvider =
        ApiServiceFactory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.configDataSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);

    this.bannerListDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.advertisingDataSourceProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);

    this.cacheDataSourceProvider =
        LocalCacheFactory.create(
            MembersInjectors.<CacheFactory2>noOp(), applicationProvider);

    // CacheDataSource does have a field to inject, so it takes the cache data source, which
    // must already exist.
    this.activeUserDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheDataSourceProvider);

    // Unlike its neighbours, this provider receives the real injector built just above, so
    // cacheDataSourceProvider has to be wired before both lines.
    this.activeUserDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            activeUserDataSourceMembersInjector, applicationProvider);

    this.chooseResumeDataSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);

    this.couponDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);

    // Gathers the Application and all the data-source providers assigned above into the
    // DataRepository injector, which is why it comes after the last of them.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
            applicationProvider,
            accountDataSourceProvider,
            collectDataSourceProvider,
            albumDataSourceProvider,
            commentDataSourceProvider,
            audioDataSourceProvider,
            articleDataSourceProvider,
            chatDataSourceProvider,
            activityDataSourceProvider,
            photoDataSourceProvider,
            draftDataSourceProvider,
            groupInfoDataSourceProvider,
            applyDataSourceProvider,
            localDataSourceProvider,
            configDataSourceProvider,
            bannerListDataSourceProvider,
            advertisingDataSourceProvider,
            activeUserDataSourceProvider,
            cacheDataSourceProvider,
            chooseResumeDataSourceProvider,
            couponDataSourceProvider);

    // Same pattern as applicationProvider: the ServiceManager comes from the AppComponent, and a
    // null result throws NullPointerException when get is called.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the DataRepository injector with the ServiceManager; both the presenter injector
    // and the UserInfoRepository injector take this provider, so it must come before them.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Fully qualified because a data.source.model.ApiServiceFactory is also imported, and the two
    // names refer to different classes.
    this.chapterRepositoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // The UserInfoRepository injector draws on the local data source, accountDataSourceProvider,
    // DataRepository, the Application and chapterRepositoryProvider; the provider built from it
    // then feeds the UserRepository injector.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository depends on UserInfoRepository through this injector, so the chain
    // UserInfoRepository, then UserRepository, then the presenter injector fixes the order of
    // these lines.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    // The UserRepository2 injector takes the local data source and the provider stored as
    // photoDataSourceProvider; the provider below adds the ServiceManager and the Application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, photoDataSourceProvider);

    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector,
            serviceManagerProvider,
            applicationProvider);

    this.appInfoDataSourceProvider =
        ActiveUserListProviderFactory.create(
            MembersInjectors.<CircleDataSourceFactory>noOp(), applicationProvider);

    // BaseCircleRepository is the repository the presenter uses to load the collection list and
    // send comment likes; its injector needs UserInfoRepository and several data-source providers,
    // including appInfoDataSourceProvider assigned just before.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepositoryFactory2.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceProvider,
            cacheDataSourceProvider,
            appInfoDataSourceProvider);

    this.baseCircleRepositoryProvider =
        BaseCircleRepositoryFactory.create(
            baseCircleRepositoryMembersInjector, serviceManagerProvider);

    // Argument order matches the ContentCollectPresenter_MembersInjector parameters: Application,
    // DataRepository, UserRepository, LocalDataSource, RemoteDataSource, UserRepository2,
    // BaseCircleRepository; all seven providers must exist by this point.
    this.contentCollectPresenterMembersInjector =
        ContentCollectPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseCircleRepositoryProvider);

    // The view comes from the module given to the builder; get throws NullPointerException if that
    // module holds a null view.
    this.viewProvider = ContentCollectViewFactory.create(builder.module);

    // Each get on this provider builds and injects a new presenter rather than returning a shared
    // one.
    this.contentCollectPresenterProvider =
        ContentCollectPresenterFactory.create(
            contentCollectPresenterMembersInjector, viewProvider);

    // The last link: the activity injector is handed the presenter provider, which in turn depends
    // on every provider above.
    this.contentCollectActivityMembersInjector =
        ContentCollectActivity_MembersInjector.create(contentCollectPresenterProvider);
  }

  /**
   * The only entry point for using the graph; it passes the activity to the injector that holds
   * the presenter provider.
   */
  @Override
  public void inject(ContentCollectActivity emptyActivity) {  
    contentCollectActivityMembersInjector.injectMembers(emptyActivity);
  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull, and build rejects any
   * setter that was never called; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ContentCollectModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public ContentCollectComponent build() {  
      // The module is checked first; if only the AppComponent is missing, the message reads
      // com.taldatix.quanquan.base.AppComponent must be set.
      if (module == null) {
        throw new IllegalStateException(ContentCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentCollectComponent(this);
    }

    public Builder contentCollectModule(ContentCollectModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
