/*
 * Wires the find-password screen from two inputs. Providers for the Application and ServiceManager
 * come from an AppComponent, and a view provider comes from FindPasswordModule. A SharedRepository
 * and a DataRepository fed by twenty data sources are built from these, and all of it is combined
 * into one cached FindPasswordPresenter that is injected into the activity. The Builder must
 * receive both the module and the AppComponent before build(). The constructor then runs
 * initialize once, which creates every provider and injector in dependency order. After that,
 * inject does nothing but delegate to the activity injector built there.
 */
package com.taldatix.quanquan.modules.password.findpassword;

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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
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
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPasswordComponentImpl implements FindPasswordComponent {
  /**
   * Reads the view out of the module given to the Builder; it feeds only the presenter factory.
   */
  private Provider<FindPasswordContract.View> viewProvider;

  private Provider<DataRepository> dataRepository;

  private Provider<SharedRepository> sharedRepository;

  private Provider<AccountDataSourceFactory> contactFactory;

  private Provider<ArticleFactory> imageFactory;

  private Provider<AlbumFactory> albumFactory;

  private Provider<AudioFactory> topicFactory;

  private Provider<BookFactory> videoFactory;

  private Provider<CacheFactory> groupFactory;

  private Provider<UserDataSourceFactory> userFactory;

  private Provider<AccountDataSource> cacheFactory;

  private Provider<DraftFactory> profileFactory;

  private Provider<GroupInfoCache> tagFactory;

  private Provider<ApplyDataSourceFactory> notificationFactory;

  private Provider<AdDataSourceFactory> linkFactory;

  private Provider<LocalDataSource> historyFactory;

  private Provider<BannerListDataSourceFactory> databaseFactory;

  private Provider<AdvertisingDataSource> categoryFactory;

  private Provider<AccountDataSourceFactory2> rankFactory;

  private Provider<CacheFactory2> retrofitFactory;

  private Provider<CacheDataSource> remoteSourceFactory;

  private Provider<AccountRemoteSource> apiFactory;

  private Provider<AppDataSourceFactory> storageFactory;

  /**
   * Both this and serviceManager ask the AppComponent on each get() rather than holding a value
   * captured at startup.
   */
  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  /**
   * Wrapped in DoubleCheck, so the first get() builds and injects the presenter and every later
   * get() on this component returns that same presenter.
   */
  private Provider<FindPasswordPresenter> presenterProvider;

  /**
   * These member injectors are handed to the factories that build a DataRepository and a cache
   * source, rather than being called directly here.
   */
  private MembersInjector<DataRepository> repositoryFactory;

  private MembersInjector<CacheDataSource> remoteSourceProvider;

  private MembersInjector<FindPasswordPresenter> presenterInjector;

  /**
   * The only injector the public inject path uses; it is assigned last in initialize because it
   * depends on presenterProvider.
   */
  private MembersInjector<FindPasswordActivity> activityInjector;

  /**
   * Both inject and injectActivity reach the same activity injector; calling either twice on one
   * activity hands it the same cached presenter provider again.
   */
  @Override
  public void inject(FindPasswordActivity activity) {
    injectActivity((FindPasswordActivity) activity);
  }

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set; the assert only runs with JVM assertions enabled.
   */
  private FindPasswordComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: Java passes a field's current value, so a field passed on before it
   * is assigned would hand on null. For example, retrofitFactory is set before
   * remoteSourceProvider, which is set before remoteSourceFactory, and all twenty sources exist
   * before repositoryFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.application =
        new Factory<Application>() {
          // Takes the AppComponent from the builder when initialize runs, so later calls on the
          // builder don't change what this provider uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from AppComponent.Application() becomes a NullPointerException with this
            // message at the moment of get(), not during initialize.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.viewProvider =
        FindPasswordModule_ProvideViewFactory.create(
            builder.findPasswordModule);

    // Same pattern as the Application provider, querying serviceManager() from the AppComponent on
    // each get().
    this.serviceManager =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means no field injection follows construction of the SharedRepository; its only
    // dependency is the ServiceManager provider.
    this.sharedRepository = SharedRepository_Factory.create(MembersInjectors.noOp(), serviceManager);

    // This and the sources up to rankFactory are each built from the Application provider alone,
    // with a no-op members injector.
    this.contactFactory = CircleDataProviderFactory.create(MembersInjectors.noOp(), application);

    this.imageFactory = CollectDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.albumFactory = AlbumCacheFactory.create(MembersInjectors.noOp(), application);

    this.topicFactory = CommentFactory.create(MembersInjectors.noOp(), application);

    this.videoFactory = AudioFactory2.create(MembersInjectors.noOp(), application);

    this.groupFactory = ChatDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.userFactory = AccountFactory.create(MembersInjectors.noOp(), application);

    this.cacheFactory = AlbumSourceMembersInjector.create(MembersInjectors.noOp(), application);

    this.profileFactory = CouponDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.tagFactory = GroupInfoCacheFactory.create(MembersInjectors.noOp(), application);

    this.notificationFactory = ApplyLocalSource.create(MembersInjectors.noOp(), application);

    this.linkFactory = ConfigDataSourceFactory.create(MembersInjectors.noOp(), application);

    this.historyFactory = ApiServiceFactory.create(MembersInjectors.noOp(), application);

    this.databaseFactory = DatabaseFactory.create(MembersInjectors.noOp(), application);

    this.categoryFactory = AdvertisingStore.create(MembersInjectors.noOp(), application);

    this.rankFactory = ActivityFactory.create(MembersInjectors.noOp(), application);

    this.retrofitFactory = LocalCacheFactory.create(MembersInjectors.noOp(), application);

    // Unlike the sources around it, this one gets a real members injector fed by retrofitFactory,
    // so it must follow that assignment.
    this.remoteSourceProvider = CacheDataSourceMembers.create(retrofitFactory);

    // remoteSourceFactory takes the injector just built instead of a no-op one, and must therefore
    // come after it.
    this.remoteSourceFactory = ActiveUserDataSourceFactory.create(remoteSourceProvider, application);

    this.apiFactory = AccountLocalSource.create(MembersInjectors.noOp(), application);

    this.storageFactory = AppInfoDataSourceFactory.create(MembersInjectors.noOp(), application);

    // Gathers the Application and all twenty source providers into one injector. It is used only
    // as the members injector handed to RepositoryProvider together with the ServiceManager.
    this.repositoryFactory =
        DataSourceMembersInjector.create(
            application,
            contactFactory,
            imageFactory,
            albumFactory,
            topicFactory,
            videoFactory,
            groupFactory,
            userFactory,
            cacheFactory,
            profileFactory,
            tagFactory,
            notificationFactory,
            linkFactory,
            historyFactory,
            databaseFactory,
            categoryFactory,
            rankFactory,
            remoteSourceFactory,
            retrofitFactory,
            apiFactory,
            storageFactory);

    this.dataRepository = RepositoryProvider.create(repositoryFactory, serviceManager);

    // Draws from the same Application, SharedRepository and DataRepository providers, so it must
    // come after all three are assigned.
    this.presenterInjector =
        FindPasswordPresenter_MembersInjector.create(
            application, sharedRepository, dataRepository);

    // The factory constructs the presenter with the view first and then runs presenterInjector on
    // it.
    this.presenterProvider =
        DoubleCheck.provider(FindPasswordPresenter_Factory.create(presenterInjector, viewProvider));

    this.activityInjector = FindPasswordActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Public counterpart of inject with the same effect.
   */
  public void injectActivity(FindPasswordActivity findPasswordActivity) {
    activityInjector.injectMembers(findPasswordActivity);
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build() rejects a
   * missing one.
   */
  public static final class Builder {
    private FindPasswordModule findPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public FindPasswordComponent build() {
      // Example: builder().appComponent(c).build() without a module throws IllegalStateException
      // whose message starts with FindPasswordModule's canonical name. This check runs first, so
      // when both inputs are missing this is the one reported.
      if (findPasswordModule == null) {
        throw new IllegalStateException(FindPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FindPasswordComponentImpl(this);
    }

    public Builder findPasswordModule(FindPasswordModule findPasswordModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build(); calling a setter again replaces the earlier value.
      this.findPasswordModule = Preconditions.checkNotNull(findPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
