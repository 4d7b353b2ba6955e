/*
 * Builds the dependency graph for the info channel screen and uses it to fill a ChannelActivity.
 * The Builder collects an InfoChannelModule and an AppComponent. initialize turns them into a
 * chain of providers. The Application and ServiceManager come from the AppComponent, a long list
 * of data-source providers is made from the Application, and these feed the repository providers.
 * Those in turn feed the presenter's members injector. The presenter provider pairs that injector
 * with the module's view, and inject hands the activity to an injector built on that presenter
 * provider. The Application, the ServiceManager and the presenter are only fetched or created when
 * some get call reaches them.
 */
package com.taldatix.quanquan.modules.information.infochannel;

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
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.InfoChannelRepository;
import com.taldatix.quanquan.data.source.repository.InfoChannelRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoChannelComponentImpl implements InfoChannelComponent {
  /**
   * Field names do not follow their types, so go by the type parameter. For example,
   * serviceRepositoryProvider supplies LocalDataSource, and localChannelDataSourceProvider
   * supplies RemoteDataSource.
   */
  private MembersInjector<DataRepository> repositoryInjector;
  private Provider<DataRepository> repositoryProvider;
  private MembersInjector<CacheDataSource> localDataSourceInjector;
  private Provider<CacheDataSource> localDataSourceWrapperProvider;
  private MembersInjector<UserInfoRepository> mainRepositoryInjector;
  private Provider<UserInfoRepository> mainRepositoryProvider;
  private MembersInjector<UserRepository2> remoteDataSourceInjector;
  private Provider<UserRepository2> remoteDataSourceProvider;
  private MembersInjector<UserRepository> localRepositoryInjector;
  private Provider<UserRepository> localRepositoryProvider;
  private Provider<InfoTypeLocalDataSource> infoTypeDataSourceProvider;
  private Provider<RemoteDataSource> localChannelDataSourceProvider;
  private Provider<InfoChannelRepository> infoChannelRepositoryProvider;
  private MembersInjector<InfoChannelPresenter> presenterInjector;
  private Provider<InfoChannelPresenter> presenterProvider;
  private Provider<InfoChannelConstract.View> viewProvider;
  private MembersInjector<ChannelActivity> activityInjector;
  private Provider<AccountDataSourceFactory> apiDataSourceProvider;
  private Provider<ArticleFactory> userDataSourceProvider;
  private Provider<AlbumFactory> cacheDataSourceProvider;
  private Provider<AudioFactory> infoDataSourceProvider;
  private Provider<BookFactory> channelDataSourceProvider;
  private Provider<CacheFactory> commentDataSourceProvider;
  private Provider<UserDataSourceFactory> tagDataSourceProvider;
  private Provider<AccountDataSource> articleDataSourceProvider;
  private Provider<DraftFactory> feedDataSourceProvider;
  private Provider<GroupInfoCache> topicDataSourceProvider;
  private Provider<ApplyDataSourceFactory> userInfoDataSourceProvider;
  private Provider<AdDataSourceFactory> messageDataSourceProvider;
  private Provider<LocalDataSource> serviceRepositoryProvider;
  private Provider<BannerListDataSourceFactory> searchDataSourceProvider;
  private Provider<AdvertisingDataSource> settingDataSourceProvider;
  private Provider<AccountDataSourceFactory2> rewardDataSourceProvider;
  private Provider<CacheFactory2> localDataSourceProvider;
  private Provider<AccountRemoteSource> dataSourceProvider;
  private Provider<AppDataSourceFactory> pushDataSourceProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<ChapterRepositoryFactory> subscribeRepositoryProvider;
  /**
   * Declared last but assigned first in initialize, because nearly every later provider takes it
   * as an argument.
   */
  private Provider<Application> appProvider;

  /**
   * Private, so the component can only be made through Builder.build, which has already checked
   * that both builder fields are set. The assert runs only when Java assertions are enabled.
   */
  private InfoChannelComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Both setInfoChannelModule and setAppComponent must be
   * called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call receives the field values as they
   * are at that moment, so a provider must be assigned above any line that passes it on, or a null
   * would be wired in instead.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appProvider =
        new Factory<Application>() {
          // Reads the AppComponent when this factory is made during initialize, so later changes
          // to the same Builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Asks the AppComponent again on every get, with nothing cached here, and throws
            // NullPointerException with this message if it returns null.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // From here to pushDataSourceProvider, each data-source provider is created from a no-op
    // members injector and the Application provider. The one exception is
    // localDataSourceWrapperProvider.
    this.apiDataSourceProvider =
        CircleDataProviderFactory.create(MembersInjectors.noOp(), appProvider);

    this.userDataSourceProvider =
        CollectDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    this.cacheDataSourceProvider =
        AlbumCacheFactory.create(MembersInjectors.noOp(), appProvider);

    this.infoDataSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), appProvider);

    this.channelDataSourceProvider =
        AudioFactory2.create(MembersInjectors.noOp(), appProvider);

    this.commentDataSourceProvider =
        ChatDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    this.tagDataSourceProvider =
        AccountFactory.create(MembersInjectors.noOp(), appProvider);

    this.articleDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.noOp(), appProvider);

    this.feedDataSourceProvider =
        CouponDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    this.topicDataSourceProvider =
        GroupInfoCacheFactory.create(MembersInjectors.noOp(), appProvider);

    this.userInfoDataSourceProvider =
        ApplyLocalSource.create(MembersInjectors.noOp(), appProvider);

    this.messageDataSourceProvider =
        ConfigDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    // Fully qualified because a different ApiServiceFactory, from the repository package, is
    // imported and used for subscribeRepositoryProvider.
    this.serviceRepositoryProvider =
        com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.noOp(), appProvider);

    this.searchDataSourceProvider =
        DatabaseFactory.create(MembersInjectors.noOp(), appProvider);

    this.settingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.noOp(), appProvider);

    this.rewardDataSourceProvider =
        ActivityFactory.create(MembersInjectors.noOp(), appProvider);

    this.localDataSourceProvider =
        LocalCacheFactory.create(MembersInjectors.noOp(), appProvider);

    // Must follow localDataSourceProvider, which it takes, and must precede the wrapper provider
    // below, which takes it.
    this.localDataSourceInjector =
        CacheDataSourceMembers.create(localDataSourceProvider);

    // Unlike its neighbours, this provider is handed a real members injector instead of
    // MembersInjectors.noOp().
    this.localDataSourceWrapperProvider =
        ActiveUserDataSourceFactory.create(localDataSourceInjector, appProvider);

    this.dataSourceProvider =
        AccountLocalSource.create(MembersInjectors.noOp(), appProvider);

    this.pushDataSourceProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    // The argument order must match the parameter order of DataSourceMembersInjector.create.
    // Several arguments share a type in spirit but not by name, so a swap may still compile if the
    // types line up.
    this.repositoryInjector =
        DataSourceMembersInjector.create(
            appProvider,
            apiDataSourceProvider,
            userDataSourceProvider,
            cacheDataSourceProvider,
            infoDataSourceProvider,
            channelDataSourceProvider,
            commentDataSourceProvider,
            tagDataSourceProvider,
            articleDataSourceProvider,
            feedDataSourceProvider,
            topicDataSourceProvider,
            userInfoDataSourceProvider,
            messageDataSourceProvider,
            serviceRepositoryProvider,
            searchDataSourceProvider,
            settingDataSourceProvider,
            rewardDataSourceProvider,
            localDataSourceWrapperProvider,
            localDataSourceProvider,
            dataSourceProvider,
            pushDataSourceProvider);

    // Same pattern as appProvider: each get asks the AppComponent for the ServiceManager and
    // rejects a null result with NullPointerException.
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

    // DataRepository needs the injector above, which takes every data-source provider, plus the
    // ServiceManager. Anything that uses repositoryProvider must therefore be assigned after this
    // line.
    this.repositoryProvider =
        RepositoryProvider.create(repositoryInjector, serviceManagerProvider);

    // This is the repository-package ApiServiceFactory, built from the ServiceManager alone.
    this.subscribeRepositoryProvider =
        ApiServiceFactory.create(serviceManagerProvider);

    // Takes repositoryProvider and subscribeRepositoryProvider, so it has to stay below both of
    // them.
    this.mainRepositoryInjector =
        CircleCacheFactory.create(
            serviceRepositoryProvider,
            apiDataSourceProvider,
            repositoryProvider,
            appProvider,
            subscribeRepositoryProvider);

    this.mainRepositoryProvider =
        CacheRepositoryFactory.create(mainRepositoryInjector, serviceManagerProvider);

    // UserRepository is built on UserInfoRepository: this injector takes mainRepositoryProvider,
    // so it and the provider below must stay after that assignment.
    this.localRepositoryInjector =
        ActiveUserRepositoryMembersInjector.create(mainRepositoryProvider);

    this.localRepositoryProvider =
        ActiveUserRepositoryFactory.create(localRepositoryInjector, serviceManagerProvider);

    // UserRepository2 gets its members from the LocalDataSource and DraftFactory providers, and is
    // constructed with the ServiceManager and the Application.
    this.remoteDataSourceInjector =
        ApplicationRepositoryMembersInjector.create(serviceRepositoryProvider, feedDataSourceProvider);

    this.remoteDataSourceProvider =
        ApplicationRepositoryFactory.create(remoteDataSourceInjector, serviceManagerProvider, appProvider);

    // This provider and the next two are used only by the presenter injector below.
    this.infoTypeDataSourceProvider =
        InfoTypeLocalDataSourceFactory.create(MembersInjectors.noOp(), appProvider);

    this.localChannelDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.noOp(), appProvider);

    this.infoChannelRepositoryProvider =
        InfoChannelRepositoryFactory.create(serviceManagerProvider);

    // The argument order must match InfoChannelPresenter_MembersInjector.create: the application,
    // DataRepository, UserRepository, LocalDataSource, RemoteDataSource, UserRepository2,
    // InfoChannelRepository, then InfoTypeLocalDataSource.
    this.presenterInjector =
        InfoChannelPresenter_MembersInjector.create(
            appProvider,
            repositoryProvider,
            localRepositoryProvider,
            serviceRepositoryProvider,
            localChannelDataSourceProvider,
            remoteDataSourceProvider,
            infoChannelRepositoryProvider,
            infoTypeDataSourceProvider);

    // Reads the module from the builder now. The view itself is fetched only when the presenter
    // factory calls get.
    this.viewProvider =
        InfoChannelModule_ProvideViewFactory.create(builder.infoChannelModule);

    // Each get on this provider constructs a presenter with the module's view and then runs
    // presenterInjector on it.
    this.presenterProvider =
        InfoChannelPresenter_Factory.create(presenterInjector, viewProvider);

    // Last in the chain, because the activity injector needs the presenter provider, which needs
    // everything assigned above.
    this.activityInjector =
        ChannelActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ChannelActivity channelActivity) {
    // Each call runs the chain again through activityInjector, which is built on
    // presenterProvider. The presenter factory creates a new presenter on every get, so injecting
    // twice yields two presenters.
    activityInjector.injectMembers(channelActivity);
  }

  /**
   * Collects the two inputs the component needs. Both setters reject null immediately, and build
   * rejects any value that was never set.
   */
  public static final class Builder {
    private InfoChannelModule infoChannelModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither value is set the IllegalStateException names
     * InfoChannelModule.
     */
    public InfoChannelComponent build() {
      if (infoChannelModule == null) {
        throw new IllegalStateException(InfoChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InfoChannelComponentImpl(this);
    }

    public Builder setInfoChannelModule(InfoChannelModule infoChannelModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so an unset module can
      // only mean this setter was never called. Returns this so calls can be chained.
      this.infoChannelModule = Preconditions.checkNotNull(infoChannelModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same contract as setInfoChannelModule: a null AppComponent fails here rather than later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
