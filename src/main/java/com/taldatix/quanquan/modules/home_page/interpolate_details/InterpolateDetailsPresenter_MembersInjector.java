/*
 * Sets every injected field of an InterpolateDetailsPresenter after it has been constructed. It
 * holds one Provider per dependency. injectMembers first runs the base presenter injector for the
 * application and its injected methods. Next the shared base injector sets the data repositories
 * and sources, and last the presenter's own ntRepository is assigned. The static
 * injectNtRepository sets only that last field.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateDetailsPresenter_MembersInjector implements MembersInjector<InterpolateDetailsPresenter> {
  /**
   * Each provider is asked once per injectMembers call, so whether instances are shared between
   * presenters depends on the providers' own scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<JobNTRepository> ntRepositoryProvider;

  /**
   * Each provider is stored as given, in the same order as create's parameters.
   */
  public InterpolateDetailsPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> ntRepositoryProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at its first get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert ntRepositoryProvider != null;
    this.ntRepositoryProvider = ntRepositoryProvider;
  }

  /**
   * Static entry point used by the factory; it only forwards the providers to the constructor.
   */
  public static MembersInjector<InterpolateDetailsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> ntRepositoryProvider) {  
    return new InterpolateDetailsPresenter_MembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        ntRepositoryProvider);
  }

  @Override
  public void injectMembers(InterpolateDetailsPresenter instance) {
  // A null target is rejected before any provider is asked for a value.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // The application is set first, and injectMethods runs only after that assignment.
  BasePresenterInjector.injectApplication(instance, applicationProvider);
  BasePresenterInjector.injectMethods(instance);
  // The remaining base-class fields come before the subclass field, following the class hierarchy.
  BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
  BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
  BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
  BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
  BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
  // This is the only field the presenter declares itself; requestNetData uses it.
  instance.ntRepository = ntRepositoryProvider.get();
}

  /**
   * Sets only ntRepository, with no null check on instance and none of the base-class fields.
   */
  public static void injectNtRepository(
      InterpolateDetailsPresenter instance, Provider<JobNTRepository> ntRepositoryProvider) {
    instance.ntRepository = ntRepositoryProvider.get();
  }
}
