/*
 * Completes a MyCodePresenter after construction. Dagger passes eight providers, and injectMembers
 * pulls one value from each and stores it on the instance. The base helpers set the fields the
 * presenter inherits. The last two steps write its own package-private fields directly, which is
 * why this class must sit in the presenter's package. Every injection calls get again on each
 * provider, so whether values are shared depends on the bindings.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields, the user repository and the share policy of a MyCodePresenter.
 */
public final class MyCodePresenter_MembersInjector implements MembersInjector<MyCodePresenter> {
  /**
   * One provider per injected field, kept for the injector's life and asked again on each
   * injectMembers call.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<SharePolicy> sharePolicyProvider;

  /**
   * Argument order must match create and its caller. The asserts check only when assertions are
   * enabled.
   */
  public MyCodePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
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
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  /**
   * Only forwards to the constructor and keeps no state of its own.
   */
  public static MembersInjector<MyCodePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new MyCodePresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        userInfoRepositoryProvider,
        sharePolicyProvider);
  }

  @Override
  public void injectMembers(MyCodePresenter instance) {
    // A null presenter throws here, before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application first, then the link to the view, then the repositories.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Each helper takes the instance and one provider and sets one inherited field from it.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // These are the fields getUserInfo and shareUserCode use, so both must be set before either
    // method runs, or those methods meet null.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    // shareUserCode later casts this policy to the concrete policy class, so the binding must
    // supply that class.
    instance.sharePolicy = sharePolicyProvider.get();
  }
}
