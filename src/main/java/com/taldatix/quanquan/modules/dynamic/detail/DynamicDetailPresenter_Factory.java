/*
 * Creates the dynamic-detail presenter (DynamicDetailConfig): each get builds a new instance
 * around the current view and then fills its fields through the members injector.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailConfig> {
  private final MembersInjector<DynamicDetailConfig> membersInjector;

  private final Provider<DynamicDetailContract.View> viewProvider;

  public DynamicDetailPresenter_Factory(
      MembersInjector<DynamicDetailConfig> membersInjector,
      Provider<DynamicDetailContract.View> viewProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicDetailConfig get() {
    // Construction comes before injection, so the constructor sees only the view, and the injected
    // repositories are still unset while it runs.
    return MembersInjectors.injectMembers(
        membersInjector, new DynamicDetailConfig(viewProvider.get()));
  }

  public static Factory<DynamicDetailConfig> create(
      MembersInjector<DynamicDetailConfig> membersInjector,
      Provider<DynamicDetailContract.View> viewProvider) {
    return new DynamicDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
