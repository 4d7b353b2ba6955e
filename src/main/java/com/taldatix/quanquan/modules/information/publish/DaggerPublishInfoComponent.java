package com.taldatix.quanquan.modules.information.publish;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserCache;
import com.taldatix.quanquan.data.source.model.ActiveUserCache_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumCache;
import com.taldatix.quanquan.data.source.model.AlbumCache_Factory;
import com.taldatix.quanquan.data.source.model.AppDataSource;
import com.taldatix.quanquan.data.source.model.AppDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyPostDataSource;
import com.taldatix.quanquan.data.source.model.ApplyPostDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ArticleDataSource;
import com.taldatix.quanquan.data.source.model.ArticleDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AudioDataSource;
import com.taldatix.quanquan.data.source.model.AudioDataSource_Factory;
import com.taldatix.quanquan.data.source.model.BookDataSource;
import com.taldatix.quanquan.data.source.model.BookDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource_MembersInjector;
import com.taldatix.quanquan.data.source.model.CircleCache;
import com.taldatix.quanquan.data.source.model.CircleCache_Factory;
import com.taldatix.quanquan.data.source.model.CollectFavoriteDataSource;
import com.taldatix.quanquan.data.source.model.CollectFavoriteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftCache;
import com.taldatix.quanquan.data.source.model.DraftCache_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ResumeCache;
import com.taldatix.quanquan.data.source.model.ResumeCache_Factory;
import com.taldatix.quanquan.data.source.model.UserInfoCache;
import com.taldatix.quanquan.data.source.model.UserInfoCache_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplyRepository;
import com.taldatix.quanquan.data.source.repository.ApplyRepository_Factory;
import com.taldatix.quanquan.data.source.repository.ApplyRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the upload cover screen. The constructor is private and is reached only through
 * Builder.build, which refuses to run unless both the module and the app component are set.
 */
