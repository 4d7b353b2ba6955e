/*
 * Fills the certification presenter's injectable fields from providers. injectMembers works in a
 * fixed order: first the application and the injected methods of the common base presenter, then
 * the five repositories and data sources of the app's base presenter, and last the two fields
 * declared on the certification presenter itself. Each of the two static inject methods sets one
 * of those fields on its own.
 */
package com.taldatix.quanquan.modules.certification.send;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCertificationPresenter_MembersInjector
    implements MembersInjector<SendCertificationPresenter> {
  /**
   * Providers are stored unresolved and are asked for values only inside injectMembers or the
   * static inject methods.
   */
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> settingRepository;
  private final Provider<LocalDataSource> userRepository;
  private final Provider<RemoteDataSource> cacheRepository;
  private final Provider<UserRepository2> jobRepository;
  private final Provider<CertificationLocalSource> certificationLocalProvider;
  private final Provider<UserInfoRepository> certificationRemoteProvider;

  /**
   * Every provider must be non-null; these checks are Java assertions, so they run only when
   * assertions are enabled.
   */
  public SendCertificationPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> settingRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> cacheRepository,
      Provider<UserRepository2> jobRepository,
      Provider<CertificationLocalSource> certificationLocalProvider,
      Provider<UserInfoRepository> certificationRemoteProvider) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert settingRepository != null;
    this.settingRepository = settingRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert cacheRepository != null;
    this.cacheRepository = cacheRepository;
    assert jobRepository != null;
    this.jobRepository = jobRepository;
    assert certificationLocalProvider != null;
    this.certificationLocalProvider = certificationLocalProvider;
    assert certificationRemoteProvider != null;
    this.certificationRemoteProvider = certificationRemoteProvider;
  }

  public static MembersInjector<SendCertificationPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> settingRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> cacheRepository,
      Provider<UserRepository2> jobRepository,
      Provider<CertificationLocalSource> certificationLocalProvider,
      Provider<UserInfoRepository> certificationRemoteProvider) {
    return new SendCertificationPresenter_MembersInjector(
        application,
        dataRepository,
        settingRepository,
        userRepository,
        cacheRepository,
        jobRepository,
        certificationLocalProvider,
        certificationRemoteProvider);
  }

  @Override
  public void injectMembers(SendCertificationPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass fields below, going down the class hierarchy
    // from the top.
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, application);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, settingRepository);
    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
    BaseMembersInjector.injectRemoteDataSource(instance, cacheRepository);
    BaseMembersInjector.injectUserRepository2(instance, jobRepository);
    // These two fields are assigned directly because they have package access in the presenter,
    // which lives in this package.
    instance.certificationLocal = certificationLocalProvider.get();
    instance.certificationRemote = certificationRemoteProvider.get();
  }

  /**
   * Sets only the local certification source and leaves the other fields untouched.
   */
  public static void injectCertificationLocal(
      SendCertificationPresenter instance,
      Provider<CertificationLocalSource> certificationLocalProvider) {
    instance.certificationLocal = certificationLocalProvider.get();
  }

  /**
   * Sets only the remote repository and leaves the other fields untouched.
   */
  public static void injectCertificationRemote(
      SendCertificationPresenter instance,
      Provider<UserInfoRepository> certificationRemoteProvider) {
    instance.certificationRemote = certificationRemoteProvider.get();
  }
}
