/*
 * Fills an AllCircleContainerPresenter's dependencies, whatever the class name suggests.
 * injectMembers works in three stages. First BasePresenterInjector sets the application and runs
 * its method step. Next BaseMembersInjector sets the shared repositories and data sources. Last,
 * the presenter's own fields are assigned directly. Each provider's get is called at injection
 * time, not when this injector is built. The static inject methods each set one field for callers
 * that need only that one.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<AllCircleContainerPresenter> {
  private final Provider<Application> application;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider;
  private final Provider<CertificationLocalSource> certificationLocalSourceProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Stores ten providers. The asserts catch a null one only when assertions are enabled; otherwise
   * the null surfaces as a NullPointerException during injectMembers.
   */
  public CircleFragment_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    assert application != null;
    this.application = application;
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
    assert circleDataSourceFactoryProvider != null;
    this.circleDataSourceFactoryProvider = circleDataSourceFactoryProvider;
    assert certificationLocalSourceProvider != null;
    this.certificationLocalSourceProvider = certificationLocalSourceProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor.
   */
  public static MembersInjector<AllCircleContainerPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new CircleFragment_MembersInjector(
        application,
        repositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        circleDataSourceFactoryProvider,
        certificationLocalSourceProvider,
        userInfoRepositoryProvider,
        baseCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(AllCircleContainerPresenter instance) {
    // Checked before any provider is touched, so nothing is created for a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, so it is already in place when injectMethods runs on the next
    // line.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // These shared fields are set through BaseMembersInjector, each from its own provider.
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // From here the presenter's own fields are written directly, each from one get() call made
    // during this injection.
    instance.mUserRepository2 = userRepository2Provider.get();
    instance.mCircleDataSourceFactory = circleDataSourceFactoryProvider.get();
    instance.mCertificationLocalSource = certificationLocalSourceProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    // The last write, so this method leaves mBaseCircleRepository as whatever
    // baseCircleRepositoryProvider returns at this moment.
    instance.mBaseCircleRepository = baseCircleRepositoryProvider.get();
  }

  /**
   * Sets one field from a fresh get(). A null instance throws NullPointerException on the field
   * write, with no special message.
   */
  public static void injectUserRepository2(
      AllCircleContainerPresenter instance, Provider<UserRepository2> userRepository2Provider) {
    instance.mUserRepository2 = userRepository2Provider.get();
  }

  /**
   * Same pattern for the circle data-source factory, without the rest of injectMembers.
   */
  public static void injectCircleDataSourceFactory(
      AllCircleContainerPresenter instance, Provider<CircleDataSourceFactory> circleDataSourceFactoryProvider) {
    instance.mCircleDataSourceFactory = circleDataSourceFactoryProvider.get();
  }

  /**
   * Same single-field pattern for the certification local source.
   */
  public static void injectCertificationLocalSource(
      AllCircleContainerPresenter instance, Provider<CertificationLocalSource> certificationLocalSourceProvider) {
    instance.mCertificationLocalSource = certificationLocalSourceProvider.get();
  }

  /**
   * Same single-field pattern for the user info repository.
   */
  public static void injectUserInfoRepository(
      AllCircleContainerPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Same single-field pattern for the base circle repository.
   */
  public static void injectBaseCircleRepository(
      AllCircleContainerPresenter instance, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    instance.mBaseCircleRepository = baseCircleRepositoryProvider.get();
  }
}
