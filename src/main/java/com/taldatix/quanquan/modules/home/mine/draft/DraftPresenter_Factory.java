/*
 * Creates DraftPresenter instances: each get builds a new presenter from the current view.get()
 * and runs the members injector on it before returning it. The constructor therefore only ever
 * receives the view, and every other field is filled after construction.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftPresenter_Factory implements Factory<DraftPresenter> {
  private final MembersInjector<DraftPresenter> membersInjector;
  private final Provider<DraftContract.View> view;

  public DraftPresenter_Factory(
      MembersInjector<DraftPresenter> membersInjector, Provider<DraftContract.View> view) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
  }

  @Override
  public DraftPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        membersInjector, new DraftPresenter(
        view.get()

        ));
  }

  public static Factory<DraftPresenter> create(
      MembersInjector<DraftPresenter> membersInjector, Provider<DraftContract.View> view) {
    return new DraftPresenter_Factory(membersInjector, view);
  }
}
