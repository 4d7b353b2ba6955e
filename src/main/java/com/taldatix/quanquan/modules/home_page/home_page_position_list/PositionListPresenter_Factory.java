/*
 * Creates a PositionListPresenter from the view provider and then fills its fields with the
 * members injector. In the component this factory sits inside DoubleCheck, so get() runs at most
 * once per component.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionListPresenter_Factory implements Factory<PositionListPresenter> {
  private final MembersInjector<PositionListPresenter> membersInjector;
  private final Provider<PositionListContract.View> viewProvider;

  public PositionListPresenter_Factory(
      MembersInjector<PositionListPresenter> membersInjector,
      Provider<PositionListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * The constructor receives the view first. Only then does injectMembers set fields on the new
   * object and return it, so those fields are still unset while the constructor runs.
   */
  @Override
  public PositionListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PositionListPresenter(viewProvider.get()));
  }

  public static Factory<PositionListPresenter> create(
      MembersInjector<PositionListPresenter> membersInjector,
      Provider<PositionListContract.View> viewProvider) {
    return new PositionListPresenter_Factory(membersInjector, viewProvider);
  }
}
