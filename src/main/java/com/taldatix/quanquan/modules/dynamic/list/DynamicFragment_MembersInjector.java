/*
 * Gives a DynamicFragment its presenter by pulling one DynamicPresenter from the stored provider
 * each time injectMembers runs. The static injectPresenter performs the same assignment for
 * callers that hold only the provider.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicPresenter> presenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> presenterProvider) {
      return new DynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field must be non-private for this same-package assignment. Whether repeated
    // injections share one presenter depends on the provider, not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DynamicFragment instance, Provider<DynamicPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
