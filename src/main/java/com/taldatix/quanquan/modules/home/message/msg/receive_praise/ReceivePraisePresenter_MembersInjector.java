/*
 * Fills a newly built ReceivePraisePresenter with what it needs after construction. The seven
 * providers are taken in a fixed order and stored. injectMembers then sets the Application, runs
 * BasePresenterInjector.injectMethods, sets five repositories and data sources through
 * BaseMembersInjector, and finally assigns the presenter's own repository field.
 * ReceivePraisePresenterFactory calls it right after constructing each presenter.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivePraisePresenter_MembersInjector
    implements MembersInjector<ReceivePraisePresenter> {
  /**
   * Each field holds one provider that is asked again on every injectMembers call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ReceivePraisePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    // Asserts run only with JVM assertions enabled; otherwise a null provider is stored as is.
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
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  /**
   * Static entry point used by ReceivePraiseComponentImpl; it passes its parameters to the
   * constructor in the same order.
   */
  public static MembersInjector<ReceivePraisePresenter> create(
       Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ReceivePraisePresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ReceivePraisePresenter instance) {
    if (instance == null) {
      // Rejects a null presenter before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, applicationProvider);

    BasePresenterInjector.injectMethods(instance);

    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);

    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);

    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);

    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);

    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);


    // Assigned directly because repository is a package-private field of the presenter; this is
    // the BaseDynamicRepository that requestNetData reads from.
    instance.repository = baseDynamicRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, leaving the Application and the other repositories untouched.
   */
  public static void injectRepository(
      ReceivePraisePresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
