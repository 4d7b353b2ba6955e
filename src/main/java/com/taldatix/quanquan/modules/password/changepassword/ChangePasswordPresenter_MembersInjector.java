/*
 * Fills a presenter's fields after it is built: first the application, then the base presenter's
 * methods, the data repository, and last the shared repository. Each provider is read at injection
 * time, not when the injector is made, so a later injection can get other instances if the
 * providers hand out new ones. ChangePasswordPresenter_Factory calls it right after the
 * constructor.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<SharedRepository> sharedRepository;

  public ChangePasswordPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<SharedRepository> sharedRepository) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert sharedRepository != null;
    this.sharedRepository = sharedRepository;
  }

  /**
   * Keeps the providers without reading them.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<SharedRepository> sharedRepository) {
    return new ChangePasswordPresenter_MembersInjector(application, dataRepository, sharedRepository);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Fails at once on a null presenter, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Comes first so the application is set before the later steps run.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    // Last step; mSharedRepository is null until here, so the presenter must not send a request
    // before injection finishes.
    instance.mSharedRepository = sharedRepository.get();
  }
}
