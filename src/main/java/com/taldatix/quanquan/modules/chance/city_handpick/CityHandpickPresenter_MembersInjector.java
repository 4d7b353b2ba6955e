/*
 * Completes a constructed CityHandpickPresenter. BasePresenterInjector's injectApplication and
 * injectMethods run first, then the repository field is filled from its provider.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityHandpickPresenter_MembersInjector implements MembersInjector<CityHandpickPresenter> {
  private final Provider<Application> application;

  private final Provider<SpecialRepository> repository;

  public CityHandpickPresenter_MembersInjector(
          Provider<Application> application, Provider<SpecialRepository> repository) {
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
  }

  public static MembersInjector<CityHandpickPresenter> create(
          Provider<Application> application, Provider<SpecialRepository> repository) {
    return new CityHandpickPresenter_MembersInjector(application, repository);
  }

  @Override
  public void injectMembers(CityHandpickPresenter instance) {
    // Rejects a null presenter before any provider is asked, so no repository is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // Calls get() anew for each injection, so whether instances are shared depends on the provider
    // handed to create.
    instance.repository = repository.get();
  }

  public static void injectRepository(
          CityHandpickPresenter instance, Provider<SpecialRepository> repositoryProvider) {
    // Sets only the repository, skipping the null check and the BasePresenterInjector steps that
    // injectMembers performs.
    instance.repository = repositoryProvider.get();
  }
}
