/*
 * Builds the dependency graph for the information-detail editor and injects its presenter into
 * EditeInfoDetailActivity. The Builder takes an EditeInfoDetailModule and an AppComponent; build
 * refuses to go on without either and calls the private constructor. The constructor's initialize
 * step creates every provider once, passing earlier ones as arguments to later ones. Application
 * and ServiceManager come from the AppComponent through anonymous factories. The wiring follows
 * the add-info component, except that the presenter injector receives
 * chapterRepositoryFactoryProvider and a DetailDataSource provider.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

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
import com.taldatix.quanquan.data.source.model.DetailDataSource;
import com.taldatix.quanquan.data.source.model.DetailDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are written once, in initialize, and never again, so an instance is complete as soon
 * as its constructor returns.
 */
public final class DaggerEditeInfoDetailComponent implements EditeInfoDetailComponent {
  /**
   * The only injector that inject uses; it places a presenter from
   * editeInfoDetailPresenterProvider into the activity.
   */
  private MembersInjector<EditeInfoDetailActivity> editeInfoDetailActivityMembersInjector;

  /**
   * Receives the repository and data-source providers, and is passed with the view provider to
   * EditeInfoDetailPresenterFactory.
   */
  private MembersInjector<EditeInfoDetailPresenter> editeInfoDetailPresenterMembersInjector;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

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

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The only data-source injector here not made by MembersInjectors.noOp(). It is built from
   * cacheFactory2Provider and consumed by cacheDataSourceProvider.
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Read only by the presenter injector.
   */
  private Provider<DetailDataSource> detailDataSourceProvider;

  private Provider<EditeInfoDetailContract.View> editeInfoDetailViewProvider;

  private Provider<EditeInfoDetailPresenter> editeInfoDetailPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both inputs; the assert is checked only with
   * assertions enabled.
   */
  private DaggerEditeInfoDetailComponent(Builder builder) {  assert builder != null;  initialize(builder);}

  /**
   * Returns an empty Builder; both setters must be called before build.
   */
  public static Builder builder() {    return new Builder();  }

  /**
   * Assignments run top to bottom, and every create call takes the values its argument fields hold
   * at that moment, so a provider must be assigned before any line that passes it. For instance,
   * chapterRepositoryFactoryProvider needs serviceManagerProvider. The UserInfoRepository injector
   * needs it and dataRepositoryProvider, and the presenter injector needs most of the rest.
   * Reordering can hand null into a factory.
   */
  @SuppressWarnings("unchecked")  private void initialize(final Builder builder) {
    // The AppComponent is captured from the Builder when this factory is made; each get asks it
    // for the Application again.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        // Null from the AppComponent becomes a NullPointerException when get is called, not during
        // build.
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each data-source provider in this run takes only MembersInjectors.noOp() and
    // applicationProvider. Factory names do not match field types (AudioFactory2 produces
    // BookFactory), so trust the field's type.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider =
        CollectDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider =
        AlbumCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider =
        CommentFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider =
        AudioFactory2.create(
            MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider =
        AccountFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(
            MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider =
        CouponDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Shared by the DataRepository, UserInfoRepository and UserRepository2 injectors and by the
    // presenter injector, so it must come before all of them.
    this.localDataSourceProvider =
        ApiServiceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(
            MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider =
        LocalCacheFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Sits between cacheFactory2Provider, which it reads, and cacheDataSourceProvider, which reads
    // it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(
            cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Every provider built above goes into the DataRepository injector by position, in the
    // parameter order of DataSourceMembersInjector.create. A new dependency means a new provider
    // above and a new argument in the matching slot.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(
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
    // Like the Application factory, it asks the captured AppComponent on each get and refuses
    // null. dataRepositoryProvider, right after it, is its first user.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // RepositoryProvider combines the injector above with the ServiceManager provider.
    this.dataRepositoryProvider =
        RepositoryProvider.create(
            dataRepositoryMembersInjector, serviceManagerProvider);
    // Fully qualified because the imported ApiServiceFactory is the data.source.model one. This
    // repository-package factory takes only the ServiceManager provider, and it is also passed to
    // the presenter injector.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Depends on dataRepositoryProvider and chapterRepositoryFactoryProvider, so those two lines
    // must stay above it.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // Its only consumer is the UserRepository injector below.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(
            userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(
            userRepositoryMembersInjector, serviceManagerProvider);
    // RemoteDataSource provider with a no-op injector, used only by the presenter injector.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);
    // Draws on localDataSourceProvider and draftFactoryProvider; the next factory adds the
    // ServiceManager and Application providers.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // Built like the other data sources and handed to the presenter injector as its last argument.
    this.detailDataSourceProvider =
        DetailDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Argument order must match EditeInfoDetailPresenterMembersInjector.create. Application comes
    // first, then the DataRepository, UserRepository, LocalDataSource, RemoteDataSource and
    // UserRepository2 providers, then chapterRepositoryFactoryProvider and
    // detailDataSourceProvider.
    this.editeInfoDetailPresenterMembersInjector =
        EditeInfoDetailPresenterMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            chapterRepositoryFactoryProvider,
            detailDataSourceProvider);
    // Reads the module stored by the Builder; build has already ensured it is non-null.
    this.editeInfoDetailViewProvider =
        EditeInfoDetailViewFactory.create(builder.editeInfoDetailModule);
    // Combines the presenter injector with the view provider.
    this.editeInfoDetailPresenterProvider =
        EditeInfoDetailPresenterFactory.create(
            editeInfoDetailPresenterMembersInjector, editeInfoDetailViewProvider);
    // Draws its presenter from the provider above, so it is assigned last.
    this.editeInfoDetailActivityMembersInjector =
        EditeInfoDetailActivityMembersInjector.create(editeInfoDetailPresenterProvider);
  }

  /**
   * Delegates to the injector prepared in initialize; nothing is rebuilt per call.
   */
  @Override
  public void inject(EditeInfoDetailActivity activity) {
    editeInfoDetailActivityMembersInjector.injectMembers(activity);  }

  public static final class Builder {    private EditeInfoDetailModule editeInfoDetailModule;
    private AppComponent appComponent;
    private Builder() {          }

    /**
     * The module is checked before the AppComponent, so if both are missing the exception names
     * EditeInfoDetailModule.
     */
    public EditeInfoDetailComponent build() {      if (editeInfoDetailModule == null) {
        throw new IllegalStateException(
            EditeInfoDetailModule.class.getCanonicalName() + " must be set");
      }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
      return new DaggerEditeInfoDetailComponent(this);    }

    /**
     * Preconditions.checkNotNull rejects null at once. The method returns this so calls chain, and
     * a second call replaces the first value.
     */
    public Builder editeInfoDetailModule(EditeInfoDetailModule editeInfoDetailModule) {
      this.editeInfoDetailModule = Preconditions.checkNotNull(editeInfoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
  }
}
