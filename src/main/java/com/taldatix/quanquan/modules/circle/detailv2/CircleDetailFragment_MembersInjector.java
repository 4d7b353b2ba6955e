/*
 * Fills the presenter field of a CircleDetailFragment from a stored provider. injectMembers and
 * the static injectPresenter each pull one presenter from that provider per call.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailFragment_MembersInjector implements MembersInjector<CircleDetailFragment> {
  private final Provider<CircleDetailPresenter> presenterProvider;

  public CircleDetailFragment_MembersInjector(Provider<CircleDetailPresenter> presenterProvider) {  
    // This is an assert, so the null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDetailFragment> create(Provider<CircleDetailPresenter> presenterProvider) {  
      return new CircleDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
   * on the field write.
   */
  public static void injectPresenter(CircleDetailFragment instance, Provider<CircleDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
