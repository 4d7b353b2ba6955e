/*
 * Fills a freshly constructed MyPositionPresenter with its dependencies. Fields inherited from
 * base classes are set through static helpers of BasePresenterInjector and BaseMembersInjector,
 * while the presenter's own two fields are assigned directly. The component builds one instance of
 * this injector with eight providers, and the presenter factory runs it after every construction.
 * The two static helpers set a single field from a provider without building the whole injector.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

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

public final class MyPositionPresenterMembersInjector implements MembersInjector<MyPositionPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<SpecialRepository> specialRepositoryProvider;

  private final Provider<JobNTRepository> jobNTRepositoryProvider;

  /**
   * Each assert rejects a null provider only when assertions are enabled; otherwise a null is
   * stored as is.
   */
  public MyPositionPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<SpecialRepository> specialRepositoryProvider,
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
    assert specialRepositoryProvider != null;
    this.specialRepositoryProvider = specialRepositoryProvider;
    assert jobNTRepositoryProvider != null;
    this.jobNTRepositoryProvider = jobNTRepositoryProvider;
  }

  /**
   * Static form of the constructor, used by the component.
   */
  public static MembersInjector<MyPositionPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<SpecialRepository> specialRepositoryProvider,
      Provider<JobNTRepository> jobNTRepositoryProvider) {
      return new MyPositionPresenterMembersInjector(
          applicationProvider,
          dataRepositoryProvider,
          userRepositoryProvider,
          localDataSourceProvider,
          remoteDataSourceProvider,
          userRepository2Provider,
          specialRepositoryProvider,
          jobNTRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPositionPresenter instance) {
    // A null presenter is rejected before any provider is called, so no provider is asked for a
    // value that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set in this order: the Application, then the shared repositories
    // and data sources; the root view comes last. Each provider is called once per injection, so the
    // presenter gets fresh instances because the providers are not scoped.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // These are the two @Inject fields declared on MyPositionPresenter itself.
    instance.specialRepository = specialRepositoryProvider.get();
    // Direct assignment works because both fields have package access and this class is in the
    // presenter's package.
    instance.jobNTRepository = jobNTRepositoryProvider.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  /**
   * Sets only specialRepository, from one get call, and leaves the other fields as they are.
   */
  public static void injectSpecialRepository(
      MyPositionPresenter instance, Provider<SpecialRepository> specialRepositoryProvider) {
    instance.specialRepository = specialRepositoryProvider.get();
  }

  /**
   * Same as injectSpecialRepository, but for jobNTRepository.
   */
  public static void injectJobNTRepository(
      MyPositionPresenter instance, Provider<JobNTRepository> jobNTRepositoryProvider) {
    instance.jobNTRepository = jobNTRepositoryProvider.get();
  }
}
