/*
 * Completes a FindSomeOneListPresenter after it is constructed: the application, the shared
 * repositories and data sources held by its base classes, and its own user-info repository each
 * come from a provider given at creation. The presenter factory passes each new presenter to
 * injectMembers, so all of these fields are unset until that call returns.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FindSomeOneListPresenter's inherited dependencies and its own repository field.
 */
public final class FindSomeOneListPresenter_MembersInjector implements MembersInjector<FindSomeOneListPresenter> {
  /**
   * One provider per dependency; because the injector holds providers, a single injector can fill
   * any number of presenters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider is stored as is.
   */
  public FindSomeOneListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    // Each field keeps the provider itself, not a value, so nothing is fetched until injectMembers
    // runs.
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
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; every parameter has a different
   * type, so a swapped pair fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<FindSomeOneListPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    return new FindSomeOneListPresenter_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(FindSomeOneListPresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, and the presenter's own repository last.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // Takes the instance alone, with no provider, and runs between setting the application and the
    // data repository.
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Takes the provider's value at injection time and keeps it for this presenter.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only mUserInfoRepository and skips the inherited fields that injectMembers also fills.
   */
  public static void injectMUserInfoRepository(FindSomeOneListPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // There is no null check here, unlike injectMembers; a null instance fails on this assignment
    // with a NullPointerException.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
