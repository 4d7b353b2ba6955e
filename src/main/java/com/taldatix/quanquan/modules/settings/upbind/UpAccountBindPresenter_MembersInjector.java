/*
 * Performs field injection on an already constructed UpAccountBindPresenter. It first runs the
 * base presenter's application and method injection through BasePresenterInjector, then sets the
 * three repository fields. Each field is taken from its provider on every call, so injecting twice
 * asks the providers twice. Because this runs after construction, the presenter's constructor sees
 * none of these fields set.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpAccountBindPresenter_MembersInjector implements MembersInjector<UpAccountBindPresenter> {
  private final Provider<Application> application;

  private final Provider<VerifyCodeRepository> verifyCodeRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<LocalDataSource> localDataSource;

  public UpAccountBindPresenter_MembersInjector(
      Provider<Application> application,
      Provider<VerifyCodeRepository> verifyCodeRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<LocalDataSource> localDataSource) {
    assert application != null;
    this.application = application;
    assert verifyCodeRepository != null;
    this.verifyCodeRepository = verifyCodeRepository;
    assert userInfoRepository != null;
    this.userInfoRepository = userInfoRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
  }

  public static MembersInjector<UpAccountBindPresenter> create(
      Provider<Application> application,
      Provider<VerifyCodeRepository> verifyCodeRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<LocalDataSource> localDataSource) {
    return new UpAccountBindPresenter_MembersInjector(application, verifyCodeRepository, userInfoRepository, localDataSource);
  }

  @Override
  public void injectMembers(UpAccountBindPresenter instance) {
    // A null presenter fails here with a clear message instead of deeper inside the injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is handled first, so its fields are in place before the subclass fields are
    // set.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // The presenter's fields are package-private, which is why this class sits in the same package
    // and assigns them directly.
    instance.mVerifyCodeRepository = verifyCodeRepository.get();
    instance.mUserInfoRepository = userInfoRepository.get();
    instance.mLocalDataSource = localDataSource.get();
  }
}
