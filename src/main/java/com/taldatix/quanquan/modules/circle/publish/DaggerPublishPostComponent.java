/*
 * Builds the dependency graph for the post-publishing screen and injects PublishPostActivity from
 * it. The Builder must receive a PublishPostModule and an AppComponent before build() will create
 * the component. initialize then creates providers in the order their inputs require: first
 * anonymous factories for the Application and ServiceManager, then data sources, then
 * repositories. The presenter gets its data dependencies through a nine-provider members injector
 * and its view through the module. The activity injector, built last, hands that presenter
 * provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.circle.publish;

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
import com.taldatix.quanquan.data.source.model.PublishDataSource;
import com.taldatix.quanquan.data.source.model.PublishDataSourceFactory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ActiveUserRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepositoryFactory2;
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
 * After initialize, the only field read is publishPostActivityMembersInjector, by injectActivity;
 * the others exist to build it.
 */
public final class DaggerPublishPostComponent implements PublishPostComponent {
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
	 * Shared by the DataRepository, UserInfoRepository, UserRepository2 and BaseCircleRepository
	 * injectors and by the presenter injector.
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

	private Provider<ServiceManager> getServiceManagerProvider;

	private Provider<DataRepository> provideDataRepositoryProvider;

	/**
	 * Used twice: by the UserInfoRepository injector and directly by the presenter injector.
	 */
	private Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

	private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

	private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

	private MembersInjector<UserRepository> userRepositoryMembersInjector;

	private Provider<UserRepository> provideUserRepositoryProvider;

	private Provider<RemoteDataSource> remoteDataSourceProvider;

	private MembersInjector<UserRepository2> userRepository2MembersInjector;

	private Provider<UserRepository2> provideUserRepository2Provider;

	private Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;

	private MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

	private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

	/**
	 * Its only consumer is the presenter injector.
	 */
	private Provider<PublishDataSource> publishDataSourceProvider;

	private MembersInjector<PublishPostPresenter> publishPostPresenterMembersInjector;

	/**
	 * Comes from PublishPostModule; the presenter factory receives it alongside the presenter
	 * injector and nothing else.
	 */
	private Provider<PublishPostContract.View> provideViewProvider;

	private Provider<PublishPostPresenter> providePublishPostPresenterProvider;

	private MembersInjector<PublishPostActivity> publishPostActivityMembersInjector;

	/**
	 * Assigned first in initialize even though it is declared last, since the data-source
	 * factories created after it take it as input.
	 */
	private Provider<Application> applicationProvider;

