/*
 * Fills a SignInPresenter's dependencies: the Application and method injection through
 * BasePresenterInjector, then the two repository fields directly.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<JobNTRepository> jobNTRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SignInPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<JobNTRepository> jobNTRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobNTRepositoryProvider != null;
    this.jobNTRepositoryProvider = jobNTRepositoryProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<Application> applicationProvider,
      Provider<JobNTRepository> jobNTRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignInPresenter_MembersInjector(applicationProvider, jobNTRepositoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // A null presenter fails here with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is injected before injectMethods runs, and the repository fields are set
    // last.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // get() is called once per injection, so each injected presenter receives the instances these
    // providers return at that moment.
    instance.mJobNTRepository = jobNTRepositoryProvider.get();
    instance.mAuthRepository = dataRepositoryProvider.get();
  }
}
