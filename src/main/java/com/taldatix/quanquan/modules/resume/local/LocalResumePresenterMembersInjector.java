/*
 * Fills a LocalResumePresenter's dependencies after construction. It keeps seven providers, passed
 * to the constructor or create in a fixed order. injectMembers pulls from them in sequence: the
 * application and method setup through BasePresenterInjector, five repositories and data sources
 * through BaseMembersInjector, then the resume repository by direct field assignment.
 */
package com.taldatix.quanquan.modules.resume.local;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ResumeRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalResumePresenterMembersInjector
    implements MembersInjector<LocalResumePresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  private final Provider<ResumeRepository> resumeRepository;

  /**
   * The asserts only take effect when assertions are enabled. Otherwise a null provider is stored
   * as is, and resumeRepository would then throw a NullPointerException at its get call in
   * injectMembers.
   */
  public LocalResumePresenterMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<ResumeRepository> resumeRepository) {  
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
    assert resumeRepository != null;
    this.resumeRepository = resumeRepository;
  }

  /**
   * The arguments are positional and match the constructor. The component passes its shared
   * Provider<DataRepository> as dataRepository.
   */
  public static MembersInjector<LocalResumePresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<ResumeRepository> resumeRepository) {  
    return new LocalResumePresenterMembersInjector(
        application, dataRepository, userRepository, localDataSource, remoteDataSource, userRepository2, resumeRepository);
  }

  /**
   * Rejects a null presenter before any provider is used.
   */
  @Override
  public void injectMembers(LocalResumePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected and injectMethods runs before the repositories are set, so
    // anything injectMethods does cannot depend on the repositories or the resume repository yet.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // Each repository and data source goes through a BaseMembersInjector helper, in the same order
    // the providers were passed in.
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
		BaseMembersInjector.injectUserRepository(instance, userRepository);
		BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
		BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
		BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // The resume repository is read once per injection and stored directly in mResumeRepository,
    // after every other dependency is set.
    instance.mResumeRepository = resumeRepository.get();
  }
}
