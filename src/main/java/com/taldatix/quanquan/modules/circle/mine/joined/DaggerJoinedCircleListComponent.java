/*
 * Assembles the dependency graph for the joined-circle list screen and injects
 * MyJoinedCircleFragment from it. A Builder takes a JoinedCircleListModule and an AppComponent,
 * and build() refuses to go on unless both are set. initialize then creates each provider and
 * members injector in dependency order. Two anonymous factories fetch the Application and the
 * ServiceManager from the AppComponent. Data-source providers hang off the Application provider,
 * repository providers combine those with the ServiceManager, and the presenter provider joins the
 * repositories with the view taken from the module. inject passes the fragment to a members
 * injector built over that presenter provider.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountFactory;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.ActivityFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ActiveUserListProviderFactory;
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
import com.taldatix.quanquan.data.source.model.ApiServiceFactory;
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
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleListDataSource;
import com.taldatix.quanquan.data.source.model.CircleListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSourceFactory;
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
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepositoryMembersInjector;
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
 * Component for the joined-circle list screen. The constructor builds the whole provider graph
 * once, and inject hands MyJoinedCircleFragment its members. No provider here is wrapped for
 * caching, so what each get() returns depends on its own factory.
 */
public final class DaggerJoinedCircleListComponent implements BaseCircleListComponent {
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
	 * Shared input: it is passed to the DataRepository, UserInfoRepository, UserRepository2 and
	 * BaseCircleRepository injectors, to the presenter injector and to the presenter factory, so
	 * replacing it changes all of those chains at once.
	 */
	private Provider<LocalDataSource> localDataSourceProvider;

	private Provider<BannerListDataSourceFactory> bannerListDataSourceFactoryProvider;

	private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

	private Provider<AccountDataSourceFactory2> accountDataSourceFactoryProvider2;

	private Provider<CacheFactory2> cacheFactoryProvider2;

	private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

	private Provider<CacheDataSource> provideCacheDataSourceProvider;

	private Provider<AccountRemoteSource> accountRemoteSourceProvider;

	private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

	private MembersInjector<DataRepository> dataRepositoryMembersInjector;

	/**
	 * It is the ServiceManager input of each repository factory that is paired with a members
	 * injector, and the only input of the chapter repository factory.
	 */
	private Provider<ServiceManager> getServiceManagerProvider;

	private Provider<DataRepository> provideDataRepositoryProvider;

	private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

	private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

	private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

	private MembersInjector<UserRepository> userRepositoryMembersInjector;

	private Provider<UserRepository> provideUserRepositoryProvider;

	private Provider<RemoteDataSource> remoteDataSourceProvider;

	private MembersInjector<UserRepository2> userRepository2MembersInjector;

	private Provider<UserRepository2> provideUserRepository2Provider;

	private MembersInjector<JoinedCircleListPresenter> joinedCircleListPresenterMembersInjector;

	/**
	 * Comes from the JoinedCircleListModule held by the Builder, so it reflects whichever module
	 * was set before build().
	 */
	private Provider<BaseCircleListContract.View> provideViewProvider;

	private Provider<CertificationLocalSource> certificationLocalSourceProvider;

	private Provider<CircleListDataSource> circleListDataSourceProvider;

	private Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

	private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

	private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

	private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

	private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

	/**
	 * End of the presenter chain and the only provider handed to the fragment injector.
	 */
	private Provider<JoinedCircleListPresenter> provideJoinedCircleListPresenterProvider;

	/**
	 * Injects MyJoinedCircleFragment instances; both inject and injectActivity end here.
	 */
	private MembersInjector<MyJoinedCircleFragment> joinedCircleListActivityMembersInjector;

	/**
	 * Declared last but assigned first in initialize, because the data-source factories and
	 * several injectors take it as an input.
	 */
	private Provider<Application> applicationProvider;

