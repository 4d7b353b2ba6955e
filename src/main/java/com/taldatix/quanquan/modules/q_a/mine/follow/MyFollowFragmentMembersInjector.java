/*
 * Fills the injectable members of a MyFollowPresenter once it exists, holding six providers and
 * passing each one on rather than a value read from it. injectMembers first rejects a null target,
 * then sets the application through BasePresenterInjector, runs injectMethods, and finally gives
 * the repository and data-source providers to BaseMembersInjector one at a time.
 * MyFollowPresenterFactory takes a MembersInjector<MyFollowPresenter> of this kind and applies it
 * right after it constructs each presenter. So constructor arguments are always in place before
 * any of these members.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowFragmentMembersInjector implements MembersInjector<MyFollowPresenter> {
  /**
   * Each field keeps the Provider object itself. The helpers below receive the provider rather
   * than an instance, so whether a fresh or shared object results depends on what was passed in.
   */
  private final Provider<Application> application;

  private final Provider<DataRepository> repository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  public MyFollowFragmentMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2) {  
    // These checks run only when the JVM has assertions enabled. With assertions off, a null
    // provider is stored here without complaint.
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
  }

  @Override
  public void injectMembers(MyFollowPresenter instance) {  
    // A null target is rejected before any provider or helper is touched, so a failed call leaves
    // nothing half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: injectMethods runs after the application field is set and before any repository
    // field is set. Setup therefore has the application but none of the repositories.
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, application);
    
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    
    // The five repository and data-source providers are handed over after injectMethods, in the
    // same order as the constructor's parameters.
    com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, repository);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, userRepository);
    com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, userRepository2);
  }

  /**
   * Static entry point for wiring code. It takes the same six providers in the same order as the
   * constructor and returns a new injector on each call.
   */
  public static MembersInjector<MyFollowPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2) {  
    return new MyFollowFragmentMembersInjector(application, repository, userRepository, localDataSource, remoteDataSource, userRepository2);
  }
}
