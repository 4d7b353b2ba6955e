/*
 * Performs field and method injection on a CircleDetailPresenter after it has been constructed.
 * injectMembers first sets the application and runs the base presenter's injected methods through
 * BasePresenterInjector. It then fills five repository and data-source members through
 * BaseMembersInjector, and finally sets this class's own dynamicRepository and reportRepository
 * through the two static helpers. The eight providers are stored once at construction, and each
 * injectMembers call pulls one value from each.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailPresenter_MembersInjector implements MembersInjector<CircleDetailPresenter> {
  /**
   * There is one provider per injected member, and injectMembers reads each exactly once per call.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
  private final Provider<ReportRepository> reportRepositoryProvider;

  public CircleDetailPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ReportRepository> reportRepositoryProvider) {  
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
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    assert reportRepositoryProvider != null;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  public static MembersInjector<CircleDetailPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ReportRepository> reportRepositoryProvider) {  
    return new CircleDetailPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, dynamicRepositoryProvider, reportRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleDetailPresenter instance) {  
    // Null is rejected explicitly here; the two static helpers below have no such check and would
    // fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected before injectMethods, so those methods run with it already set.
    // The repository and data-source members below have not yet been injected by this class at
    // that point.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Members declared on the shared base types go through BaseMembersInjector helpers, so this
    // class holds only their providers.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // This class's own two fields are set last, after every base-type member.
    injectDynamicRepository(instance, this.dynamicRepositoryProvider);
    injectReportRepository(instance, this.reportRepositoryProvider);
  }

  /**
   * This is static, so the same assignment can be reused with any provider. It does not check
   * instance for null.
   */
  public static void injectDynamicRepository(CircleDetailPresenter instance, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  public static void injectReportRepository(CircleDetailPresenter instance, Provider<ReportRepository> reportRepositoryProvider) {
    instance.reportRepository = reportRepositoryProvider.get();
  }
}
