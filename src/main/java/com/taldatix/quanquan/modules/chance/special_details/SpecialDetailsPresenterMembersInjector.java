/*
 * Fills every injected field of a SpecialDetailsPresenter from eight providers: the application,
 * the data and user repositories, the local and remote data sources, a second user repository, and
 * the special and job repositories. The presenter uses the last two for its detail, subscription
 * and favourite calls. Base-class fields are set through BasePresenterInjector and
 * BaseMembersInjector, while the two presenter-specific fields are assigned directly. Each
 * injectMembers call invokes get() once on every provider. The static helpers set a single
 * presenter field for callers that need only that field.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailsPresenterMembersInjector implements MembersInjector<SpecialDetailsPresenter>{
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  /**
   * Holds a UserRepository provider, which injectMembers passes to injectUserRepository.
   */
  private final Provider<UserRepository> themeRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  /**
   * Holds the UserRepository2 provider, which goes to injectUserRepository2.
   */
  private final Provider<UserRepository2> userRepository;
  private final Provider<SpecialRepository> specialRepositoryProvider;
  private final Provider<JobNTRepository> collectRepositoryProvider;

  /**
   * The asserts work only with JVM assertions enabled. With them off, a null special or job
   * provider fails with a NullPointerException inside injectMembers instead.
   */
  public SpecialDetailsPresenterMembersInjector(Provider<Application> application, Provider<DataRepository> dataRepository, Provider<UserRepository> themeRepository, Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> userRepository, Provider<SpecialRepository> specialRepositoryProvider, Provider<JobNTRepository> collectRepositoryProvider) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert themeRepository != null;
    this.themeRepository = themeRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository != null;
    this.userRepository = userRepository;
      assert specialRepositoryProvider != null;
    this.specialRepositoryProvider = specialRepositoryProvider;
      assert collectRepositoryProvider != null;
    this.collectRepositoryProvider = collectRepositoryProvider;
  }

  public static MembersInjector<SpecialDetailsPresenter> create(Provider<Application> application, Provider<DataRepository> dataRepository, Provider<UserRepository> themeRepository, Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> userRepository, Provider<SpecialRepository> specialRepositoryProvider, Provider<JobNTRepository> collectRepositoryProvider) {
    return new SpecialDetailsPresenterMembersInjector(application, dataRepository, themeRepository, localDataSource, remoteDataSource, userRepository, specialRepositoryProvider, collectRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsPresenter instance) {
    // A null presenter throws before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, application);
      // injectMethods is called after the application is set and before any repository or data
      // source field is set, so it runs with the application in place but the repositories not yet
      // injected.
      BasePresenterInjector.injectMethods(instance);
      BaseMembersInjector.injectDataRepository(instance, dataRepository);
      BaseMembersInjector.injectUserRepository(instance, themeRepository);
      BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
      BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
      BaseMembersInjector.injectUserRepository2(instance, userRepository);
      // Both fields are package-visible @Inject fields of SpecialDetailsPresenter, so they are
      // assigned directly and last.
      instance.specialRepository = specialRepositoryProvider.get();
      instance.collectRepository = collectRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null; a null instance causes a
   * NullPointerException on assignment.
   */
  public static void injectSpecialRepository(SpecialDetailsPresenter instance, Provider<SpecialRepository> specialRepositoryProvider) {
    instance.specialRepository = specialRepositoryProvider.get();
  }

  public static void injectCollectRepository(SpecialDetailsPresenter instance, Provider<JobNTRepository> collectRepositoryProvider) {
    instance.collectRepository = collectRepositoryProvider.get();
  }
}
