/*
 * Builds one JobDetailPresenter per get: it fetches the view from viewProvider, passes it to the
 * constructor, then runs the presenter field injector on the new instance and returns it.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
  private final MembersInjector<JobDetailPresenter> membersInjector;
  private final Provider<JobDetailContract.View> viewProvider;

  public PresenterFactory(MembersInjector<JobDetailPresenter> membersInjector, Provider<JobDetailContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  public static Factory<JobDetailPresenter> create(MembersInjector<JobDetailPresenter> membersInjector, Provider<JobDetailContract.View> viewProvider) {
    return new PresenterFactory(membersInjector, viewProvider);
  }

  /**
   * Constructor first, injection second, so anything JobDetailPresenter's constructor uses must
   * come from the view, because this injector has not yet assigned its fields at that point.
   * MembersInjectors.injectMembers returns the same instance it injected.
   */
  public JobDetailPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new JobDetailPresenter(viewProvider.get()));
  }
}
