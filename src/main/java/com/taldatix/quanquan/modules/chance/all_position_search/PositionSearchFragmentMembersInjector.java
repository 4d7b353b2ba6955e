/*
 * Injects the presenter into PositionSearchFragment by writing presenterProvider.get() straight
 * into its presenter field, either through injectMembers or through the static
 * setFragmentPresenter.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionSearchFragmentMembersInjector implements MembersInjector<PositionSearchFragment> {
  private final Provider<PositionSearchPresenter> presenterProvider;

  public PositionSearchFragmentMembersInjector(
      Provider<PositionSearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionSearchFragment> create(
      Provider<PositionSearchPresenter> presenterProvider) {
    return new PositionSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionSearchFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(PositionSearchFragment instance) {
    // Rejects a null fragment before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectFragment, this skips the null check. With a null instance, get still runs first,
   * and NullPointerException is thrown at the field write.
   */
  public static void setFragmentPresenter(PositionSearchFragment instance,
      Provider<PositionSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
