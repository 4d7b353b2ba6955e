package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ActivitySource;
import com.taldatix.quanquan.data.source.model.ActivitySource_Factory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AlbumSource;
import com.taldatix.quanquan.data.source.model.AlbumSource_Factory;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource;
import com.taldatix.quanquan.data.source.model.AppInfoDataSource_Factory;
import com.taldatix.quanquan.data.source.model.AppUpgradeSource;
import com.taldatix.quanquan.data.source.model.AppUpgradeSource_Factory;
import com.taldatix.quanquan.data.source.model.ApplySource;
import com.taldatix.quanquan.data.source.model.ApplySource_Factory;
import com.taldatix.quanquan.data.source.model.AudioSource;
import com.taldatix.quanquan.data.source.model.AudioSource_Factory;
import com.taldatix.quanquan.data.source.model.AuthorSource;
import com.taldatix.quanquan.data.source.model.AuthorSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource_Factory;
import com.taldatix.quanquan.data.source.model.CacheDataSource_MembersInjector;
import com.taldatix.quanquan.data.source.model.ChapterSource;
import com.taldatix.quanquan.data.source.model.ChapterSource_Factory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.CouponSource;
import com.taldatix.quanquan.data.source.model.CouponSource_Factory;
import com.taldatix.quanquan.data.source.model.EventSource;
import com.taldatix.quanquan.data.source.model.EventSource_Factory;
import com.taldatix.quanquan.data.source.model.InterestSource;
import com.taldatix.quanquan.data.source.model.InterestSource_Factory;
import com.taldatix.quanquan.data.source.model.JobLocalSource;
import com.taldatix.quanquan.data.source.model.JobLocalSource_Factory;
import com.taldatix.quanquan.data.source.model.LimitUserSource;
import com.taldatix.quanquan.data.source.model.LimitUserSource_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.ResumeSource;
import com.taldatix.quanquan.data.source.model.ResumeSource_Factory;
import com.taldatix.quanquan.data.source.model.SentenceDataSource;
import com.taldatix.quanquan.data.source.model.SentenceDataSource_Factory;
import com.taldatix.quanquan.data.source.model.UserSource;
import com.taldatix.quanquan.data.source.model.UserSource_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.CircleRepository;
import com.taldatix.quanquan.data.source.repository.CircleRepository_Factory;
import com.taldatix.quanquan.data.source.repository.CircleRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository_Factory;
import com.taldatix.quanquan.data.source.repository.RemoteRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepository_Factory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_Factory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the dependency graph for the self introduction screen and injects its presenter into
 * IntroduceOneselfActivity.
 */
public final class DaggerIntroduceOneselfComponent implements IntroduceOneselfComponent {
  private Provider<Application> applicationProvider;

  private Provider<AlbumSource> albumSourceProvider;

  private Provider<AudioSource> audioSourceProvider;

  private Provider<CouponSource> couponSourceProvider;

  private Provider<AdvertisingDataSource> advertisingDataSourceProvider;

  private Provider<AppUpgradeSource> appUpgradeSourceProvider;

  private Provider<AppInfoDataSource> appInfoDataSourceProvider;

  private Provider<AuthorSource> authorSourceProvider;

  private Provider<AccountDataSource> accountDataSourceProvider;

  private Provider<ActivitySource> activitySourceProvider;

  private Provider<ChapterSource> chapterSourceProvider;

  private Provider<EventSource> eventSourceProvider;

  private Provider<InterestSource> interestSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<JobLocalSource> jobLocalSourceProvider;

  private Provider<ApplySource> applySourceProvider;

  private Provider<ResumeSource> resumeSourceProvider;

  private Provider<UserSource> userSourceProvider;

  private MembersInjector<CacheDataSource> cacheDataSourceMembersInjector;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<LimitUserSource> limitUserSourceProvider;

  private Provider<ChooseResumeLocalSource> chooseResumeLocalSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> getDataRepositoryProvider;

  private Provider<RemoteRepository> remoteRepositoryProvider;

  private MembersInjector<CircleRepository> circleRepositoryMembersInjector;

  private Provider<CircleRepository> circleRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private Provider<SentenceDataSource> sentenceDataSourceProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<IntroduceOneselfPresenter> introduceOneselfPresenterMembersInjector;

  private Provider<IntroduceOneselfContract.View> provideIntroduceOneselfProvider;

  private Provider<IntroduceOneselfPresenter> introduceOneselfPresenterProvider;

  private MembersInjector<IntroduceOneselfActivity> introduceOneselfActivityMembersInjector;

  @Override
  public void inject(IntroduceOneselfActivity o) {
    injectActivity((IntroduceOneselfActivity) o);
  }

  private DaggerIntroduceOneselfComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The app component is read once when the provider is built and asked for the
          // application on every get; a null result throws instead of being injected.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Sources with a no-op members injector take only the application; none of these providers
    // caches, so each get builds a new instance.
    this.albumSourceProvider = AlbumSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.audioSourceProvider = AudioSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.couponSourceProvider = CouponSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.advertisingDataSourceProvider = AdvertisingDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.appUpgradeSourceProvider = AppUpgradeSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.appInfoDataSourceProvider = AppInfoDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.authorSourceProvider = AuthorSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.accountDataSourceProvider = AccountDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.activitySourceProvider = ActivitySource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.chapterSourceProvider = ChapterSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.eventSourceProvider = EventSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.interestSourceProvider = InterestSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.localDataSourceProvider = LocalDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.jobLocalSourceProvider = JobLocalSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.applySourceProvider = ApplySource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.resumeSourceProvider = ResumeSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.userSourceProvider = UserSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    // CacheDataSource is the one source that gets a field injected, a UserSource, after
    // construction.
    this.cacheDataSourceMembersInjector = CacheDataSource_MembersInjector.create(userSourceProvider);

    this.cacheDataSourceProvider = CacheDataSource_Factory.create(
        cacheDataSourceMembersInjector, applicationProvider);

    this.limitUserSourceProvider = LimitUserSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.chooseResumeLocalSourceProvider = ChooseResumeLocalSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    // The argument order must match the parameter order of DataRepository_MembersInjector.create;
    // several entries share a type shape, so a swap may still compile yet inject the wrong source.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(
        applicationProvider,
        albumSourceProvider,
        audioSourceProvider,
        couponSourceProvider,
        advertisingDataSourceProvider,
        appUpgradeSourceProvider,
        appInfoDataSourceProvider,
        authorSourceProvider,
        accountDataSourceProvider,
        activitySourceProvider,
        chapterSourceProvider,
        eventSourceProvider,
        interestSourceProvider,
        localDataSourceProvider,
        jobLocalSourceProvider,
        applySourceProvider,
        resumeSourceProvider,
        cacheDataSourceProvider,
        userSourceProvider,
        limitUserSourceProvider,
        chooseResumeLocalSourceProvider);

    // Same pattern as the application provider: the service manager comes from the app component
    // and may not be null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The data repository is built through RepositoryProvider with the injector above, so every
    // get yields a fully injected repository.
    this.getDataRepositoryProvider = RepositoryProvider.create(
        dataRepositoryMembersInjector, serviceManagerProvider);

    this.remoteRepositoryProvider = RemoteRepository_Factory.create(serviceManagerProvider);

    // Circle repository needs the data repository, so it must follow getDataRepositoryProvider.
    this.circleRepositoryMembersInjector = CircleRepository_MembersInjector.create(
        localDataSourceProvider, albumSourceProvider, getDataRepositoryProvider, applicationProvider, remoteRepositoryProvider);

    this.circleRepositoryProvider = CircleRepository_Factory.create(
        circleRepositoryMembersInjector, serviceManagerProvider);

    // User repository depends on the circle repository provider set just above.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(circleRepositoryProvider);

    this.getUserRepositoryProvider = UserRepository_Factory.create(
        userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.userRepository2MembersInjector = UserRepository2_MembersInjector.create(
        localDataSourceProvider, activitySourceProvider);

    this.userRepository2Provider = UserRepository2_Factory.create(
        userRepository2MembersInjector, serviceManagerProvider, applicationProvider);

    this.jobNTRepositoryProvider = JobNTRepository_Factory.create(serviceManagerProvider);

    this.sentenceDataSourceProvider = SentenceDataSource_Factory.create(
        MembersInjectors.noOp(), applicationProvider);

    this.specialRepositoryMembersInjector = SpecialRepository_MembersInjector.create(applicationProvider);

    this.specialRepositoryProvider = SpecialRepository_Factory.create(
        specialRepositoryMembersInjector, serviceManagerProvider);

    // Argument order follows IntroduceOneselfPresenter_MembersInjector.create, where the local
    // source comes before the remote one.
    this.introduceOneselfPresenterMembersInjector = IntroduceOneselfPresenter_MembersInjector.create(
        applicationProvider, getDataRepositoryProvider, getUserRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, sentenceDataSourceProvider, specialRepositoryProvider);

    // The view comes from the module given to the builder, so the module must be set before build.
    this.provideIntroduceOneselfProvider = IntroduceOneselfViewFactory.create(builder.module);

    this.introduceOneselfPresenterProvider = IntroduceOneselfPresenterFactory.create(introduceOneselfPresenterMembersInjector, provideIntroduceOneselfProvider);

    // Last step: the activity injector needs the finished presenter provider.
    this.introduceOneselfActivityMembersInjector = IntroduceOneselfActivity_MembersInjector.create(introduceOneselfPresenterProvider);
  }

  public void injectActivity(IntroduceOneselfActivity activity) {
    introduceOneselfActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IntroduceOneselfPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public IntroduceOneselfComponent build() {
      // Both the module and the app component are required; building without either fails at once
      // instead of at first injection.
      if (module == null) {
        throw new IllegalStateException(IntroduceOneselfPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntroduceOneselfComponent(this);
    }
    
    public Builder setModule(IntroduceOneselfPresenterModule module) {
      // Setters reject null, so build only sees missing values, never null ones set on purpose.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
