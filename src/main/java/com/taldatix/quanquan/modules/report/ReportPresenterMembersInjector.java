/*
 * Fills the dependency fields of a ReportPresenter from eight providers. BasePresenterInjector and
 * BaseMembersInjector helpers set the shared base fields. The two report fields, reportRepository
 * and userInfoRepository, are assigned directly. A caller builds the injector once, through create
 * or the constructor, and then calls injectMembers on each presenter. The static single-field
 * methods set one report field without the rest.
 */
package com.taldatix.quanquan.modules.report;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<Application> application;

  /**
   * injectFields pairs each provider with a helper by its type, not its name: repository goes to
   * injectDataRepository, dataRepository (UserRepository) to injectUserRepository, userRepository
   * (LocalDataSource) to injectLocalDataSource, dataSource (RemoteDataSource) to
   * injectRemoteDataSource, and shareRepository (UserRepository2) to injectUserRepository2.
   */
  private final Provider<DataRepository> repository;

  private final Provider<UserRepository> dataRepository;

  private final Provider<LocalDataSource> userRepository;

  private final Provider<RemoteDataSource> dataSource;

  private final Provider<UserRepository2> shareRepository;

  private final Provider<ReportRepository> reportRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  public ReportPresenterMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> dataRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> dataSource,
      Provider<UserRepository2> shareRepository,
      Provider<ReportRepository> reportRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    // A plain assert checks only when the JVM runs with assertions enabled. Without them a null
    // provider is stored and fails with a NullPointerException only when injectFields first uses
    // it.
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
    assert reportRepository != null;
    this.reportRepository = reportRepository;
    assert userInfoRepository != null;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // injectMembers is the MembersInjector entry point and only forwards, so it has the same null
    // check and injection order as injectFields.
    injectFields(instance);
  }

  /**
   * Every parameter has a different Provider type, so passing arguments in the wrong order fails
   * to compile instead of mis-wiring a field.
   */
  public static MembersInjector<ReportPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> dataRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> dataSource,
      Provider<UserRepository2> shareRepository,
      Provider<ReportRepository> reportRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new ReportPresenterMembersInjector(
        application, 
        repository, 
        dataRepository, 
        userRepository, 
        dataSource, 
        shareRepository, 
        reportRepository, 
        userInfoRepository);
  }

  public void injectFields(ReportPresenter instance) {
    // The check runs before any provider is asked for a value, so a null instance fails with this
    // message and leaves no half-injected state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is the Application, then injectMethods, then the five base repositories, then the
    // two report fields. injectMethods therefore runs before any of these providers is asked for a
    // repository.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repository);
    BaseMembersInjector.injectUserRepository(instance, dataRepository);
    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
    BaseMembersInjector.injectRemoteDataSource(instance, dataSource);
    BaseMembersInjector.injectUserRepository2(instance, shareRepository);
    // get() is called on every injection, so whether two presenters share a ReportRepository or a
    // UserInfoRepository depends only on the provider passed in.
    instance.reportRepository = reportRepository.get();
    instance.userInfoRepository = userInfoRepository.get();
  }

  /**
   * Sets only reportRepository and has no null check. For a field assignment Java evaluates the
   * right side first, so on a null instance the provider is still called before the
   * NullPointerException.
   */
  public static void injectReportRepository(ReportPresenter instance,
      Provider<ReportRepository> reportRepositoryProvider) {
    instance.reportRepository = reportRepositoryProvider.get();
  }

  /**
   * Same as injectReportRepository, but for userInfoRepository: the provider runs first, and a
   * null instance then throws a plain NullPointerException.
   */
  public static void injectUserInfoRepository(ReportPresenter instance,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
