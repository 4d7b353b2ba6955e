/*
 * Sets the resultPresenter field of a PositionResultFragment to a presenter taken from the given
 * provider. This goes either through the MembersInjector interface or through the static
 * injectFragment helper.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionResultFragmentMembersInjector implements MembersInjector<PositionResultFragment> {
  private final Provider<PositionResultPresenter> presenterProvider;

  public PositionResultFragmentMembersInjector(
      Provider<PositionResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionResultFragment> create(
      Provider<PositionResultPresenter> presenterProvider) {
    return new PositionResultFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so with an unscoped provider each injected fragment receives
    // a fresh presenter.
    instance.resultPresenter = presenterProvider.get();
  }

  public static void injectFragment(
      PositionResultFragment instance, Provider<PositionResultPresenter> presenterProvider) {
    // Unlike injectMembers, this helper does not check the instance, so a null fragment ends in a
    // NullPointerException from the field write.
    instance.resultPresenter = presenterProvider.get();
  }
}
