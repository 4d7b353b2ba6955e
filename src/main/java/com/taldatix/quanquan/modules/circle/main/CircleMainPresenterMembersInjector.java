/*
 * Fills the injectable fields of an already constructed CircleMainPresenter from eleven providers
 * held since construction. injectMembers delegates to injectFields. That method hands the
 * application to BasePresenterInjector and calls its injectMethods step. It then passes five
 * shared sources to BaseMembersInjector and finally assigns the five circle-specific fields
 * directly. Each field receives whatever its provider returns at injection time, so the providers'
 * Dagger scoping decides whether presenters share instances. The static inject helpers each set
 * one circle field on their own.
 */
package com.taldatix.quanquan.modules.circle.main;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.LocalCacheSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMainPresenterMembersInjector implements MembersInjector<CircleMainPresenter> {
  /**
   * The application provider is passed to BasePresenterInjector instead of being read here.
   */
  private final Provider<Application> application;

  /**
   * This provider and the next four feed base presenter fields through BaseMembersInjector.
   */
  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  /**
   * This provider and the four after it are read straight into CircleMainPresenter's own fields in
   * injectFields.
   */
  private final Provider<AccountRemoteSource> accountRemoteSource;

  private final Provider<CertificationLocalSource> certificationLocalSource;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<LocalCacheSource> localCacheSource;

  private final Provider<BaseCircleRepository> baseCircleRepository;

  /**
   * Only stores the providers. No provider is called until injectFields runs.
   */
  public CircleMainPresenterMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<AccountRemoteSource> accountRemoteSource,
      Provider<CertificationLocalSource> certificationLocalSource,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<LocalCacheSource> localCacheSource,
      Provider<BaseCircleRepository> baseCircleRepository) {  
    // Assert statements run only when the JVM has assertions enabled. Otherwise these lines just
    // store each provider.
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
    assert accountRemoteSource != null;
    this.accountRemoteSource = accountRemoteSource;
    assert certificationLocalSource != null;
    this.certificationLocalSource = certificationLocalSource;
    assert userInfoRepository != null;
    this.userInfoRepository = userInfoRepository;
    assert localCacheSource != null;
    this.localCacheSource = localCacheSource;
    assert baseCircleRepository != null;
    this.baseCircleRepository = baseCircleRepository;
  }

  /**
   * Static factory that forwards the eleven providers, in the constructor's order, to a new
   * injector.
   */
  public static MembersInjector<CircleMainPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<AccountRemoteSource> accountRemoteSource,
      Provider<CertificationLocalSource> certificationLocalSource,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<LocalCacheSource> localCacheSource,
      Provider<BaseCircleRepository> baseCircleRepository) {  
    return new CircleMainPresenterMembersInjector(
        application, dataRepository, userRepository, localDataSource, remoteDataSource, userRepository2, accountRemoteSource, certificationLocalSource, userInfoRepository, localCacheSource, baseCircleRepository);
  }

  @Override
  public void injectMembers(CircleMainPresenter instance) {  
    // Meets the MembersInjector contract by running the full injectFields sequence.
    injectFields(instance);
  }

  /** Injects the base presenter members first, then the fields declared by the circle presenter. */
  public void injectFields(CircleMainPresenter instance) {
    // Rejects null before any provider is invoked, so a null call has no side effects on the
    // providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods runs. Moving injectMethods above this line would
    // call it on a presenter whose application is not yet injected.
    BasePresenterInjector.injectApplication(
        instance, application);
    // injectMethods receives only the presenter, with no provider. It runs between the application
    // step and the repository steps.
    BasePresenterInjector.injectMethods(instance);
    // Each BaseMembersInjector call is handed the presenter and the provider for one base field.
    // All five run before any circle-specific field is set.
    BaseMembersInjector.injectDataRepository(
        instance, dataRepository);
    BaseMembersInjector.injectUserRepository(
        instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(
        instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(
        instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(
        instance, userRepository2);
    // Circle-specific fields are assigned directly, so each of these get() calls runs once per
    // injected presenter.
    instance.accountRemoteSource = accountRemoteSource.get();
    instance.certificationLocalSource = certificationLocalSource.get();
    instance.userInfoRepository = userInfoRepository.get();
    instance.localCacheSource = localCacheSource.get();
    // This assignment comes last. If any earlier provider throws, the fields after the failing one
    // stay unset.
    instance.baseCircleRepository = baseCircleRepository.get();
  }

  /**
   * Sets only accountRemoteSource. There is no null check here, so a null instance raises
   * NullPointerException on the assignment.
   */
  public static void injectAccountRemoteSource(CircleMainPresenter instance, Provider<AccountRemoteSource> accountRemoteSource) {
    instance.accountRemoteSource = accountRemoteSource.get();
  }

  /**
   * Like the other single-field helpers, reads the provider once and overwrites whatever the field
   * held.
   */
  public static void injectCertificationLocalSource(CircleMainPresenter instance, Provider<CertificationLocalSource> certificationLocalSource) {
    instance.certificationLocalSource = certificationLocalSource.get();
  }

  public static void injectUserInfoRepository(CircleMainPresenter instance, Provider<UserInfoRepository> userInfoRepository) {
    instance.userInfoRepository = userInfoRepository.get();
  }

  public static void injectLocalCacheSource(CircleMainPresenter instance, Provider<LocalCacheSource> localCacheSource) {
    instance.localCacheSource = localCacheSource.get();
  }

  public static void injectBaseCircleRepository(CircleMainPresenter instance, Provider<BaseCircleRepository> baseCircleRepository) {
    instance.baseCircleRepository = baseCircleRepository.get();
  }
}
