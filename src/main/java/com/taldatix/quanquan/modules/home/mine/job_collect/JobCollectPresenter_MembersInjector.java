/*
 * Completes a JobCollectPresenter after construction by pulling one value from each of seven
 * providers. injectMembers sets the application, runs the presenter's method injection, fills five
 * repository and data-source fields through BaseMembersInjector, and finally assigns
 * collectRepository. injectCollectRepository sets only that last field. The providers are kept for
 * the injector's lifetime and consulted again on every call.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

@SuppressWarnings("unused")
public final class JobCollectPresenter_MembersInjector implements MembersInjector<JobCollectPresenter> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<LocalDataSource> localDataSourceProvider;

  private final javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider;

  private final javax.inject.Provider<UserRepository2> userRepository2Provider;

  private final javax.inject.Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * These asserts catch null providers only when assertions are enabled; without them a null
   * provider fails on first injection instead.
   */
  public JobCollectPresenter_MembersInjector(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalDataSource> localDataSourceProvider,
      javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<UserRepository2> userRepository2Provider,
      javax.inject.Provider<JobNTRepository> jobNTRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert jobNTRepositoryProvider != null;
    this.jobNTRepositoryProvider = jobNTRepositoryProvider;
  }

  /**
   * Arguments must follow the constructor's order; all seven have distinct Provider types, so a
   * swapped pair does not compile.
   */
  public static MembersInjector<JobCollectPresenter> create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalDataSource> localDataSourceProvider,
      javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<UserRepository2> userRepository2Provider,
      javax.inject.Provider<JobNTRepository> jobNTRepositoryProvider) {
    return new JobCollectPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        jobNTRepositoryProvider);
  }

  @Override
  public void injectMembers(JobCollectPresenter instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters. The application is set first, then injectMethods runs, then the
    // repositories are set. Any repository field that setup reads is still unset at that point.
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, applicationProvider);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    // Each helper receives the provider itself rather than a value taken from it.
    com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // collectRepository is the only field this class writes directly, and it is set last.
    // requestNetData and handleCollect both use it, so injection must finish before either is
    // called.
    instance.collectRepository = jobNTRepositoryProvider.get();
  }

  /**
   * Sets only collectRepository, skipping the null check and the base-field setup that
   * injectMembers performs.
   */
  public static void injectCollectRepository(
      JobCollectPresenter instance, javax.inject.Provider<JobNTRepository> jobNTRepositoryProvider) {
    instance.collectRepository = jobNTRepositoryProvider.get();
  }
}
