/*
 * Builds the object graph that supplies a special-details presenter to SpecialDetailsActivity and
 * SpecialDetailsFragment. initialize wraps the builder's AppComponent in providers for the
 * Application and the ServiceManager. It stacks data-source providers on the Application provider
 * and feeds them into a chain of repository providers. Those repositories, plus a view taken from
 * the module, form the presenter provider. Both inject methods hand their target to a members
 * injector that draws from that one presenter provider. Instances come only through Builder, which
 * must be given a module and an AppComponent before build succeeds.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSourceMembers;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AlbumSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleDataProviderFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ChatDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.CommentFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CollectDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory2;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCacheFactory;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ConfigDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.DatabaseFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.CouponDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AlbumCacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingStore;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.LocalCacheFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataSourceMembersInjector;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.CacheRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.CircleCacheFactory;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize. Each is then read either by a later step of
 * initialize or by one of the inject methods.
 */
public final class DaggerSpecialDetailsPresenterComponent implements SpecialDetailsPresenterComponent {

  private Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialDetailsPresenter> specialDetailsPresenterMembersInjector;

  private Provider<SpecialDetailsContract.View> viewProvider;

  private Provider<SpecialDetailsPresenter> specialDetailsPresenterProvider;

  private MembersInjector<SpecialDetailsActivity> specialDetailsActivityMembersInjector;

  private MembersInjector<SpecialDetailsFragment> specialDetailsFragmentMembersInjector;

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

