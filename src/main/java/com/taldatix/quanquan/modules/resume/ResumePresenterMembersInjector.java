/*
 * Fills a ResumePresenter's fields from seven providers, in the same sequence every time. The
 * Application goes in through BasePresenterInjector, which also runs injectMethods. Five base
 * fields go through BaseMembersInjector helpers, each chosen by the provider's type.
 * resumeRepository is assigned last, directly. The injector is built once through create and then
 * applied to each presenter, for example by ResumePresenterFactory right after construction.
 */
package com.taldatix.quanquan.modules.resume;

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

/**
 * Injects a ResumePresenter. It follows the same layout as the report injector, but its last field
 * is ResumeRepository; the base field names are shifted against their types.
 */
public final class ResumePresenterMembersInjector implements MembersInjector<ResumePresenter> {
  private final Provider<Application> application;

  /**
   * By type: repository feeds injectDataRepository, dataRepository feeds injectUserRepository,
   * userRepository feeds injectLocalDataSource, dataSource feeds injectRemoteDataSource and
   * shareRepository feeds injectUserRepository2.
   */
  private final Provider<DataRepository> repository;

  private final Provider<UserRepository> dataRepository;

  private final Provider<LocalDataSource> userRepository;

  private final Provider<RemoteDataSource> dataSource;

  private final Provider<UserRepository2> shareRepository;

  private final Provider<ResumeRepository> resumeRepository;

  public ResumePresenterMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> dataRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> dataSource,
      Provider<UserRepository2> shareRepository,
      Provider<ResumeRepository> resumeRepository) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException during injectFields.
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert shareRepository != null;
    this.shareRepository = shareRepository;
    assert resumeRepository != null;
    this.resumeRepository = resumeRepository;
  }

  @Override
  public void injectMembers(ResumePresenter instance) {
    // Forwards to injectFields, so both entry points share one null check and one order.
    injectFields(instance);
  }

  /**
   * The seven Provider types all differ, so mixing up the argument order is a compile error, not a
   * silent mis-wiring.
   */
  public static MembersInjector<ResumePresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> dataRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> dataSource,
      Provider<UserRepository2> shareRepository,
      Provider<ResumeRepository> resumeRepository) {
    return new ResumePresenterMembersInjector(
        application, 
        repository, 
        dataRepository, 
        userRepository, 
        dataSource, 
        shareRepository, 
        resumeRepository);
  }

  public void injectFields(ResumePresenter instance) {
    // Fails before any provider is called, so a null instance never causes a repository to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is set first and injectMethods runs next, before any repository provider is
    // asked for a value. New fields should go after the base ones to keep that order.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repository);
    BaseMembersInjector.injectUserRepository(instance, dataRepository);
    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
    BaseMembersInjector.injectRemoteDataSource(instance, dataSource);
    BaseMembersInjector.injectUserRepository2(instance, shareRepository);
    // A new ResumeRepository is requested for each presenter, because ResumeRepositoryFactory
    // shows no scoping.
    instance.resumeRepository = resumeRepository.get();
  }
}
