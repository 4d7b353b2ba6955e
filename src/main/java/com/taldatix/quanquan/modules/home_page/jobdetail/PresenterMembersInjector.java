/*
 * Fills a JobDetailPresenter's dependencies from eight providers stored at construction.
 * injectPresenter rejects null, sets the Application and calls
 * BasePresenterInjector.injectMethods. It then passes five providers to BaseMembersInjector
 * helpers and assigns the JobNTRepository and SpecialRepository fields directly from their
 * providers. PresenterFactory runs it on each presenter right after construction.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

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

/**
 * Raw MembersInjector, so injectMembers takes Object and casts; create exposes the instance typed
 * as MembersInjector<JobDetailPresenter>.
 */
public   final class PresenterMembersInjector implements MembersInjector {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<JobNTRepository> jobNTRepositoryProvider;
  private final Provider<SpecialRepository> specialRepositoryProvider;

  /**
   * JobDetailComponentImpl passes providers into create in this parameter order; the asserts check
   * for null only when assertions are enabled.
   */
  public PresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<JobNTRepository> jobNTRepositoryProvider, Provider<SpecialRepository> specialRepositoryProvider) {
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
    assert jobNTRepositoryProvider != null;
    this.jobNTRepositoryProvider = jobNTRepositoryProvider;
    assert specialRepositoryProvider != null;
    this.specialRepositoryProvider = specialRepositoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-presenter object fails here with ClassCastException; null passes the cast and is
    // rejected in injectPresenter.
    injectPresenter((JobDetailPresenter) instance);
  }

  public static MembersInjector<JobDetailPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<JobNTRepository> jobNTRepositoryProvider, Provider<SpecialRepository> specialRepositoryProvider) {
    return new PresenterMembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, specialRepositoryProvider);
  }

  public void injectPresenter(JobDetailPresenter instance) {
    // Null is rejected before any provider is touched, so a failed call leaves no partial
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectMethods is called with the instance alone, after the Application is injected and
    // before any repository or source is set.
    BasePresenterInjector.injectApplication(instance, this.applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five helpers receive the providers themselves rather than values, so
    // BaseMembersInjector decides when get is called.
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Unlike the lines above, these two fields get their values here, with one get call per
    // provider on every injection. The assignment compiles only because these fields are not
    // private in JobDetailPresenter.
    instance.mJobNTRepository = jobNTRepositoryProvider.get();
    instance.mSpecialRepository = specialRepositoryProvider.get();
  }
}
