/*
 * Completes an InfoListPresenter once it is constructed. The application and five data sources are
 * set one by one through static helper methods, each reading its provider once. injectMethods runs
 * last. InfoListPresenter_Factory.get calls injectMembers on every new presenter, so each
 * presenter gets a fresh read of every provider.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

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
 * Fills the presenter's base repositories after it is constructed; the view gets its presenter last.
 */
public final class InfoListPresenter_MembersInjector implements MembersInjector<InfoListPresenter> {
  /**
   * One provider per base field, read once in every injectMembers call.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;

  public InfoListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
                                           Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider,
                                           Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider) {
    // Stored without null checks; a null provider fails only when injectMembers reaches it.
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepository2Provider = userRepository2Provider;
  }

  public static MembersInjector<InfoListPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
                                                          Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider,
                                                          Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider) {
    // Only forwards to the constructor, with the arguments in the same order.
    return new InfoListPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider,
            localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider);
  }

  @Override
  public void injectMembers(InfoListPresenter instance) {
    // Checked before any helper runs, so a null presenter fails with this message rather than
    // inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, then the repositories, each from its own provider.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Runs after every field above is set, so whatever it reaches on the presenter finds them
    // filled.
    BasePresenterInjector.injectMethods(instance);
  }
}