	/**
	 * Only reached from Builder.build(), which passes itself after checking both inputs; the
	 * assert runs only when assertions are enabled.
	 */
	private DaggerJoinedCircleListComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * This is the only way to get a Builder, since the Builder constructor is private.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each create call reads the fields it is given at the moment it runs, so a provider must be
	 * assigned before any line that passes it on; a field read too early would still be null and
	 * would be captured as null.
	 */
	private void initialize(final Builder builder) {
		// Copies builder.appComponent into its own final field when it is created, so later
		// changes to the Builder do not reach this factory. Each get() asks the AppComponent again
		// and throws NullPointerException with this message if it returns null.
		this.applicationProvider = new Factory<Application>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Application get() {
				return Preconditions.checkNotNull(
					appComponent.Application(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The data-source providers from here through the AppInfo one each take a no-op members
		// injector, or in one case a real one, plus the Application provider, so apart from the
		// cache pair they can be created in any order among themselves.
		this.accountDataSourceFactoryProvider =
				CircleDataProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.articleFactoryProvider =
				CollectDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.albumFactoryProvider =
				AlbumCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.audioFactoryProvider =
				CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.bookFactoryProvider =
				AudioFactory2.create(MembersInjectors.noOp(), applicationProvider);
		this.cacheFactoryProvider =
				ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.userDataSourceFactoryProvider =
				AccountFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.accountDataSourceProvider =
				AlbumSourceMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
		this.draftFactoryProvider =
				CouponDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.groupInfoCacheProvider =
				GroupInfoCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.applyDataSourceFactoryProvider =
				ApplyLocalSource.create(MembersInjectors.noOp(),
						applicationProvider);
		this.adDataSourceFactoryProvider =
				ConfigDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.localDataSourceProvider =
				ApiServiceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.bannerListDataSourceFactoryProvider =
				DatabaseFactory.create(MembersInjectors.noOp(),
						applicationProvider);
		this.advertisingDataSourceProvider =
				AdvertisingStore.create(MembersInjectors.noOp(), applicationProvider);
		this.accountDataSourceFactoryProvider2 =
				ActivityFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.cacheFactoryProvider2 = LocalCacheFactory.create(MembersInjectors.noOp(),
				applicationProvider);
		// Built over cacheFactoryProvider2, so it must follow that assignment and come before
		// provideCacheDataSourceProvider, which receives it.
		this.cacheDataSourceMembersInjector =
				CacheDataSourceMembers.create(
						cacheFactoryProvider2);
		this.provideCacheDataSourceProvider =
				ActiveUserDataSourceFactory.create(
						cacheDataSourceMembersInjector, applicationProvider);
		this.accountRemoteSourceProvider =
				AccountLocalSource.create(MembersInjectors.noOp(), applicationProvider);
		this.appDataSourceFactoryProvider =
				AppInfoDataSourceFactory.create(MembersInjectors.noOp(),
						applicationProvider);
		// Twenty-one providers are matched to the parameters of create by position, so this order
		// must follow the signature of DataSourceMembersInjector.create, and each one listed must
		// already be assigned above.
		this.dataRepositoryMembersInjector =
				DataSourceMembersInjector.create(applicationProvider,
						accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider,
						audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider,
						accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider,
						adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider,
						advertisingDataSourceProvider, accountDataSourceFactoryProvider2, provideCacheDataSourceProvider,
						cacheFactoryProvider2, accountRemoteSourceProvider, appDataSourceFactoryProvider);
		// Same pattern as the Application factory: a fresh lookup on each get() and a
		// NullPointerException if the AppComponent returns null. It needs no earlier field, so it
		// only has to come before its first user.
		this.getServiceManagerProvider = new Factory<ServiceManager>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public ServiceManager get() {
				return Preconditions.checkNotNull(
					appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// First repository link; the UserInfoRepository injector below takes this provider, so it
		// has to be assigned before that.
		this.provideDataRepositoryProvider =
				RepositoryProvider.create(dataRepositoryMembersInjector,
						getServiceManagerProvider);
		// Written fully qualified because the simple name ApiServiceFactory is already imported
		// from the model package; this is the repository-package class, and it takes only the
		// ServiceManager provider.
		this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(getServiceManagerProvider);
		// Needs both provideDataRepositoryProvider and chapterRepositoryProvider, which is why it
		// follows them.
		this.userInfoRepositoryMembersInjector =
				CircleCacheFactory.create(
						localDataSourceProvider, accountDataSourceFactoryProvider, provideDataRepositoryProvider,
						applicationProvider, chapterRepositoryProvider);
		// Feeds the UserRepository, BaseCircleRepository and BaseDynamicRepository injectors and
		// the presenter factory, so all four must be created after it.
		this.provideUserInfoRepositoryProvider =
				CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, getServiceManagerProvider);
		this.userRepositoryMembersInjector =
				ActiveUserRepositoryMembersInjector.create(provideUserInfoRepositoryProvider);
		this.provideUserRepositoryProvider =
				ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, getServiceManagerProvider);
		this.remoteDataSourceProvider =
				ChooseResumeLocalSource.create(MembersInjectors.noOp(),
						applicationProvider);
		// Only the local data source and draft providers go into this injector; the Application
		// provider is added at the factory instead.
		this.userRepository2MembersInjector =
				ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
		this.provideUserRepository2Provider =
				ApplicationRepositoryFactory.create(userRepository2MembersInjector, getServiceManagerProvider,
						applicationProvider);
		// The presenter members come from six providers, from the Application to UserRepository2.
		// The view and the circle-specific sources go to the presenter factory instead, and the
		// local data source goes to both.
		this.joinedCircleListPresenterMembersInjector =
				JoinedCircleListPresenter_MembersInjector.create(
						applicationProvider, provideDataRepositoryProvider, provideUserRepositoryProvider,
						localDataSourceProvider, remoteDataSourceProvider, provideUserRepository2Provider);
		// Reads builder.module once, here; build() has already rejected a missing module.
		this.provideViewProvider = JoinedCircleListModule_ProvideViewFactory
			.create(builder.module);
		this.certificationLocalSourceProvider =
				CertificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
		this.circleListDataSourceProvider =
				CircleListDataSourceFactory.create(
						MembersInjectors.noOp(), applicationProvider);
		this.circleDataSourceFactoryProvider =
				ActiveUserListProviderFactory.create(
						MembersInjectors.noOp(), applicationProvider);
		// Combines the user-info repository with four data-source providers;
		// circleDataSourceFactoryProvider, assigned just above, is its only input made for this
		// chain.
		this.baseCircleRepositoryMembersInjector =
				BaseCircleRepositoryFactory2.create(
						applicationProvider, provideUserInfoRepositoryProvider, localDataSourceProvider,
						accountDataSourceFactoryProvider, cacheFactoryProvider2, circleDataSourceFactoryProvider);
		this.baseCircleRepositoryProvider =
				BaseCircleRepositoryFactory.create(baseCircleRepositoryMembersInjector, getServiceManagerProvider);
		this.baseDynamicRepositoryMembersInjector =
				BaseDynamicRepositoryMembersInjector.create(
						provideUserInfoRepositoryProvider, applicationProvider, cacheFactoryProvider, articleFactoryProvider,
						albumFactoryProvider);
		this.baseDynamicRepositoryProvider =
				BaseDynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, getServiceManagerProvider);
		// Combines the presenter injector with the view and seven more providers. They are matched
		// by position to JoinedCircleListPresenterFactory.create, and each must already be
		// assigned.
		this.provideJoinedCircleListPresenterProvider =
				JoinedCircleListPresenterFactory.create(
						joinedCircleListPresenterMembersInjector, provideViewProvider, accountRemoteSourceProvider,
						certificationLocalSourceProvider, circleListDataSourceProvider, provideUserInfoRepositoryProvider,
						baseCircleRepositoryProvider, localDataSourceProvider, baseDynamicRepositoryProvider);
		// Built last because it needs the finished presenter provider.
		this.joinedCircleListActivityMembersInjector =
				CircleListMembersInjector.create(provideJoinedCircleListPresenterProvider);
	}

	/**
	 * Casts without checking. An argument that is not a MyJoinedCircleFragment throws
	 * ClassCastException.
	 */
	@Override
	public void inject(MyJoinedCircleFragment arg0) {
		injectActivity((MyJoinedCircleFragment) arg0);
	}

	/**
	 * Both inject and this public method end in the fragment injector, which was built over the
	 * presenter provider.
	 */
	public void injectActivity(MyJoinedCircleFragment activity) {
		joinedCircleListActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Collects the two required inputs. Setters return the Builder for chaining, and calling a
	 * setter again replaces the earlier value.
	 */
	public static final class Builder {
		private JoinedCircleListModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The module is checked first, so when both are missing the message names
		 * JoinedCircleListModule.
		 */
		public BaseCircleListComponent build() {
			if (module == null) {
				throw new IllegalStateException(JoinedCircleListModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerJoinedCircleListComponent(this);
		}

		public Builder module(JoinedCircleListModule module) {
			// checkNotNull throws NullPointerException at once, so null never reaches the field
			// through this setter; the check in build() therefore only catches a setter that was
			// never called.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			// Rejects null in the same way as module().
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
