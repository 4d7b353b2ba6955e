package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSource_MembersInjector;
import com.taldatix.quanquan.data.source.model.ActivityDataSource;
import com.taldatix.quanquan.data.source.model.ActivityDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumDataSource;
import com.taldatix.quanquan.data.source.model.AlbumDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplyDataSource;
import com.taldatix.quanquan.data.source.model.ApplyDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ArticleDataSource;
import com.taldatix.quanquan.data.source.model.ArticleDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AudioDataSource;
import com.taldatix.quanquan.data.source.model.AudioDataSource_Factory;
import com.taldatix.quanquan.data.source.model.BannerListDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.ChatDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ChooseResumeDataSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CollectDataSource;
import com.taldatix.quanquan.data.source.model.CollectDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CommentDataSource;
import com.taldatix.quanquan.data.source.model.CommentDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ConfigDataSource;
import com.taldatix.quanquan.data.source.model.ConfigDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponDataSource;
import com.taldatix.quanquan.data.source.model.CouponDataSource_Factory;
import com.taldatix.quanquan.data.source.model.DraftDataSource;
import com.taldatix.quanquan.data.source.model.DraftDataSource_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoDataSource;
import com.taldatix.quanquan.data.source.model.GroupInfoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.PhotoDataSource;
import com.taldatix.quanquan.data.source.model.PhotoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository_Factory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepository_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires everything the collect screen needs, from the AppComponent and the module. Every provider
 * is assigned once, in initialize, before inject can be called.
 */
public final class DaggerContentCollectComponent implements ContentCollectComponent {
  private Provider<Application> applicationProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<CollectDataSource> collectDataSourceProvider;

  private Provider<AlbumDataSource> albumDataSourceProvider;

  private Provider<CommentDataSource> commentDataSourceProvider;

  private Provider<AudioDataSource> audioDataSourceProvider;

  private Provider<ArticleDataSource> articleDataSourceProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<ActivityDataSource> activityDataSourceProvider;

  private Provider<PhotoDataSource> photoDataSourceProvider;

  private Provider<DraftDataSource> draftDataSourceProvider;

  private Provider<GroupInfoDataSource> groupInfoDataSourceProvider;

  private Provider<ApplyDataSource> applyDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ConfigDataSource> configDataSourceProvider;

  private Provider<BannerListDataSource> bannerListDataSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private MembersInjector<ActiveUserDataSource> activeUserDataSourceMembersInjector;

  private Provider<ActiveUserDataSource> activeUserDataSourceProvider;

  private Provider<ChooseResumeDataSource> chooseResumeDataSourceProvider;

  private Provider<CouponDataSource> couponDataSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ChapterRepository> chapterRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<AppInfoDataSource> appInfoDataSourceProvider;

  private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private MembersInjector<ContentCollectPresenter> contentCollectPresenterMembersInjector;

  private Provider<ContentCollectContract.View> viewProvider;

  private Provider<ContentCollectPresenter> contentCollectPresenterProvider;

  private MembersInjector<ContentCollectActivity> contentCollectActivityMembersInjector;

