/*
 * Wires the add-info screen: a chain of providers ends in AddInfoPresenter, which is injected into
 * both AddInfoActivity and AddInfoCategoryActivity. A Builder collects an AppComponent and an
 * AddInfoModule. build checks both and calls the private constructor, which runs initialize once
 * to create every provider in dependency order, each later one taking earlier ones as arguments.
 * Two anonymous factories read Application and ServiceManager from the AppComponent on each get.
 * The inject methods only delegate to member injectors prepared in initialize, so calling them
 * again rebuilds nothing.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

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
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryMembersInjector;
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
 * Every field is assigned exactly once, inside initialize, and none is reassigned, so the graph is
 * fixed once build returns.
 */
public final class DaggerAddInfoComponent implements AddInfoComponent {
  private MembersInjector<AddInfoActivity> addInfoActivityInjector;

  /**
   * Built from AddInfoActivityMembersInjector and passed, with the view provider, to
   * AddInfoPresenterFactory.
   */
  private MembersInjector<AddInfoPresenter> addInfoPresenterMembersInjector;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  /**
   * Application source for many of the data-source providers below; each get reads it from the
   * captured AppComponent.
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

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory> applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory> adDataSourceFactoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The sibling data sources get MembersInjectors.noOp(), but CacheDataSource gets a real injector
   * built from cacheFactory2Provider, so that provider must exist first.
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

  private MembersInjector<InfoMainRepository> publishRepositoryMembersInjector;

  private Provider<InfoMainRepository> publishRepositoryProvider;

  private Provider<InfoTypeLocalDataSource> categoryDataSourceProvider;

  /**
   * Comes from AddInfoViewFactory applied to the AddInfoModule stored in the Builder.
   */
  private Provider<AddInfoContract.View> addInfoViewProvider;

  private Provider<AddInfoPresenter> addInfoPresenterProvider;

  private MembersInjector<AddInfoCategoryActivity> addInfoCategoryActivityInjector;

  /**
   * Only Builder.build reaches this, and build has already rejected a missing module or
   * AppComponent. The assert is checked only when assertions are enabled.
   */
  private DaggerAddInfoComponent(Builder builder) {  assert builder != null;  initialize(builder);}

  /**
   * Start here: set appComponent and addInfoModule on the returned Builder before calling build.
   */
  public static Builder builder() {    return new Builder();  }

