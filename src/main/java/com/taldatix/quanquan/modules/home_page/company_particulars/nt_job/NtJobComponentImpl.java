/*
 * Implements NtJobComponent by building a graph of providers for each instance. The graph starts
 * from the Application and ServiceManager that an AppComponent exposes and ends in a members
 * injector for NtJobFragment. Builder collects the AppComponent and NtJobModule, refuses to build
 * without either, and hands itself to the private constructor, which runs initialize once.
 * initialize wires each provider from providers assigned earlier in the same method, so the
 * assignments must stay in dependency order. inject only delegates to the fragment members
 * injector, which asks the presenter provider for an NtJobPresenter made with the view held by
 * NtJobModule.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NtJobComponentImpl implements NtJobComponent {
  /**
   * Built from serviceManagerProvider alone and read only by userInfoRepositoryMembersInjector.
   */
  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  /**
   * Needs localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider,
   * applicationProvider and chapterRepositoryFactoryProvider, so it is assigned after all of them.
   */
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Takes userInfoRepositoryProvider, which makes UserRepository the end of a three-step chain:
   * ServiceManager and data sources, then UserInfoRepository, then UserRepository.
   */
  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Passed only to the presenter injector; no other provider in this graph reads it.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Takes localDataSourceProvider and draftFactoryProvider.
   */
  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Depends only on the ServiceManager and supplies the repository that NtJobPresenter uses for
   * its job-list and collect requests.
   */
  private Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * Holds seven providers and fills every presenter that ntJobPresenterProvider creates.
   */
  private MembersInjector<NtJobPresenter> ntJobPresenterMembersInjector;

  /**
   * Returns whatever view the builder's NtJobModule holds; NtJobFragment passes itself there.
   */
  private Provider<NtJobContract.View> viewProvider;

  /**
   * NtJobPresenterFactory builds a new presenter on each get, so every inject call gives the
   * fragment a fresh presenter.
   */
  private Provider<NtJobPresenter> ntJobPresenterProvider;

  private MembersInjector<NtJobFragment> ntJobFragmentMembersInjector;

  /**
   * Assigned first in initialize, because almost every data-source provider below is created from
   * it.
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

  /**
   * Shared by four consumers: the DataRepository injector, the UserInfoRepository injector, the
   * UserRepository2 injector and the presenter injector.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2> accountDataSourceFactory2Provider;

  /**
   * Read twice: by cacheDataSourceMembersInjector and directly by the DataRepository injector.
   */
  private Provider<CacheFactory2> cacheFactory2Provider;

  /**
   * The only data-source injector in this graph that does real field injection; the others are
   * created with MembersInjectors.noOp().
   */
  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Every repository provider in this graph takes this provider as a constructor dependency.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Shared by userInfoRepositoryMembersInjector and the presenter injector; it has to be assigned
   * before either of them.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * The inherited inject entry point; it behaves exactly like injectNtJobFragment.
   */
  @Override
  public void inject(NtJobFragment component) {
    injectNtJobFragment(component);
  }

  /**
   * The assert runs only when assertions are enabled; the constructor is private and is reached
   * only from Builder.build, which passes itself.
   */
  private NtJobComponentImpl(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both ntJobModule and appComponent have to be set before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Reads builder.appComponent and builder.ntJobModule, then wires providers top-down. Moving a
   * line above the provider it reads would pass a null field into create.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // MembersInjectors.noOp() means the data sources created by these factories get only their
    // constructor arguments and no field injection.
    this.accountDataSourceFactoryProvider = CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleFactoryProvider = CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.albumFactoryProvider = AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.audioFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bookFactoryProvider = AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactoryProvider = ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceFactoryProvider = AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceProvider = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.draftFactoryProvider = CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupInfoCacheProvider = GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider = ApplyLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.adDataSourceFactoryProvider = ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.localDataSourceProvider = ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider = DatabaseFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.advertisingDataSourceProvider = AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider = ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheFactory2Provider = LocalCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Created before cacheDataSourceProvider on the next line, because that provider injects every
    // CacheDataSource it makes through this injector.
    this.cacheDataSourceMembersInjector = CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Gathers the Application and twenty data-source providers into one injector for
    // DataRepository, 21 arguments in the order of create's parameter list.
    this.dataRepositoryMembersInjector = DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // A second reader of the same AppComponent. The ServiceManager is fetched on each get, not
    // here, so it is never requested during wiring.
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    // DataRepository is constructed with the ServiceManager, and then its fields are filled by the
    // injector assigned just above.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // Written fully qualified because the model package's ApiServiceFactory is already imported
    // under the same simple name.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);
    this.userInfoRepositoryMembersInjector = CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider = CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector = ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Like the other data sources, created with no field injection and from the Application only.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.userRepository2MembersInjector = ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    // Unlike the other repositories, this one also takes the Application as a constructor
    // argument.
    this.userRepository2Provider = ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // The argument order follows create's parameter list: application, DataRepository,
    // UserRepository, LocalDataSource, RemoteDataSource, UserRepository2, then JobNTRepository.
    this.ntJobPresenterMembersInjector = NtJobPresenterMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider);
    // The module comes from the builder, so the view is fixed when build runs and not when inject
    // runs.
    this.viewProvider = NtJobViewFactory.create(builder.ntJobModule);
    this.ntJobPresenterProvider = NtJobPresenterFactory.create(ntJobPresenterMembersInjector, viewProvider);
    // Assigned last because it needs the presenter provider, which in turn needs every provider
    // above.
    this.ntJobFragmentMembersInjector = NtJobFragmentMembersInjector.create(ntJobPresenterProvider);
  }

  /**
   * Public twin of inject. Each call asks the presenter provider once, so calling it twice
   * replaces the fragment's presenter with a new one.
   */
  public void injectNtJobFragment(NtJobFragment fragment) {  
    ntJobFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Its fields stay null until their setters run. build checks both, and the deprecated
   * shareModule setter stores nothing.
   */
  public static final class Builder {
    private NtJobModule ntJobModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * If ntJobModule was never set, this throws an IllegalStateException naming NtJobModule's
     * canonical class name followed by " must be set".
     */
    public NtJobComponent build() {  
      if (ntJobModule == null) {  
        throw new IllegalStateException(NtJobModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NtJobComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is 
     *     no longer required.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {  
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * A null argument fails here with a NullPointerException, so build's null checks catch only
     * setters that were never called.
     */
    public Builder ntJobModule(NtJobModule ntJobModule) {  
      this.ntJobModule = Preconditions.checkNotNull(ntJobModule);
      return this;
    }

    /**
     * Same rule as ntJobModule: null is rejected at once, and a second call replaces the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.Application() as a provider. It calls the component on every get without
   * caching, and a null result becomes a NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {  
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApplicationProvider, but for appComponent.serviceManager(); it is queried on
   * each get and null is rejected.
   */
  private static class ServiceManagerProvider implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {  
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
