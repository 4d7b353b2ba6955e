/*
 * Sets the presenter on an AllCircleContainerActivity. The presenter provider is stored through
 * create or the constructor, and injectMembers hands it, with the activity, to
 * ActivityPresenterInjector, which performs the assignment.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCircleContainerActivity_MembersInjector implements MembersInjector<AllCircleContainerActivity> {
  /**
   * Kept as a provider rather than a presenter, so each injection can ask for one anew.
   */
  private final Provider<AllCircleContainerPresenter> presenterProvider;

  public AllCircleContainerActivity_MembersInjector(
      Provider<AllCircleContainerPresenter> presenterProvider) {
    // Only checked when assertions are enabled. A null provider is otherwise stored and fails only
    // when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllCircleContainerActivity> create(
      Provider<AllCircleContainerPresenter> presenterProvider) {
    return new AllCircleContainerActivity_MembersInjector(presenterProvider);
  }

  /**
   * A null instance throws NullPointerException. Otherwise the presenter is set through
   * ActivityPresenterInjector using a provider, so every injection can get a fresh presenter.
   */
  @Override
  public void injectMembers(AllCircleContainerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
