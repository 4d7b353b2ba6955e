/*
 * Fills every injected field of a MinePresenter that has already been constructed, using eight
 * providers. The application goes through BasePresenterInjector, five base sources and
 * repositories go through BaseMembersInjector, and the two presenter fields are assigned directly.
 * MinePresenter_Factory.get calls injectMembers only after the constructor has returned. Each call
 * hands the providers over again, so two presenters share an instance only if that provider does.
 */
package com.taldatix.quanquan.modules.home.mine;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields of a MinePresenter, then its job and feed repositories.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  /**
   * There is one provider per injected field. The generic types all differ, so passing them out of
   * order does not compile.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<JobNTRepository> jobNTRepositoryProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MinePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> jobNTRepositoryProvider,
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
    assert jobNTRepositoryProvider != null;
    this.jobNTRepositoryProvider = jobNTRepositoryProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  /**
   * Wraps the constructor so a component can wire this injector with the same eight providers in
   * the same order.
   */
  public static MembersInjector<MinePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<JobNTRepository> jobNTRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new MinePresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        jobNTRepositoryProvider,
        baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // A null presenter fails at once with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application first, then the link to the view, then the repositories.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // This call takes only the instance. Whatever it sets up can rely on the application field
    // written just before, but on none of the repositories below.
    BasePresenterInjector.injectMethods(instance);
    // Each helper receives the provider itself, not an instance, so BaseMembersInjector decides
    // when get() is called.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // The two MinePresenter fields are package-visible, so this class in the same package assigns
    // them directly. Afterwards neither is null unless its provider returned null.
    instance.jobNTRepository = jobNTRepositoryProvider.get();
    instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
  }
}
