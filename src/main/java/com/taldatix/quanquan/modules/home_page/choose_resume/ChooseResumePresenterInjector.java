/*
 * Fills every injected field of a ChooseResumePresenter from eight providers, as the Dagger
 * members step after construction. The constructor only stores the providers. injectMembers pulls
 * one value from each and assigns it, through the BasePresenterInjector and BaseMembersInjector
 * helpers for most fields and directly for the job and special repositories. Every provider's get
 * runs on each injection, so whether instances are shared depends on how each provider is scoped.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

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

public final class ChooseResumePresenterInjector implements MembersInjector<ChooseResumePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Provides the UserRepository passed to injectUserRepository.
   */
  private final Provider<UserRepository> resumeRepositoryProvider;

  private final Provider<LocalDataSource> resumeDataSourceProvider;

  /**
   * Provides the RemoteDataSource passed to injectRemoteDataSource.
   */
  private final Provider<RemoteDataSource> adDataSourceProvider;

  /**
   * Provides the UserRepository2 passed to injectUserRepository2.
   */
  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Provides the JobNTRepository stored in mJobNTRepository.
   */
  private final Provider<JobNTRepository> adRepositoryProvider;

  /**
   * Provides the SpecialRepository stored in mSpecialRepository.
   */
  private final Provider<SpecialRepository> sendRepositoryProvider;

  public ChooseResumePresenterInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> resumeRepositoryProvider,
      Provider<LocalDataSource> resumeDataSourceProvider,
      Provider<RemoteDataSource> adDataSourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<JobNTRepository> adRepositoryProvider,
      Provider<SpecialRepository> sendRepositoryProvider) {

    // These asserts check for null providers only when assertions are enabled. Otherwise a null
    // provider surfaces as an exception later, inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert resumeRepositoryProvider != null;
    this.resumeRepositoryProvider = resumeRepositoryProvider;
    assert resumeDataSourceProvider != null;
    this.resumeDataSourceProvider = resumeDataSourceProvider;
    assert adDataSourceProvider != null;
    this.adDataSourceProvider = adDataSourceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert adRepositoryProvider != null;
    this.adRepositoryProvider = adRepositoryProvider;
    assert sendRepositoryProvider != null;
    this.sendRepositoryProvider = sendRepositoryProvider;
  }

  public static MembersInjector<ChooseResumePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> resumeRepositoryProvider,
      Provider<LocalDataSource> resumeDataSourceProvider,
      Provider<RemoteDataSource> adDataSourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<JobNTRepository> adRepositoryProvider,
      Provider<SpecialRepository> sendRepositoryProvider) {
    return new ChooseResumePresenterInjector(applicationProvider, repositoryProvider, resumeRepositoryProvider, resumeDataSourceProvider, adDataSourceProvider, userRepositoryProvider, adRepositoryProvider, sendRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseResumePresenter instance) {

    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter members are set first: the application, then injectMethods, which takes
    // no provider.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, resumeRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, resumeDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, adDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepositoryProvider);
    // These two fields are assigned directly rather than through a helper, so they must be visible
    // from this package.
    instance.mJobNTRepository = adRepositoryProvider.get();
    instance.mSpecialRepository = sendRepositoryProvider.get();
  }
}
