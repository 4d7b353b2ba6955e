/*
 * Builds the object graph for the company people list and injects its presenter into
 * InterpolatePeopleFragment. The Builder collects an AppComponent, which supplies the Application
 * and ServiceManager, and an InterpolatePeopleModule, which supplies the view. build then hands
 * both to initialize. initialize links providers and members injectors from the bottom up: first
 * data sources, then repositories, then the presenter and finally the fragment injector, so each
 * one is assigned before it is passed on. After that, inject is the only entry point; it pulls a
 * new presenter through the chain and stores it on the fragment.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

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
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscriptionPresenterComponent implements InterpolatePeopleComponent{
  /**
   * Every field other than fragmentMembersInjector is passed into a provider or injector created
   * after it in initialize. fragmentMembersInjector is the only field read again later, by inject.
   */
  private MembersInjector<CacheDataSource>
      cacheDataSourceMembersInjector;

  private MembersInjector<UserRepository>
          userRepositoryMembersInjector;

  private Provider<CacheDataSource>
      cacheDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<InterpolatePeoplePresenter>
      interpolatePeoplePresenterMembersInjector;

  private Provider<InterpolatePeopleContract.View> viewProvider;

  private Provider<InterpolatePeoplePresenter>
      interpolatePeoplePresenterProvider;

  private MembersInjector<InterpolatePeopleFragment>
      fragmentMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<AccountDataSourceFactory>
      accountDataSourceFactoryProvider;

  private Provider<ArticleFactory>
      articleFactoryProvider;

  private Provider<AlbumFactory>
      albumFactoryProvider;

  private Provider<AudioFactory>
      audioFactoryProvider;

  private Provider<BookFactory>
      bookFactoryProvider;

  private Provider<CacheFactory>
      cacheFactoryProvider;

  private Provider<UserDataSourceFactory>
      userDataSourceFactoryProvider;

  private Provider<AccountDataSource>
      accountDataSourceProvider;

  private Provider<DraftFactory>
      draftFactoryProvider;

  private Provider<GroupInfoCache>
      groupInfoCacheProvider;

  private Provider<ApplyDataSourceFactory>
      applyDataSourceFactoryProvider;

  private Provider<AdDataSourceFactory>
      adDataSourceFactoryProvider;

  private Provider<LocalDataSource>
      localDataSourceProvider;

  private Provider<BannerListDataSourceFactory>
      bannerListDataSourceFactoryProvider;

  private Provider<AdvertisingDataSource>
      advertisingDataSourceProvider;

  private Provider<AccountDataSourceFactory2>
      accountDataSourceFactory2Provider;

  private Provider<CacheFactory2>
      cacheFactory2Provider;

  private Provider<AccountRemoteSource>
      accountRemoteSourceProvider;

  private Provider<AppDataSourceFactory>
      appDataSourceFactoryProvider;

  private MembersInjector<DataRepository>
      dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository>
      dataRepositoryProvider;

  private Provider<ChapterRepositoryFactory>
      chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository>
      userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository>
      userInfoRepositoryProvider;

  /**
   * Only build calls this, after it has checked both required builder fields. The assert runs only
   * when the JVM has assertions enabled.
   */
  private DaggerSubscriptionPresenterComponent(
      Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; appComponent and interpolatePeopleModule must both be set before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Application comes from the AppComponent copied out of the builder when this provider is
    // created. It is requested again on every get, and a null answer throws NullPointerException
    // with the message below instead of reaching the data sources.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider assigned from here through cacheFactory2Provider takes only a no-op members
    // injector and the application provider, so none of them depends on another. The class behind
    // each field is the one named in its create call, whatever the field is called.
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
    // cacheFactory2Provider must already hold its provider here, because Java passes the field's
    // current value. If it were assigned later, this injector would never see it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    // Unlike its neighbours, this data source gets a real members injector, the one built just
    // above from cacheFactory2Provider, instead of a no-op one.
    this.cacheDataSourceProvider = ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider = AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
    this.appDataSourceFactoryProvider = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The DataRepository injector takes the application provider plus the twenty data source
    // providers above, so it has to come after every one of them.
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

    // Like applicationProvider, this reads ServiceManager from the AppComponent on every get and
    // rejects null. Every repository-level provider below takes it as an argument.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // dataRepositoryProvider is reused below by both the UserInfoRepository injector and the
    // presenter injector, so it must be assigned before either.
    this.dataRepositoryProvider = RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // This name is fully qualified because the model package's ApiServiceFactory is already
    // imported and used for localDataSourceProvider. This is the repository package's class of the
    // same name.
    this.chapterRepositoryFactoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(serviceManagerProvider);

    // The UserInfoRepository injector needs dataRepositoryProvider and
    // chapterRepositoryFactoryProvider, so it must follow both of them.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(
            localDataSourceProvider,
            accountDataSourceFactoryProvider,
            dataRepositoryProvider,
            applicationProvider,
            chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository depends on UserInfoRepository through this injector. That gives the chain
    // ServiceManager, then DataRepository, then UserInfoRepository, then UserRepository, and it
    // fixes the order of these assignments.
    this.userRepositoryMembersInjector =
            ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // This is another application-only data source. Only the presenter injector uses it, so it can
    // be created this late.
    this.remoteDataSourceProvider = ChooseResumeLocalSource.create(MembersInjectors.noOp(), applicationProvider);

    // UserRepository2's injector reuses localDataSourceProvider and draftFactoryProvider from the
    // data source block. Its provider below also takes the application.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(
            userRepository2MembersInjector,
            serviceManagerProvider,
            applicationProvider);

    // JobNTRepository, which the presenter uses to load the people list, depends on ServiceManager
    // alone.
    this.jobNTRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // The argument order must match InterpolatePeoplePresenter_MembersInjector.create, and all
    // seven providers must be assigned by this point.
    this.interpolatePeoplePresenterMembersInjector =
            InterpolatePeoplePresenter_MembersInjector.create(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                localDataSourceProvider,
                remoteDataSourceProvider,
                userRepository2Provider,
                jobNTRepositoryProvider);

    // This reads the module set on the builder, so the view it provides is the one given to
    // InterpolatePeopleModule's constructor.
    this.viewProvider =
            InterpolatePeopleModule_ProvideViewFactory.create(builder.interpolatePeopleModule);

    // Each get on this provider constructs a new presenter, as
    // InterpolatePeoplePresenter_Factory.get shows. As a result, every inject call yields a fresh
    // presenter.
    this.interpolatePeoplePresenterProvider =
            InterpolatePeoplePresenter_Factory.create(interpolatePeoplePresenterMembersInjector, viewProvider);

    this.fragmentMembersInjector =
        InterpolatePeopleFragment_MembersInjector.create(interpolatePeoplePresenterProvider);
  }

  /**
   * Runs the whole provider chain on the calling thread: it builds a presenter around the module's
   * view and assigns it to the fragment's interpolatePeoplePresenter. A null fragment throws
   * NullPointerException.
   */
  @Override
  public void inject(InterpolatePeopleFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }


  /**
   * Collects the two inputs build requires. The component reads them once during construction, and
   * the two anonymous providers copy appComponent into their own fields at that point.
   */
  public static final class Builder {
    private InterpolatePeopleModule interpolatePeopleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first and the AppComponent second, so when both are missing the error
     * names InterpolatePeopleModule.
     */
    public InterpolatePeopleComponent build() {
      if (interpolatePeopleModule == null) {
        throw new IllegalStateException(InterpolatePeopleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionPresenterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      // Null is still rejected even though the instance is then discarded, so callers must pass a
      // real ShareModule.
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * A null module throws NullPointerException here instead of failing later in build. A second
     * call replaces the first module.
     */
    public Builder interpolatePeopleModule(InterpolatePeopleModule interpolatePeopleModule) {
      this.interpolatePeopleModule = Preconditions.checkNotNull(interpolatePeopleModule);
      return this;
    }

    /**
     * Follows the same rules as interpolatePeopleModule: null throws at once, and a later call
     * overwrites an earlier one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

}
