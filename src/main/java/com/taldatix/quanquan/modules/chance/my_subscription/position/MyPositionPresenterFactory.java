/*
 * Makes a new MyPositionPresenter on each get. The view provider supplies the constructor
 * argument, then the members injector fills the injected fields, and the same instance is
 * returned.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPositionPresenterFactory implements Factory<MyPositionPresenter> {
  private final MembersInjector<MyPositionPresenter> membersInjector;
  private final Provider<MyPositionContract.View> viewProvider;

  public MyPositionPresenterFactory(
      MembersInjector<MyPositionPresenter> membersInjector,
      Provider<MyPositionContract.View> viewProvider) {
    // These asserts check for null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyPositionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyPositionPresenter(viewProvider.get()));
  }

  /**
   * Static entry point used by the component.
   */
  public static Factory<MyPositionPresenter> create(
      MembersInjector<MyPositionPresenter> membersInjector,
      Provider<MyPositionContract.View> viewProvider) {
    return new MyPositionPresenterFactory(membersInjector, viewProvider);
  }
}
