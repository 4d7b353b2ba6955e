/*
 * Assembles the objects that give ManuscriptListFragment its presenter, from an AppComponent and a
 * ManuscriptListModule collected by a Builder. The constructor runs initialize once. It wraps the
 * AppComponent's Application and ServiceManager as providers, stacks data-source, repository and
 * members-injector factories on them, and ends with the fragment's members injector. Each factory
 * receives the current value of earlier fields, so the assignment order in initialize is a
 * dependency order. inject only hands the fragment to that final injector, and every field is
 * assigned only inside initialize.
 */
package com.taldatix.quanquan.modules.information.my_info;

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
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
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

public final class DaggerManuscriptListComponent implements ManuscriptListComponent
{
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<RemoteDataSource> remoteDataSourceProvider;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private MembersInjector<ManuscriptListPresenter> manuscriptListPresenterMembersInjector;
  /**
   * Yields the View held by the ManuscriptListModule. It is the only binding taken from the
   * module, while the others start from the AppComponent.
   */
  private Provider<ManuscriptListContract.View> viewProvider;
  /**
   * This InfoMainRepository pair supplies the presenter's second constructor argument through
   * ManuscriptListPresenter_Factory.
   */
  private MembersInjector<InfoMainRepository> manuscriptListModelMembersInjector;
  private Provider<InfoMainRepository> manuscriptListModelProvider;
  private Provider<ManuscriptListPresenter> manuscriptListPresenterProvider;
  /**
   * The end of the chain; inject delegates to it and nothing else.
   */
  private MembersInjector<ManuscriptListFragment> manuscriptListFragmentMembersInjector;
  /**
   * One of the two roots read from the AppComponent, together with serviceManagerProvider. Most
   * factories below take it as an input.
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
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;
  private Provider<CacheDataSource> cacheDataSourceProvider;
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
  
  /**
   * Private so components come only from Builder.build, which has already checked both inputs.
   */
  private DaggerManuscriptListComponent(Builder paramBuilder)
  {
    assert paramBuilder != null;
    initialize(paramBuilder);
  }
  
