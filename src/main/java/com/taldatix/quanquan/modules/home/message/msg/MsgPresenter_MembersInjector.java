/*
 * Dagger members injector that fills a MsgPresenter's fields after construction. It holds seven
 * providers: five feed the fields shared by every presenter through BasePresenterInjector and
 * BaseMembersInjector, and the last fills the presenter's own repository field.
 * MsgPresenter_Factory calls injectMembers right after it creates the presenter, so all these
 * fields are set before the presenter is handed out.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MsgPresenter_MembersInjector implements MembersInjector<MsgPresenter> {
  /**
   * Feeds the Application that BasePresenterInjector.injectApplication sets on the presenter.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  /**
   * The only provider written straight into a MsgPresenter field; the others go through the shared
   * injector helpers.
   */
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Arguments are matched by position and stored as given. The asserts only take effect when the
   * JVM runs with assertions enabled, so without them a null provider fails later, at injection
   * time.
   */
  public MsgPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {  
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
   * Static entry point that the component wiring uses; it adds nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<MsgPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {  
    return new MsgPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MsgPresenter instance) {  
    // Rejects a null presenter before any provider's get is called, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order runs base presenter members first: the application, then injectMethods on the
    // instance, then the five BaseMembersInjector fields, and last the presenter's own repository.
    // Each step asks its provider for a value once per injectMembers call.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Direct field assignment works because repository is package-private and this class is in the
    // same package.
    instance.repository = baseDynamicRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, for callers that need that single member and not the whole
   * inherited set.
   */
  public static void injectRepository(
      MsgPresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {  
    instance.repository = repositoryProvider.get();
  }
}
