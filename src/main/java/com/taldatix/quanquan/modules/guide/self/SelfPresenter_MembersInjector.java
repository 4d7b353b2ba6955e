/*
 * Fills the injectable fields of a SelfPresenter from four providers fixed at construction. The
 * injectMembers method first hands over the application and runs
 * BasePresenterInjector.injectMethods. It then assigns the auth repository, the user info
 * repository and the local store, each taken from its provider's get at that moment.
 */
package com.taldatix.quanquan.modules.guide.self;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfPresenter_MembersInjector implements MembersInjector<SelfPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Source of the value assigned to mUserInfoRepository.
   */
  private final Provider<UserInfoRepository> repositoryInterfaceProvider;

  private final Provider<LocalDataSource> localStoreProvider;

  public SelfPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserInfoRepository> repositoryInterfaceProvider,
      Provider<LocalDataSource> localStoreProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert repositoryInterfaceProvider != null;
    this.repositoryInterfaceProvider = repositoryInterfaceProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<SelfPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserInfoRepository> repositoryInterfaceProvider,
      Provider<LocalDataSource> localStoreProvider) {
    return new SelfPresenter_MembersInjector(
        applicationProvider, repositoryProvider, repositoryInterfaceProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(SelfPresenter instance) {
    // A null instance stops here with a NullPointerException, so no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application step and injectMethods run before the field assignments below. Every call to
    // injectMembers calls get on each provider again, so the fields hold whatever those providers
    // return at that time.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    instance.mAuthRepository = repositoryProvider.get();
    instance.mUserInfoRepository = repositoryInterfaceProvider.get();
    // mUserInfoBeanGreenDao receives the LocalDataSource; the component passes the same provider
    // to the UserInfoRepository injector.
    instance.mUserInfoBeanGreenDao = localStoreProvider.get();
  }
}