  // Wires the provider graph that ends in the fragment's presenter.
  private void initialize(final Builder paramBuilder)
  {
    // Captures the builder's AppComponent when initialize runs and asks it for the Application on
    // every get, with no caching at this level.
    this.applicationProvider = new Factory<Application>()
    {
      private final AppComponent appComponent = paramBuilder.appComponent;
      
      @Override
      public Application get()
      {
        return application();
      }
      
      public Application application()
      {
        // A null Application from the AppComponent throws NullPointerException with this message
        // at the first get, not at build time.
        return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // From here to appDataSourceFactoryProvider, each factory gets MembersInjectors.noOp(), which
    // injects nothing, and applicationProvider as its only dependency. The cache data source pair
    // is the one exception.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), this.applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), this.applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    // cacheFactory2Provider must already be assigned. create receives the field's current value,
    // so moving its assignment below this one would hand over null.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(this.cacheFactory2Provider);
    // Receives the cache members injector built just above instead of noOp().
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(this.cacheDataSourceMembersInjector, this.applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
    // Takes applicationProvider and the 20 providers assigned above, in a positional order that
    // must match DataSourceMembersInjector.create. Every one must already be set, which is why
    // this assignment follows them all.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(this.applicationProvider, this.accountDataSourceFactoryProvider, this.articleFactoryProvider, this.albumFactoryProvider, this.audioFactoryProvider, this.bookFactoryProvider, this.cacheFactoryProvider, this.userDataSourceFactoryProvider, this.accountDataSourceProvider, this.draftFactoryProvider, this.groupInfoCacheProvider, this.applyDataSourceFactoryProvider, this.adDataSourceFactoryProvider, this.localDataSourceProvider, this.bannerListDataSourceFactoryProvider, this.advertisingDataSourceProvider, this.accountDataSourceFactory2Provider, this.cacheDataSourceProvider, this.cacheFactory2Provider, this.accountRemoteSourceProvider, this.appDataSourceFactoryProvider);
    // Second AppComponent root, built the same way and likewise rejecting a null ServiceManager at
    // get time.
    this.serviceManagerProvider = new Factory<ServiceManager>()
    {
      private final AppComponent appComponent = paramBuilder.appComponent;
      
      @Override
      public ServiceManager get()
      {
        return serviceManager();
      }
      
      public ServiceManager serviceManager()
      {
        return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs both the data-source members injector and the ServiceManager root, so it must follow
    // both assignments.
    this.dataRepositoryProvider = RepositoryProvider.create(this.dataRepositoryMembersInjector, this.serviceManagerProvider);
    // Written with its full package because the other ApiServiceFactory, from data.source.model,
    // is imported and used for localDataSourceProvider.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(this.serviceManagerProvider);
    // Begins a four-step chain: this injector, then the UserInfoRepository provider, then the
    // UserRepository injector that takes it, then the UserRepository provider. Reordering any step
    // would pass null to the next.
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(this.localDataSourceProvider, this.accountDataSourceFactoryProvider, this.dataRepositoryProvider, this.applicationProvider, this.chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(this.userInfoRepositoryMembersInjector, this.serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(this.userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(this.userRepositoryMembersInjector, this.serviceManagerProvider);
    // Another noOp factory over applicationProvider. It only has to exist before the presenter
    // members injector below takes it.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), this.applicationProvider);
    // Reuses localDataSourceProvider and draftFactoryProvider from the data-source group, so the
    // same providers feed several repositories.
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(this.localDataSourceProvider, this.draftFactoryProvider);
    this.userRepository2Provider = ApplicationRepositoryFactory.create(this.userRepository2MembersInjector, this.serviceManagerProvider, this.applicationProvider);
    // The presenter's members injector, built from six providers. ManuscriptListPresenter_Factory
    // applies it after the constructor runs.
    this.manuscriptListPresenterMembersInjector = MyInfoMembersInjector.create(this.applicationProvider, this.dataRepositoryProvider, this.userRepositoryProvider, this.localDataSourceProvider, this.remoteDataSourceProvider, this.userRepository2Provider);
    // Reads paramBuilder.module now, so setting a different module on the Builder after build does
    // not affect this component.
    this.viewProvider = ManuscriptListModule_ProvideViewFactory.create(paramBuilder.module);
    // Shares userInfoRepositoryProvider with the user repository chain above.
    this.manuscriptListModelMembersInjector = InfoMainRepositoryMembersInjector.create(this.userInfoRepositoryProvider, this.localDataSourceProvider, this.applicationProvider);
    this.manuscriptListModelProvider = InfoMainRepositoryFactory.create(this.manuscriptListModelMembersInjector, this.serviceManagerProvider);
    // Arguments go injector, view, model, matching the create signature of
    // ManuscriptListPresenter_Factory. View and model are read each time a presenter is built.
    this.manuscriptListPresenterProvider = ManuscriptListPresenter_Factory.create(this.manuscriptListPresenterMembersInjector, this.viewProvider, this.manuscriptListModelProvider);
    // Assigned last because it wraps the presenter provider; inject depends on this field being
    // set.
    this.manuscriptListFragmentMembersInjector = ManuscriptListFragment_MembersInjector.create(this.manuscriptListPresenterProvider);
  }
  
  public static Builder builder()
  {
    // Returns a fresh, empty Builder; both setters must be called before build.
    return new Builder();
  }
  
  /**
   * Each call builds a new presenter through ManuscriptListPresenter_Factory and stores it in the
   * fragment. A null fragment throws NullPointerException in the fragment injector.
   */
  public void inject(ManuscriptListFragment paramManuscriptListFragment)
  {
    this.manuscriptListFragmentMembersInjector.injectMembers(paramManuscriptListFragment);
  }
  
  /**
   * Collects the two inputs the component needs; neither may be null and both must be set before
   * build.
   */
  public static final class Builder
  {
    private ManuscriptListModule module;
    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * Checks the module first, then the AppComponent. If only the AppComponent is missing, the
     * message reads com.taldatix.quanquan.base.AppComponent must be set.
     */
    public ManuscriptListComponent build()
    {
      if (this.module == null) {
        throw new IllegalStateException(ManuscriptListModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself, and its values are copied into providers during initialize, so
      // one Builder can build several separate components.
      return new DaggerManuscriptListComponent(this);
    }
    
    public Builder manuscriptListModule(ManuscriptListModule paramManuscriptListModule)
    {
      // checkNotNull throws NullPointerException on null, so the field stays unset or keeps its
      // earlier value. A second successful call replaces the first.
      this.module = Preconditions.checkNotNull(paramManuscriptListModule);
      // Returns the same Builder so calls can be chained.
      return this;
    }
    
    public Builder appComponent(AppComponent paramAppComponent)
    {
      // Same null rule as the module setter. The AppComponent kept here is what both root
      // factories read.
      this.appComponent = Preconditions.checkNotNull(paramAppComponent);
      return this;
    }
  }
}
