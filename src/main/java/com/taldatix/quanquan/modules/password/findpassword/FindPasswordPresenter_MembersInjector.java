/*
 * Fills a FindPasswordPresenter after construction in a fixed order. The Application goes in first
 * through BasePresenterInjector, then BasePresenterInjector's method step runs, then the two
 * repository fields are set from their providers. The component supplies the three providers, and
 * FindPasswordPresenter_Factory calls injectMembers right after creating each presenter. The
 * static helpers set one repository field alone, without the other steps.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordPresenter_MembersInjector implements MembersInjector<FindPasswordPresenter> {
  private final Provider<SharedRepository> sharedRepository;

  private final Provider<DataRepository> dataRepository;

  private final Provider<Application> application;

  public FindPasswordPresenter_MembersInjector(
      Provider<Application> application,
      Provider<SharedRepository> sharedRepository,
      Provider<DataRepository> dataRepository) {
    // These asserts only check when JVM assertions are enabled; otherwise a null provider is
    // stored and fails on its first get().
    assert application != null;
    this.application = application;
    assert sharedRepository != null;
    this.sharedRepository = sharedRepository;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
  }

  public static MembersInjector<FindPasswordPresenter> create(
      Provider<Application> application,
      Provider<SharedRepository> sharedRepository,
      Provider<DataRepository> dataRepository) {
    return new FindPasswordPresenter_MembersInjector(
        application, sharedRepository, dataRepository);
  }

  @Override
  public void injectMembers(FindPasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BasePresenterInjector.injectApplication(instance, application);

      // Runs before the repository fields are assigned, so at that point this injector has not yet
      // set sharedRepository or dataRepository.
      BasePresenterInjector.injectMethods(instance);
      // Each field receives whatever its provider returns at injection time; later values from the
      // provider don't reach an already injected presenter.
      instance.sharedRepository = sharedRepository.get();
      instance.dataRepository = dataRepository.get();
    }
  }

  public static void injectSharedRepository(
      FindPasswordPresenter instance, Provider<SharedRepository> sharedRepositoryProvider) {
    instance.sharedRepository = sharedRepositoryProvider.get();
  }

  public static void injectDataRepository(
      FindPasswordPresenter instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
