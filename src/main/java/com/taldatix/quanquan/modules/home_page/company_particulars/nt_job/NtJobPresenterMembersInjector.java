/*
 * Fills an already constructed NtJobPresenter from seven providers. The Application and five
 * repository or data-source fields go through the shared BasePresenterInjector and
 * BaseMembersInjector helpers, and jobNTRepository is set directly. injectMembers calls each
 * provider once per presenter and ends with BasePresenterInjector.injectMethods. The static
 * injectJobNTRepository sets only that one field and has no null check.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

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

public final class NtJobPresenterMembersInjector implements MembersInjector<NtJobPresenter> {  
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
   * until the first injectMembers calls get on it.
   */
  public NtJobPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> jobNTRepositoryProvider) {  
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

  public static MembersInjector<NtJobPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> jobNTRepositoryProvider) {  
    return new NtJobPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        jobNTRepositoryProvider);
  }

  @Override
  public void injectMembers(NtJobPresenter instance) {  
    // Rejects a null presenter before any provider is called, so no dependency is requested for
    // nothing.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the base-class fields first, in the same order as the constructor's parameters.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Set after the base fields and before injectMethods, so the repository is in place before the
    // view can reach the presenter.
    instance.jobNTRepository = jobNTRepositoryProvider.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  public static void injectJobNTRepository(
      NtJobPresenter instance, Provider<JobNTRepository> jobNTRepositoryProvider) {  
    instance.jobNTRepository = jobNTRepositoryProvider.get();
  }
}
