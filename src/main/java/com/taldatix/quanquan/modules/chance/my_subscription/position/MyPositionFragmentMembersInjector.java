/*
 * Field injector that gives a MyPositionFragment its presenter by calling the stored provider once
 * per injectMembers call.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPositionFragmentMembersInjector implements MembersInjector<MyPositionFragment> {
  private final Provider<MyPositionPresenter> myPositionPresenterProvider;

  public MyPositionFragmentMembersInjector(Provider<MyPositionPresenter> myPositionPresenterProvider) {
    assert myPositionPresenterProvider != null;
    this.myPositionPresenterProvider = myPositionPresenterProvider;
  }

  /**
   * Static factory used by the component; the constructor's assert rejects a null provider only
   * when assertions are enabled.
   */
  public static MembersInjector<MyPositionFragment> create(
      Provider<MyPositionPresenter> myPositionPresenterProvider) {
      return new MyPositionFragmentMembersInjector(myPositionPresenterProvider);
  }

  @Override
  public void injectMembers(MyPositionFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((MyPositionFragment) instance).presenter = myPositionPresenterProvider.get();
  }
}
