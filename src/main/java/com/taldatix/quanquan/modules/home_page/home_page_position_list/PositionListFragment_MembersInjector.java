/*
 * Sets the presenter field of a PositionListFragment from a provider. The component builds this
 * injector with the DoubleCheck-wrapped presenter provider and calls injectMembers from its inject
 * method.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionListFragment_MembersInjector
    implements MembersInjector<PositionListFragment> {
  private final Provider<PositionListPresenter> presenterProvider;

  public PositionListFragment_MembersInjector(
      Provider<PositionListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionListFragment> create(
      Provider<PositionListPresenter> presenterProvider) {
    return new PositionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionListFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check; a null instance fails on the field write instead.
   */
  public static void injectPresenter(
      PositionListFragment instance, Provider<PositionListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
