/*
 * Builds a new presenter on each get: it takes the view from its provider, constructs the
 * presenter with that view, then runs member injection before returning it.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindSomeOneListPresenter_Factory implements Factory<FindSomeOneListPresenter> {
  private final MembersInjector<FindSomeOneListPresenter> membersInjector;
  private final Provider<FindSomeOneListContract.View> viewProvider;

  public FindSomeOneListPresenter_Factory(
      MembersInjector<FindSomeOneListPresenter> membersInjector,
      Provider<FindSomeOneListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FindSomeOneListPresenter get() {
    // Fields are injected after construction, so mUserInfoRepository and the inherited fields are
    // still null inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new FindSomeOneListPresenter(viewProvider.get()));
  }

  /**
   * Same as the constructor; the two arguments have different types, so they cannot be swapped.
   */
  public static Factory<FindSomeOneListPresenter> create(
      MembersInjector<FindSomeOneListPresenter> membersInjector,
      Provider<FindSomeOneListContract.View> viewProvider) {
    return new FindSomeOneListPresenter_Factory(membersInjector, viewProvider);
  }
}
