/*
 * Builds each InfoDetailsPresenter in two steps: get() fetches the view and passes it to the
 * presenter's constructor, then runs the members injector on the new object and returns it. Fields
 * set by the injector are therefore still unset while the constructor runs.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoDetailsPresenterProvider implements Factory<InfoDetailsPresenter> {
  private final MembersInjector<InfoDetailsPresenter>
      presenterMembersInjector;
  private final Provider<InfoDetailsConstract.View> view;

  public InfoDetailsPresenterProvider(
      MembersInjector<InfoDetailsPresenter> presenterMembersInjector,
      Provider<InfoDetailsConstract.View> view) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert view != null;
    this.view = view;
  }

  /**
   * Every call creates a new presenter and calls view.get() again; any caching comes from the
   * DoubleCheck wrapper in the component.
   */
  @Override
  public InfoDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new InfoDetailsPresenter(view.get()));
  }

  public static Factory<InfoDetailsPresenter> create(
      MembersInjector<InfoDetailsPresenter> presenterMembersInjector,
      Provider<InfoDetailsConstract.View> view) {
    return new InfoDetailsPresenterProvider(presenterMembersInjector, view);
  }
}