  /**
   * Order matters here: each create call captures the current value of the fields passed to it. A
   * provider must therefore be assigned before any line that passes it on. If the
   * serviceManagerProvider assignment moved below dataRepositoryProvider, for example,
   * RepositoryProvider.create would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the AppComponent on every get instead of caching the result. A null Application becomes
    // a NullPointerException carrying the message below, so anything built on this provider fails
    // at once.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each data-source provider from here down to appDataSourceFactoryProvider takes only the
    // Application provider as input, and all but cacheDataSourceProvider pair it with a no-op
    // members injector.
    this.accountDataSourceFactoryProvider =
        CircleDataProviderFactory.create(MembersInjectors.<AccountDataSourceFactory>noOp(), applicationProvider);
    this.articleFactoryProvider =
        CollectDataSourceFactory.create(MembersInjectors.<ArticleFactory>noOp(), applicationProvider);
    this.albumFactoryProvider =
        AlbumCacheFactory.create(MembersInjectors.<AlbumFactory>noOp(), applicationProvider);
    this.audioFactoryProvider =
        CommentFactory.create(MembersInjectors.<AudioFactory>noOp(), applicationProvider);
    this.bookFactoryProvider =
        AudioFactory2.create(MembersInjectors.<BookFactory>noOp(), applicationProvider);
    this.cacheFactoryProvider =
        ChatDataSourceFactory.create(MembersInjectors.<CacheFactory>noOp(), applicationProvider);
    this.userDataSourceFactoryProvider =
        AccountFactory.create(MembersInjectors.<UserDataSourceFactory>noOp(), applicationProvider);
    this.accountDataSourceProvider =
        AlbumSourceMembersInjector.create(MembersInjectors.<AccountDataSource>noOp(), applicationProvider);
    this.draftFactoryProvider =
        CouponDataSourceFactory.create(MembersInjectors.<DraftFactory>noOp(), applicationProvider);
    this.groupInfoCacheProvider =
        GroupInfoCacheFactory.create(MembersInjectors.<GroupInfoCache>noOp(), applicationProvider);
    this.applyDataSourceFactoryProvider =
        ApplyLocalSource.create(MembersInjectors.<ApplyDataSourceFactory>noOp(), applicationProvider);
    this.adDataSourceFactoryProvider =
        ConfigDataSourceFactory.create(MembersInjectors.<AdDataSourceFactory>noOp(), applicationProvider);
    this.localDataSourceProvider =
        com.taldatix.quanquan.data.source.model.ApiServiceFactory.create(MembersInjectors.<LocalDataSource>noOp(), applicationProvider);
    this.bannerListDataSourceFactoryProvider =
        DatabaseFactory.create(MembersInjectors.<BannerListDataSourceFactory>noOp(), applicationProvider);
    this.advertisingDataSourceProvider =
        AdvertisingStore.create(MembersInjectors.<AdvertisingDataSource>noOp(), applicationProvider);
    this.accountDataSourceFactory2Provider =
        ActivityFactory.create(MembersInjectors.<AccountDataSourceFactory2>noOp(), applicationProvider);
    this.cacheFactory2Provider =
        LocalCacheFactory.create(MembersInjectors.<CacheFactory2>noOp(), applicationProvider);
    // CacheDataSource is the only data source whose members injector does real work. That injector
    // draws on cacheFactory2Provider, so cacheFactory2Provider has to be assigned on the line
    // before it.
    this.cacheDataSourceMembersInjector =
        CacheDataSourceMembers.create(cacheFactory2Provider);
    this.cacheDataSourceProvider =
        ActiveUserDataSourceFactory.create(cacheDataSourceMembersInjector, applicationProvider);
    this.accountRemoteSourceProvider =
        AccountLocalSource.create(MembersInjectors.<AccountRemoteSource>noOp(), applicationProvider);
    this.appDataSourceFactoryProvider =
        AppInfoDataSourceFactory.create(MembersInjectors.<AppDataSourceFactory>noOp(), applicationProvider);
    // Takes the Application provider and then twenty data-source providers in a fixed positional
    // order. cacheFactory2Provider reaches DataRepository twice: directly here, and again inside
    // cacheDataSourceProvider.
    this.dataRepositoryMembersInjector =
        DataSourceMembersInjector.create(applicationProvider, accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider, audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider, accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider, adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider, advertisingDataSourceProvider, accountDataSourceFactory2Provider, cacheDataSourceProvider, cacheFactory2Provider, accountRemoteSourceProvider, appDataSourceFactoryProvider);
    // Same pattern as applicationProvider, with a fresh lookup and a null check on each get. Every
    // repository provider below takes this provider, so it is assigned before the first of them.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Starts the repository chain. DataRepository feeds the UserInfoRepository injector,
    // UserInfoRepository feeds the UserRepository injector, and all three end up in the presenter.
    this.dataRepositoryProvider =
        RepositoryProvider.create(dataRepositoryMembersInjector, serviceManagerProvider);
    this.chapterRepositoryFactoryProvider =
        ApiServiceFactory.create(serviceManagerProvider);
    // Mixes two data sources, the data repository, the Application and
    // chapterRepositoryFactoryProvider. All five must already be assigned at this point.
    this.userInfoRepositoryMembersInjector =
        CircleCacheFactory.create(localDataSourceProvider, accountDataSourceFactoryProvider, dataRepositoryProvider, applicationProvider, chapterRepositoryFactoryProvider);
    this.userInfoRepositoryProvider =
        CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The UserRepository injector depends only on the UserInfoRepository provider assigned just
    // above.
    this.userRepositoryMembersInjector =
        ActiveUserRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteDataSourceProvider =
        ChooseResumeLocalSource.create(MembersInjectors.<RemoteDataSource>noOp(), applicationProvider);
    // The UserRepository2 injector reuses the local data source and draft factory providers built
    // earlier, rather than new ones.
    this.userRepository2MembersInjector =
        ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
    this.userRepository2Provider =
        ApplicationRepositoryFactory.create(userRepository2MembersInjector, serviceManagerProvider, applicationProvider);
    // The SpecialRepository injector takes only the Application provider. Its factory then adds
    // the ServiceManager.
    this.specialRepositoryMembersInjector =
        SpecialRepositoryMembersInjector.create(applicationProvider);
    this.specialRepositoryProvider =
        SpecialRepositoryFactory.create(specialRepositoryMembersInjector, serviceManagerProvider);
    // JobNTRepository is built from the ServiceManager alone, with no members injector.
    this.jobNTRepositoryProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);
    // Receives eight providers, all assigned above. It fills the presenter's injected members
    // after the presenter is constructed.
    this.specialDetailsPresenterMembersInjector =
        SpecialDetailsPresenterMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, specialRepositoryProvider, jobNTRepositoryProvider);
    // The view is the one input read from builder.module instead of the AppComponent. build
    // guarantees the module is not null by this point.
    this.viewProvider = SpecialDetailsViewFactory.create(builder.module);
    // Combines the members injector with the view provider, so every presenter this yields is
    // built around the module's view.
    this.specialDetailsPresenterProvider =
        SpecialDetailsPresenterFactory.create(specialDetailsPresenterMembersInjector, viewProvider);
    // The activity and fragment injectors are both created from the same presenter provider.
    this.specialDetailsActivityMembersInjector =
        SpecialDetailsActivityMembersInjector.create(specialDetailsPresenterProvider);
    this.specialDetailsFragmentMembersInjector =
        SpecialDetailsFragmentMembersInjector.create(specialDetailsPresenterProvider);
  }

  /**
   * Fills the activity's injected members. Like any MembersInjector, it injects again on every
   * call.
   */
  @Override
  public void inject(SpecialDetailsActivity specialDetailsActivity) {
    specialDetailsActivityMembersInjector.injectMembers(specialDetailsActivity);
  }

  /**
   * Fills the fragment's injected members from the same presenter provider the activity uses.
   */
  @Override
  public void inject(SpecialDetailsFragment specialDetailsFragment) {
    specialDetailsFragmentMembersInjector.injectMembers(specialDetailsFragment);
  }

  /**
   * Reached only through Builder.build, after both required inputs have been checked. The assert
   * runs only when assertions are enabled.
   */
  private DaggerSpecialDetailsPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Each setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private SpecialDetailsModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent. A builder given only an AppComponent fails
     * with SpecialDetailsModule's canonical name in the message.
     */
    public SpecialDetailsPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(SpecialDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialDetailsPresenterComponent(this);
    }

    public Builder setModule(SpecialDetailsModule module) {
      // Rejects null at once with a NullPointerException. The IllegalStateException in build
      // therefore only covers a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder setShareModule(ShareModule shareModule) {
      // Rejects null but stores nothing, so build neither needs nor reads a ShareModule.
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same rule as setModule: null fails here, and a missing call fails in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