  /**
   * The builder has already checked that the module and the AppComponent are both set.
   */
  private DaggerContentCollectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters. Each provider is built only after the providers it takes, so moving a line
   * above its dependencies would pass null.
   */
  private void initialize(final Builder builder) {  

    // The application comes from the AppComponent. A null value fails when get is called, not when
    // the component is built.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The data sources without fields to inject use a no-op injector and need only the
    // application.
    this.accountDataSourceProvider =
        AccountDataSource_Factory.create(
            MembersInjectors.<AccountDataSource>noOp(), applicationProvider);

    this.collectDataSourceProvider =
        CollectDataSource_Factory.create(
            MembersInjectors.<CollectDataSource>noOp(), applicationProvider);

    this.albumDataSourceProvider =
        AlbumDataSource_Factory.create(
            MembersInjectors.<AlbumDataSource>noOp(), applicationProvider);

    this.commentDataSourceProvider =
        CommentDataSource_Factory.create(
            MembersInjectors.<CommentDataSource>noOp(), applicationProvider);

    this.audioDataSourceProvider =
        AudioDataSource_Factory.create(
            MembersInjectors.<AudioDataSource>noOp(), applicationProvider);

    this.articleDataSourceProvider =
        ArticleDataSource_Factory.create(
            MembersInjectors.<ArticleDataSource>noOp(), applicationProvider);

    this.chatDataSourceProvider =
        ChatDataSource_Factory.create(
            MembersInjectors.<ChatDataSource>noOp(), applicationProvider);

    this.activityDataSourceProvider =
        ActivityDataSource_Factory.create(
            MembersInjectors.<ActivityDataSource>noOp(), applicationProvider);

    this.photoDataSourceProvider =
        PhotoDataSource_Factory.create(
            MembersInjectors.<PhotoDataSource>noOp(), applicationProvider);

    this.draftDataSourceProvider =
        DraftDataSource_Factory.create(
            MembersInjectors.<DraftDataSource>noOp(), applicationProvider);

    this.groupInfoDataSourceProvider =
        GroupInfoDataSource_Factory.create(
            MembersInjectors.<GroupInfoDataSource>noOp(), applicationProvider);

    this.applyDataSourceProvider =
        ApplyDataSource_Factory.create(
            MembersInjectors.<ApplyDataSource>noOp(), applicationProvider);

    this.localDataSourceProvider =
        LocalDataSource_Factory.create(
            MembersInjectors.<LocalDataSource>noOp(), applicationProvider);

    this.configDataSourceProvider =
        ConfigDataSource_Factory.create(
            MembersInjectors.<ConfigDataSource>noOp(), applicationProvider);

    this.bannerListDataSourceProvider =
        BannerListDataSource_Factory.create(
            MembersInjectors.<BannerListDataSource>noOp(), applicationProvider);

    this.advertisingDataSourceProvider =
        AdvertisingDataSource_Factory.create(
            MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);

    this.cacheDataSourceProvider =
        CacheDataSource_Factory.create(
            MembersInjectors.<CacheDataSource>noOp(), applicationProvider);

    // ActiveUserDataSource does have a field to inject, so it takes the cache data source, which
    // must already exist.
    this.activeUserDataSourceMembersInjector =
        ActiveUserDataSource_MembersInjector.create(cacheDataSourceProvider);

    this.activeUserDataSourceProvider =
        ActiveUserDataSource_Factory.create(
            activeUserDataSourceMembersInjector, applicationProvider);

    this.chooseResumeDataSourceProvider =
        ChooseResumeDataSource_Factory.create(
            MembersInjectors.<ChooseResumeDataSource>noOp(), applicationProvider);

    this.couponDataSourceProvider =
        CouponDataSource_Factory.create(
            MembersInjectors.<CouponDataSource>noOp(), applicationProvider);

    // DataRepository needs every data source above, so this step must follow all of them.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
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

    // The ServiceManager comes from the AppComponent and is checked for null when it is taken.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dataRepositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    this.chapterRepositoryProvider =
        ChapterRepository_Factory.create(serviceManagerProvider);

    // UserInfoRepository needs dataRepositoryProvider and chapterRepositoryProvider, which are
    // both assigned just above.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            localDataSourceProvider,
            accountDataSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository depends on UserInfoRepository, so it is built after it.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider =
        RemoteDataSource_Factory.create(
            MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);

    this.userRepository2MembersInjector =
        UserRepository2_MembersInjector.create(
            localDataSourceProvider, photoDataSourceProvider);

    this.userRepository2Provider =
        UserRepository2_Factory.create(
            userRepository2MembersInjector,
            serviceManagerProvider,
            applicationProvider);

    this.appInfoDataSourceProvider =
        AppInfoDataSource_Factory.create(
            MembersInjectors.<AppInfoDataSource>noOp(), applicationProvider);

    // BaseCircleRepository needs userInfoRepositoryProvider and appInfoDataSourceProvider to exist
    // first.
    this.baseCircleRepositoryMembersInjector =
        BaseCircleRepository_MembersInjector.create(
            applicationProvider,
            userInfoRepositoryProvider,
            localDataSourceProvider,
            accountDataSourceProvider,
            cacheDataSourceProvider,
            appInfoDataSourceProvider);

    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(
            baseCircleRepositoryMembersInjector, serviceManagerProvider);

    // The argument order must match the constructor of the members injector. Swapping two
    // providers of the same kind would compile but inject the wrong values.
    this.contentCollectPresenterMembersInjector =
        ContentCollectPresenter_MembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            baseCircleRepositoryProvider);

    // The view comes from the module in the builder, which build has already checked is not null.
    this.viewProvider = ContentCollectViewFactory.create(builder.module);

    this.contentCollectPresenterProvider =
        ContentCollectPresenterFactory.create(
            contentCollectPresenterMembersInjector, viewProvider);

    // The activity gets a presenter provider, so each injection builds a new presenter.
    this.contentCollectActivityMembersInjector =
        ContentCollectActivity_MembersInjector.create(contentCollectPresenterProvider);
  }

  @Override
  public void inject(ContentCollectActivity emptyActivity) {  
    // Fills the fields of the given activity. initialize must have run before this is called.
    contentCollectActivityMembersInjector.injectMembers(emptyActivity);
  }

  public static final class Builder {
    private ContentCollectModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public ContentCollectComponent build() {  
      // Building fails unless both the module and the AppComponent have been set.
      if (module == null) {
        throw new IllegalStateException(ContentCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentCollectComponent(this);
    }

    public Builder contentCollectModule(ContentCollectModule module) {  
      // A null module is rejected as soon as it is set, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