	/**
	 * Reached only from Builder.build() after both inputs are checked; the assert has effect only
	 * with assertions enabled.
	 */
	private DaggerPublishPostComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * The Builder constructor is private, so this is the entry point for building the component.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each create call captures the current value of the fields passed to it, so every provider
	 * has to be assigned above the line that uses it, or a null would be captured instead.
	 */
	private void initialize(final Builder builder) {
		// Keeps its own copy of builder.appComponent from the moment it is created. Each get()
		// queries the AppComponent again and throws NullPointerException with this message when
		// the result is null.
		this.applicationProvider = new Factory<Application>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Application get() {
				return Preconditions.checkNotNull(
					appComponent.Application(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// These data-source providers take only a no-op injector and the Application provider, so,
		// outside the cache pair, they do not depend on one another.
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
		// Must follow cacheFactoryProvider2, which it wraps, and precede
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
		// The twenty-one arguments are matched by position, so their order must follow the
		// signature of DataSourceMembersInjector.create.
		this.dataRepositoryMembersInjector =
				DataSourceMembersInjector.create(applicationProvider,
						accountDataSourceFactoryProvider, articleFactoryProvider, albumFactoryProvider,
						audioFactoryProvider, bookFactoryProvider, cacheFactoryProvider, userDataSourceFactoryProvider,
						accountDataSourceProvider, draftFactoryProvider, groupInfoCacheProvider, applyDataSourceFactoryProvider,
						adDataSourceFactoryProvider, localDataSourceProvider, bannerListDataSourceFactoryProvider,
						advertisingDataSourceProvider, accountDataSourceFactoryProvider2, provideCacheDataSourceProvider,
						cacheFactoryProvider2, accountRemoteSourceProvider, appDataSourceFactoryProvider);
		// Works like the Application factory but looks up the ServiceManager; it must exist before
		// the first repository factory below.
		this.getServiceManagerProvider = new Factory<ServiceManager>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public ServiceManager get() {
				return Preconditions.checkNotNull(
					appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.provideDataRepositoryProvider =
				RepositoryProvider.create(dataRepositoryMembersInjector,
						getServiceManagerProvider);
		// Fully qualified because ApiServiceFactory as a simple name already refers to the
		// imported model-package class.
		this.chapterRepositoryProvider = com.taldatix.quanquan.data.source.repository.ApiServiceFactory.create(getServiceManagerProvider);
		// Follows the data and chapter repository providers because it takes both.
		this.userInfoRepositoryMembersInjector =
				CircleCacheFactory.create(
						localDataSourceProvider, accountDataSourceFactoryProvider, provideDataRepositoryProvider,
						applicationProvider, chapterRepositoryProvider);
		this.provideUserInfoRepositoryProvider =
				CacheRepositoryFactory.create(userInfoRepositoryMembersInjector, getServiceManagerProvider);
		this.userRepositoryMembersInjector =
				ActiveUserRepositoryMembersInjector.create(provideUserInfoRepositoryProvider);
		this.provideUserRepositoryProvider =
				ActiveUserRepositoryFactory.create(userRepositoryMembersInjector, getServiceManagerProvider);
		this.remoteDataSourceProvider =
				ChooseResumeLocalSource.create(MembersInjectors.noOp(),
						applicationProvider);
		// Only two providers go into this injector; the ServiceManager and Application providers
		// are given at the factory.
		this.userRepository2MembersInjector =
				ApplicationRepositoryMembersInjector.create(localDataSourceProvider, draftFactoryProvider);
		this.provideUserRepository2Provider =
				ApplicationRepositoryFactory.create(userRepository2MembersInjector, getServiceManagerProvider,
						applicationProvider);
		// Needed only by the BaseCircleRepository injector that follows.
		this.circleDataSourceFactoryProvider =
				ActiveUserListProviderFactory.create(
						MembersInjectors.noOp(), applicationProvider);
		this.baseCircleRepositoryMembersInjector =
				BaseCircleRepositoryFactory2.create(
						applicationProvider, provideUserInfoRepositoryProvider, localDataSourceProvider,
						accountDataSourceFactoryProvider, cacheFactoryProvider2, circleDataSourceFactoryProvider);
		// In this graph the BaseCircleRepository provider goes into the presenter injector, not
		// into a presenter factory argument.
		this.baseCircleRepositoryProvider =
				BaseCircleRepositoryFactory.create(baseCircleRepositoryMembersInjector, getServiceManagerProvider);
		this.publishDataSourceProvider =
				PublishDataSourceFactory.create(
						MembersInjectors.noOp(), applicationProvider);
		// Nine providers, matched by position to PublishPostPresenterMembersInjector.create; each
		// one must already be assigned.
		this.publishPostPresenterMembersInjector =
				PublishPostPresenterMembersInjector.create(
						applicationProvider, provideDataRepositoryProvider, provideUserRepositoryProvider,
						localDataSourceProvider, remoteDataSourceProvider, provideUserRepository2Provider,
						chapterRepositoryProvider, baseCircleRepositoryProvider, publishDataSourceProvider);
		// Reads builder.module, which build() has already ensured is set.
		this.provideViewProvider = PublishPostModule_ProvideViewFactory
			.create(builder.module);
		// Takes only the injector and the view, so the other providers in this graph reach the
		// presenter only through members injection.
		this.providePublishPostPresenterProvider =
				PublishPostPresenterFactory.create(publishPostPresenterMembersInjector, provideViewProvider);
		// Built last; the presenter provider it receives is the end of the chain.
		this.publishPostActivityMembersInjector =
				PublishPostActivityMembersInjector.create(providePublishPostPresenterProvider);
	}

	/**
	 * Delegates to injectActivity; a null activity makes
	 * PublishPostActivityMembersInjector.injectMembers throw NullPointerException.
	 */
	@Override
	public void inject(PublishPostActivity arg0) {
		injectActivity((PublishPostActivity) arg0);
	}

	public void injectActivity(PublishPostActivity activity) {
		publishPostActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Holds the two required inputs. The setters chain, and a repeated call overwrites the earlier
	 * value.
	 */
	public static final class Builder {
		private PublishPostModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The module is checked before the AppComponent, so when both are unset the message names
		 * PublishPostModule.
		 */
		public PublishPostComponent build() {
			if (module == null) {
				throw new IllegalStateException(PublishPostModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerPublishPostComponent(this);
		}

		public Builder module(PublishPostModule module) {
			// Null is rejected here with NullPointerException, so build() only reports a setter
			// that was never called.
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