  /**
   * The order of assignments is required, because each create call receives the value its argument
   * fields hold at that moment. A field read before its own assignment would pass null into a
   * factory. Example chain: applicationProvider, then the data-source providers, then
   * dataRepositoryMembersInjector, then serviceManagerProvider and dataRepositoryProvider, then
   * the UserInfoRepository injector that needs dataRepositoryProvider. Moving any line above one
   * it reads breaks that link.
   */
  @SuppressWarnings("unchecked")  private void initialize(final Builder builder) {
    // builder.appComponent is copied into this factory when it is created, so the component keeps
    // that AppComponent even if the Builder is changed later.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application becomes a NullPointerException with this message when get is called,
        // not when the component is built.
        return Preconditions.checkNotNull(appComponent.Application(),"Cannot return null from a non-@Nullable component method");
      }
    };
    // The data-source providers from here on take only MembersInjectors.noOp() and the Application
    // provider. Factory class names differ from the provided types (CircleDataProviderFactory
    // yields AccountDataSourceFactory), so go by the field type.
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
    // This provider comes from the model package's ApiServiceFactory. The DataRepository,
    // UserInfoRepository, UserRepository2 and InfoMainRepository injectors reuse it, and so does
    // the presenter injector.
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
    // Arguments are positional and must follow the parameter order of
    // DataSourceMembersInjector.create. Every provider built above is passed, so a new
    // DataRepository dependency needs its provider created above this call and inserted in the
    // matching slot.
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
    // Second bridge to the AppComponent: each get calls serviceManager() and rejects null the way
    // the Application factory does. It has to come before dataRepositoryProvider, its first
    // consumer.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
          return Preconditions.checkNotNull(appComponent.serviceManager(),"Cannot return null from a non-@Nullable component method");
      }
    };
    // RepositoryProvider pairs the DataRepository injector with the ServiceManager provider.
    this.dataRepositoryProvider =
        RepositoryProvider.create(
            dataRepositoryMembersInjector, serviceManagerProvider);
    // Fully qualified because the imported ApiServiceFactory belongs to data.source.model; this
    // one, from data.source.repository, takes only the ServiceManager provider.
    this.chapterRepositoryFactoryProvider =
        com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    // Needs dataRepositoryProvider and chapterRepositoryFactoryProvider, so both assignments above
    // must stay ahead of it.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    // Feeds both the UserRepository injector and the InfoMainRepository injector further down.
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    // Declared at the top of the class but assigned here, once userInfoRepositoryProvider exists.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(
            userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(
            userRepositoryMembersInjector, serviceManagerProvider);
    // Only the presenter injector reads this RemoteDataSource provider.
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(
            MembersInjectors.noOp(), applicationProvider);
    // UserRepository2 is injected from localDataSourceProvider and draftFactoryProvider; its
    // factory below also takes the ServiceManager and Application providers.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(
            localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // InfoMainRepository gets the UserInfoRepository, LocalDataSource and Application providers
    // injected. The next factory adds ServiceManager to form publishRepositoryProvider.
    this.publishRepositoryMembersInjector =
        InfoMainRepositoryMembersInjector.create(
            userInfoRepositoryProvider, localDataSourceProvider, applicationProvider);
    this.publishRepositoryProvider =
        InfoMainRepositoryFactory.create(
            publishRepositoryMembersInjector, serviceManagerProvider);
    // Reaches the presenter's categoryDataSource field through the injector below.
    this.categoryDataSourceProvider =
        InfoTypeLocalDataSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Positions map onto AddInfoActivityMembersInjector's parameters. Application comes first,
    // then the DataRepository, UserRepository, LocalDataSource, RemoteDataSource and
    // UserRepository2 providers for the base helpers, then the two providers stored directly on
    // the presenter.
    this.addInfoPresenterMembersInjector =
        AddInfoActivityMembersInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            localDataSourceProvider,
            remoteDataSourceProvider,
            userRepository2Provider,
            publishRepositoryProvider,
            categoryDataSourceProvider);
    // builder.addInfoModule is read only here; build has already made sure it is set.
    this.addInfoViewProvider =
        AddInfoViewFactory.create(builder.addInfoModule);
    // The single presenter provider that both activity injectors below draw from.
    this.addInfoPresenterProvider =
        AddInfoPresenterFactory.create(
            addInfoPresenterMembersInjector, addInfoViewProvider);
    // Both activity injectors share addInfoPresenterProvider with no caching wrapper here, so
    // AddInfoPresenterFactory decides whether they see one presenter instance.
    this.addInfoActivityInjector =
        AddInfoActivityPresenterInjector.create(addInfoPresenterProvider);
    this.addInfoCategoryActivityInjector =
        AddInfoCategoryActivityMembersInjector.create(addInfoPresenterProvider);
  }

  /**
   * Only delegates to an injector prepared in initialize; nothing is rebuilt per call.
   */
  @Override
  public void inject(AddInfoCategoryActivity activity) {
    addInfoCategoryActivityInjector.injectMembers(activity);  }

  @Override
  public void inject(AddInfoActivity activity) {
    addInfoActivityInjector.injectMembers(activity);  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull; build catches inputs that
   * were never set.
   */
  public static final class Builder {    private AppComponent appComponent;

    private AddInfoModule addInfoModule;
    private Builder() {          }

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * AddInfoModule.
     */
    public AddInfoComponent build() {      if (addInfoModule == null) {
        throw new IllegalStateException(AddInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }      return new DaggerAddInfoComponent(this);    }

    /**
     * Returns this so calls chain; calling it again replaces the earlier module.
     */
    public Builder addInfoModule(AddInfoModule addInfoModule) {
      this.addInfoModule = Preconditions.checkNotNull(addInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
  }
}
