/*
 * Dagger members injector for the joined-circle list presenter. It runs after the presenter has
 * been constructed and fills its inherited fields from six providers stored at creation. The
 * application goes in first, then the base presenter's injected methods run, then the shared
 * repositories and data sources are set through BaseMembersInjector. create is the static entry a
 * component uses, and it only forwards to the constructor.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields: base presenter members, then the shared repositories; its
 * circle sources come through the constructor.
 */
public final class JoinedCircleListPresenter_MembersInjector implements MembersInjector<JoinedCircleListPresenter> {
  /**
   * One provider per injected member. None is called until injectMembers runs, so values are
   * fetched on each injection, not when the injector is built.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;

  /**
   * The asserts reject null providers only when assertions are enabled. Without them a null
   * provider is stored as it is.
   */
  public JoinedCircleListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider) {  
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
  }

  /**
   * Takes the providers in the same order as the constructor and adds no checks of its own.
   */
  public static MembersInjector<JoinedCircleListPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider) {  
    return new JoinedCircleListPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider);
  }

  @Override
  public void injectMembers(JoinedCircleListPresenter instance) {  
    // A null presenter fails here, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // Runs the base presenter's injected methods right after the application is set, before any
    // repository fields are assigned.
    BasePresenterInjector.injectMethods(instance);
    // Each call passes the presenter and one provider to BaseMembersInjector, and the order of
    // these calls is the order the fields are filled.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
  }
}