public final class DaggerPublishInfoComponent implements PublishInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AlbumCache> albumCacheProvider;

  private Provider<AppDataSource> appDataSourceProvider;

  private Provider<ApplyLocalSource> applyLocalSourceProvider;

  private Provider<UserInfoCache> userInfoCacheProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<CircleCache> circleCacheProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<DraftCache> draftCacheProvider;

  private Provider<ArticleDataSource> articleDataSourceProvider;

  private Provider<AudioDataSource> audioDataSourceProvider;

  private Provider<BookDataSource> bookDataSourceProvider;

  private Provider<CollectFavoriteDataSource> collectFavoriteDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ConfigDataSource> configDataSourceProvider;

  private Provider<ActiveUserCache> activeUserCacheProvider;

  private Provider<CouponDataSource> couponDataSourceProvider;

  private Provider<ResumeCache> resumeCacheProvider;

  private MembersInjector<ChooseResumeLocalSource> chooseResumeLocalSourceMembersInjector;

  private Provider<ChooseResumeLocalSource> chooseResumeLocalSourceProvider;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyPostDataSource> applyPostDataSourceProvider;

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

  private MembersInjector<ApplyRepository> applyRepositoryMembersInjector;

  private Provider<ApplyRepository> applyRepositoryProvider;

  private MembersInjector<PublishInfoPresenter> presenterMembersInjector;

  private Provider<PublishInfoContract.View> viewProvider;

  private Provider<PublishInfoPresenter> presenterProvider;

  private MembersInjector<UploadCoverActivity> uploadCoverActivityMembersInjector;

  /**
   * The builder has already been validated by build, so initialize can read its fields directly.
   */
  private DaggerPublishInfoComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Each one receives the providers it needs as
   * arguments, so a provider must be assigned before any later provider that takes it. Reordering
   * these assignments would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Every get call goes back to the app component, so this returns whatever that component
    // returns. A null from the component is turned into an immediate exception with a clear
    // message.
    this.serviceManagerProvider = 
        new Factory<ServiceManager>() {  
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {  
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationProvider = 
        new Factory<Application>() {  
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {  
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // None of these sources declares fields to inject, so they get a no-op members injector and
    // only need the application.
    this.albumCacheProvider =
        AlbumCache_Factory.create(MembersInjectors.<AlbumCache>noOp(), applicationProvider);
    this.appDataSourceProvider =
        AppDataSource_Factory.create(MembersInjectors.<AppDataSource>noOp(), applicationProvider);
    this.applyLocalSourceProvider =
        ApplyLocalSource_Factory.create(
            MembersInjectors.<ApplyLocalSource>noOp(), applicationProvider);
    this.userInfoCacheProvider =
        UserInfoCache_Factory.create(
            MembersInjectors.<UserInfoCache>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingDataSource_Factory.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.circleCacheProvider =
        CircleCache_Factory.create(MembersInjectors.<CircleCache>noOp(), applicationProvider);
    this.chatDataSourceProvider =
        ChatDataSource_Factory.create(
            MembersInjectors.<ChatDataSource>noOp(), applicationProvider);
    this.draftCacheProvider =
        DraftCache_Factory.create(MembersInjectors.<DraftCache>noOp(), applicationProvider);
    this.articleDataSourceProvider =
        ArticleDataSource_Factory.create(
            MembersInjectors.<ArticleDataSource>noOp(), applicationProvider);
    this.audioDataSourceProvider =
        AudioDataSource_Factory.create(
            MembersInjectors.<AudioDataSource>noOp(), applicationProvider);
    this.bookDataSourceProvider =
        BookDataSource_Factory.create(
            MembersInjectors.<BookDataSource>noOp(), applicationProvider);
    this.collectFavoriteDataSourceProvider =
        CollectFavoriteDataSource_Factory.create(
            MembersInjectors.<CollectFavoriteDataSource>noOp(), applicationProvider);
    this.localDataSourceProvider =
        LocalDataSource_Factory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.configDataSourceProvider =
        ConfigDataSource_Factory.create(
            MembersInjectors.<ConfigDataSource>noOp(), applicationProvider);
    this.activeUserCacheProvider =
        ActiveUserCache_Factory.create(MembersInjectors.<ActiveUserCache>noOp(), applicationProvider);
    this.couponDataSourceProvider =
        CouponDataSource_Factory.create(
            MembersInjectors.<CouponDataSource>noOp(), applicationProvider);
    this.resumeCacheProvider =
        ResumeCache_Factory.create(MembersInjectors.<ResumeCache>noOp(), applicationProvider);
    // ChooseResumeLocalSource does have an injected field, the resume cache. That is why
    // resumeCacheProvider must be created before these two assignments.
    this.chooseResumeLocalSourceMembersInjector = 
        ChooseResumeLocalSource_MembersInjector.create(resumeCacheProvider);
    this.chooseResumeLocalSourceProvider =
        ChooseResumeLocalSource_Factory.create(
            chooseResumeLocalSourceMembersInjector, applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCache_Factory.create(
            MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyPostDataSourceProvider =
        ApplyPostDataSource_Factory.create(
            MembersInjectors.<ApplyPostDataSource>noOp(), applicationProvider);
    // DataRepository receives twenty providers through field injection. Every one of them must
    // already be assigned at this point, and the argument order has to match the create signature
    // exactly.
    this.dataRepositoryMembersInjector = 
        DataRepository_MembersInjector.create(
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
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider =
        ChapterRepositoryFactory_Factory.create(serviceManagerProvider);
    // UserInfoRepository depends on dataRepositoryProvider, so it has to come after
    // DataRepository. UserRepository in turn depends on it.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            localDataSourceProvider,
            albumCacheProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider =
        RemoteDataSource_Factory.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    this.userRepository2MembersInjector =
        UserRepository2_MembersInjector.create(localDataSourceProvider, articleDataSourceProvider);
    this.userRepository2Provider =
        UserRepository2_Factory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // ApplyRepository reuses userInfoRepositoryProvider, so it must stay after that provider is
    // created.
    this.applyRepositoryMembersInjector =
        ApplyRepository_MembersInjector.create(userInfoRepositoryProvider, localDataSourceProvider,applicationProvider);
    this.applyRepositoryProvider =
        ApplyRepository_Factory.create(applyRepositoryMembersInjector, serviceManagerProvider);
    // Presenter field injection needs every repository provider above. The extra two, the chapter
    // factory and the apply repository, are what set it apart from the shared base injection.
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
    // The view comes from the module instance handed to the builder. This makes it the only
    // per-screen input to the graph.
    this.viewProvider =
        PublishInfoModule_ProvideViewFactory.create(builder.publishInfoModule);
    // Each call to presenterProvider.get builds a new presenter. Nothing here caches it.
    this.presenterProvider =
        PublishInfoPresenterFactory.create(presenterMembersInjector, viewProvider);
    this.uploadCoverActivityMembersInjector =
        UploadCoverActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Fills the activity's injected fields. This builds a fresh presenter through presenterProvider.
   */
  @Override
  public void inject(UploadCoverActivity activity) {  
    uploadCoverActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    private PublishInfoModule publishInfoModule;
    private AppComponent appComponent;

    private Builder() {  
      
    }
    
    /**
     * Both settings are mandatory. Missing either one fails here with the class name in the
     * message, rather than later inside a provider.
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
     * Null is rejected at once, so build only has to check whether the setter was called.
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
