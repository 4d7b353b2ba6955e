/*
 * Fills the injected fields of a PositionResultPresenter after construction.
 * BasePresenterInjector's injectApplication and injectMethods run first, then the repository field
 * is set from its provider.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionResultPresenter_MembersInjector implements MembersInjector<PositionResultPresenter> {
  private final Provider<Application> application;

  private final Provider<SpecialRepository> repository;

  public PositionResultPresenter_MembersInjector(
      Provider<Application> application, Provider<SpecialRepository> repository) {
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
  }

  public static MembersInjector<PositionResultPresenter> create(
      Provider<Application> application, Provider<SpecialRepository> repository) {
    return new PositionResultPresenter_MembersInjector(application, repository);
  }

  @Override
  public void injectMembers(PositionResultPresenter instance) {
    // A null presenter is rejected before any provider is touched, so no repository is requested
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    instance.repository = repository.get();
  }

  public static void injectRepository(
      PositionResultPresenter instance, Provider<SpecialRepository> repositoryProvider) {
    // Sets only the repository. Unlike injectMembers, it skips the BasePresenterInjector steps and
    // the null check.
    instance.repository = repositoryProvider.get();
  }
}
