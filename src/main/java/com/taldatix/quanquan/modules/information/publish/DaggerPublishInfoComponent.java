/*
 * Wires the object graph for the upload-cover screen. initialize turns the Builder's AppComponent
 * and PublishInfoModule into a chain of providers and members injectors, and inject hands an
 * UploadCoverActivity to the last link. Two anonymous factories pull the ServiceManager and
 * Application from AppComponent. Twenty data-source providers are then built from the Application
 * provider and fed into repository providers, and those, together with the module's view, feed the
 * presenter factory. Every provider is stored in a field and later steps receive earlier ones as
 * arguments, so initialize must assign them in dependency order. A component can only be made
 * through Builder.build, which insists on both inputs.
 */
package com.taldatix.quanquan.modules.information.publish;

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
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishInfoComponent implements PublishInfoComponent {
  /**
   * All provider and injector fields are assigned once, in initialize, and read by later steps
   * there or by inject. None can be final, because Java allows final fields to be assigned only in
   * a constructor or initializer, not in a separate method.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory> albumCacheProvider;

  private Provider<ArticleFactory> appDataSourceProvider;

  private Provider<AlbumFactory> applyLocalSourceProvider;

  private Provider<AudioFactory> userInfoCacheProvider;

  private Provider<BookFactory> advertisingDataSourceProvider;

  private Provider<CacheFactory> circleCacheProvider;

  private Provider<UserDataSourceFactory> chatDataSourceProvider;

  private Provider<AccountDataSource> draftCacheProvider;

  private Provider<DraftFactory> articleDataSourceProvider;

  private Provider<GroupInfoCache> audioDataSourceProvider;

  private Provider<ApplyDataSourceFactory> bookDataSourceProvider;

  private Provider<AdDataSourceFactory> collectFavoriteDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> configDataSourceProvider;

  private Provider<AdvertisingDataSource> activeUserCacheProvider;

  private Provider<AccountDataSourceFactory2> couponDataSourceProvider;

  private Provider<CacheFactory2> resumeCacheProvider;

  /**
   * Pairs with chooseResumeLocalSourceProvider. Unlike the other data sources, which get a no-op
   * injector, this CacheDataSource factory receives a members injector built from
   * resumeCacheProvider.
   */
  private MembersInjector<CacheDataSource> chooseResumeLocalSourceMembersInjector;

  private Provider<CacheDataSource> chooseResumeLocalSourceProvider;

  private Provider<AccountRemoteSource> groupInfoCacheProvider;

  private Provider<AppDataSourceFactory> applyPostDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<InfoMainRepository> applyRepositoryMembersInjector;

  private Provider<InfoMainRepository> applyRepositoryProvider;

  private MembersInjector<PublishInfoPresenter> presenterMembersInjector;

  /**
   * Supplies the view the PublishInfoModule was constructed with. It is the only input to the
   * presenter that does not trace back to AppComponent.
   */
  private Provider<PublishInfoContract.View> viewProvider;

  private Provider<PublishInfoPresenter> presenterProvider;

  private MembersInjector<UploadCoverActivity> uploadCoverActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already checked both
   * inputs; the assert is active only with JVM assertions on.
   */
  private DaggerPublishInfoComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The anonymous factory copies builder.appComponent into its own field when initialize runs.
    // It calls serviceManager() again on every get instead of caching the result, and a null
    // return becomes a NullPointerException with the message below.
    this.serviceManagerProvider = 
        new Factory<ServiceManager>() {  
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {  
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern for Application(). The twenty-one data-source providers below all receive
    // applicationProvider, so it has to be assigned before any of them.
    this.applicationProvider = 
        new Factory<Application>() {  
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {  
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each data-source provider here is built from a no-op members injector, so nothing is
    // injected after construction, plus applicationProvider. When changing these lines, match each
    // field to its declared generic type rather than to its name.
    this.albumCacheProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.appDataSourceProvider =
        CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.applyLocalSourceProvider =
        AlbumCacheFactory.create(
            MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.userInfoCacheProvider =
        CommentFactory.create(
            MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AudioFactory2.create(
            MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.circleCacheProvider =
        ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.chatDataSourceProvider =
        AccountFactory.create(
            MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.draftCacheProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.articleDataSourceProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.audioDataSourceProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.bookDataSourceProvider =
        ApplyLocalSource.create(
            MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.collectFavoriteDataSourceProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    // This is the model-package ApiServiceFactory imported above. localDataSourceProvider is later
    // shared by the data repository, user-info, userRepository2, InfoMain and presenter injectors.
    this.localDataSourceProvider =
        ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.configDataSourceProvider =
        DatabaseFactory.create(
            MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.activeUserCacheProvider =
        AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        ActivityFactory.create(
            MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    // resumeCacheProvider must be assigned before the next two steps: CacheDataSourceMembers
    // captures it, and ActiveUserDataSourceFactory then receives that injector. A field read too
    // early would pass null.
    this.resumeCacheProvider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    this.chooseResumeLocalSourceMembersInjector = 
        CacheDataSourceMembers.create(resumeCacheProvider);
    this.chooseResumeLocalSourceProvider =
        ActiveUserDataSourceFactory.create(
            chooseResumeLocalSourceMembersInjector, applicationProvider);
    this.groupInfoCacheProvider =
        AccountLocalSource.create(
            MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.applyPostDataSourceProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes twenty-one providers positionally, in the order the create method declares. Each must
    // already be assigned above, because the field's current value is passed, not the field
    // itself.
    this.dataRepositoryMembersInjector = 
        DataSourceMembersInjector.create(
            applicationProvider,
            albumCacheProvider,
            appDataSourceProvider,
            applyLocalSourceProvider,
            userInfoCacheProvider,
            advertisingDataSourceProvider,
            circleCacheProvider,
            chatDataSourceProvider,
            draftCacheProvider,
            articleDataSourceProvider,
            audioDataSourceProvider,
            bookDataSourceProvider,
            collectFavoriteDataSourceProvider,
            localDataSourceProvider,
            configDataSourceProvider,
            activeUserCacheProvider,
            couponDataSourceProvider,
            chooseResumeLocalSourceProvider,
            resumeCacheProvider,
            groupInfoCacheProvider,
            applyPostDataSourceProvider);
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Fully qualified because the model package's ApiServiceFactory is already imported under the
    // same simple name. This one, from the repository package, builds the chapter repository
    // provider from the ServiceManager alone.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Depends on dataRepositoryProvider and chapterRepositoryFactoryProvider, so both must be
    // assigned above. Its result in turn feeds userRepository and, further down,
    // InfoMainRepository.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            albumCacheProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // userRepository gets userInfoRepositoryProvider through its members injector, so the chain
    // runs: data repository, then user-info repository, then user repository.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Needs only applicationProvider, but it must still be assigned before
    // presenterMembersInjector, which receives it.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // Shares localDataSourceProvider and articleDataSourceProvider with the data repository
    // injector; the same provider objects are passed by reference.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, articleDataSourceProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // InfoMainRepository reuses userInfoRepositoryProvider, so it must stay after that provider is
    // created.
    this.applyRepositoryMembersInjector =
        InfoMainRepositoryMembersInjector.create(userInfoRepositoryProvider, localDataSourceProvider,applicationProvider);
    this.applyRepositoryProvider =
        InfoMainRepositoryFactory.create(applyRepositoryMembersInjector, serviceManagerProvider);
    // Arguments follow the parameter order of PublishInfoPresenterMembersInjector.create, with the
    // application first and the InfoMain repository last; all eight must already be assigned.
    this.presenterMembersInjector = 
        PublishInfoPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            chapterRepositoryFactoryProvider,
            applyRepositoryProvider);
    // Reads builder.publishInfoModule, which build has already ensured is non-null.
    this.viewProvider =
        PublishInfoModule_ProvideViewFactory.create(builder.publishInfoModule);
    // Each get on this provider constructs a new PublishInfoPresenter around the view and then
    // runs presenterMembersInjector over it.
    this.presenterProvider =
        PublishInfoPresenterFactory.create(presenterMembersInjector, viewProvider);
    this.uploadCoverActivityMembersInjector =
        UploadCoverActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UploadCoverActivity activity) {  
    // initialize only wires providers together; the objects behind them are requested when this
    // injector runs.
    uploadCoverActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    private PublishInfoModule publishInfoModule;
    private AppComponent appComponent;

    private Builder() {  
      
    }
    
    /**
     * Checks PublishInfoModule first, so when both inputs are missing the exception names the
     * module. Each setter already rejects null, so these checks catch only a setter that was never
     * called.
     */
    public PublishInfoComponent build() {  
      if (publishInfoModule == null) {  
        throw new IllegalStateException(PublishInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishInfoComponent(this);
    }
    
    /**
     * Calling a setter again replaces the earlier value; the last value set before build is what
     * initialize reads.
     */
    public Builder publishInfoModule(PublishInfoModule publishInfoModule) {  
      this.publishInfoModule = Preconditions.checkNotNull(publishInfoModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
