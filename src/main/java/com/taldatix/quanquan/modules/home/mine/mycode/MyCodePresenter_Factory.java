/*
 * Builds a MyCodePresenter for Dagger. The view from viewProvider goes to the constructor, then
 * membersInjector fills the fields. Each get makes a new presenter.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  private final MembersInjector<MyCodePresenter> membersInjector;
  private final Provider<MyCodeContract.View> viewProvider;

  public MyCodePresenter_Factory(
      MembersInjector<MyCodePresenter> membersInjector, Provider<MyCodeContract.View> viewProvider) {
    // The asserts run only with assertions enabled; otherwise a null argument surfaces only when
    // get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Field injection runs after construction, so the constructor sees only the view.
   */
  @Override
  public MyCodePresenter get() {
    // injectMembers returns the same instance after filling it, so the caller receives a fully
    // injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new MyCodePresenter(viewProvider.get()));
  }

  public static Factory<MyCodePresenter> create(
      MembersInjector<MyCodePresenter> membersInjector, Provider<MyCodeContract.View> viewProvider) {
    return new MyCodePresenter_Factory(membersInjector, viewProvider);
  }
}
