/*
 * Fills the fields of an InitPasswordPresenter that already exists, using seven providers.
 * injectMembers first runs the shared presenter and base-member helpers with the application,
 * repository and data-source providers. It then sets the presenter's own mSharedRepository and
 * mDataRepository by calling get() on their providers. The two static helpers each set only one of
 * those fields.
 */
package com.taldatix.quanquan.modules.settings.init_password;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are kept, not resolved. Values are fetched with get() only inside injectMembers,
 * so each injection asks every provider again.
 */
public final class InitPasswordPresenter_MembersInjector
    implements MembersInjector<InitPasswordPresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  private final Provider<SharedRepository> sharedRepository;

  public InitPasswordPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SharedRepository> sharedRepository) {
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
    assert sharedRepository != null;
    this.sharedRepository = sharedRepository;
  }

  public static MembersInjector<InitPasswordPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SharedRepository> sharedRepository) {
    return new InitPasswordPresenter_MembersInjector(
        application, dataRepository, userRepository, localDataSource, remoteDataSource, userRepository2, sharedRepository);
  }

  @Override
  public void injectMembers(InitPasswordPresenter instance) {
    // A null target throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base steps run in a fixed order: the application first, then injectMethods, then the
    // repositories and data sources. This means injectMethods runs before those later fields are
    // set.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // These two fields are set last, after the base-class steps. dataRepository was also passed to
    // BaseMembersInjector above, so one injection uses that provider twice.
    instance.mSharedRepository = sharedRepository.get();
    instance.mDataRepository = dataRepository.get();
  }

  /**
   * Sets only mSharedRepository and has no null check, so a null instance throws on the field
   * write.
   */
  public static void injectSharedRepository(InitPasswordPresenter instance, Provider<SharedRepository> sharedRepositoryProvider) {
    instance.mSharedRepository = sharedRepositoryProvider.get();
  }

  public static void injectDataRepository(InitPasswordPresenter instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.mDataRepository = dataRepositoryProvider.get();
  }
}
