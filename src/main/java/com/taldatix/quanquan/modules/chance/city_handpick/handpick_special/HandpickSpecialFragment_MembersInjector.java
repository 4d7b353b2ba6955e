/*
 * Sets the presenter field of a HandpickSpecialFragment from a Provider, calling the provider's
 * get once per injection. The fragment field is written directly, so it must stay visible within
 * this package.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandpickSpecialFragment_MembersInjector implements MembersInjector<HandpickSpecialFragment> {
  private final Provider<HandpickSpecialPresenter> presenterProvider;

  public HandpickSpecialFragment_MembersInjector(Provider<HandpickSpecialPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HandpickSpecialFragment> create(Provider<HandpickSpecialPresenter> presenterProvider) {  
      return new HandpickSpecialFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HandpickSpecialFragment instance) {  
    // A null target fails at once with a clear message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.specialPresenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance throws only when the field is written.
   */
  public static void injectPresenter(HandpickSpecialFragment instance, Provider<HandpickSpecialPresenter> presenterProvider) {
    instance.specialPresenter = presenterProvider.get();
  }
}
