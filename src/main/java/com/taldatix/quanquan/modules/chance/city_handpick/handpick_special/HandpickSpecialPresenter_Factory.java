/*
 * Builds a HandpickSpecialPresenter for Dagger. It constructs the presenter with the view from
 * viewProvider, then runs the members injector over it so its injected fields are filled before
 * the instance is returned. Each get call yields a new presenter.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HandpickSpecialPresenter_Factory implements Factory<HandpickSpecialPresenter> {
  private final MembersInjector<HandpickSpecialPresenter> membersInjector;
  private final Provider<HandpickSpecialContract.View> viewProvider;

  public HandpickSpecialPresenter_Factory(MembersInjector<HandpickSpecialPresenter> membersInjector,
      Provider<HandpickSpecialContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HandpickSpecialPresenter get() {  
    // Order matters: the constructor needs the view, and field injection can only write into an
    // object that already exists.
    return MembersInjectors.injectMembers(
        membersInjector, new HandpickSpecialPresenter(viewProvider.get()));
  }

  public static Factory<HandpickSpecialPresenter> create(
      MembersInjector<HandpickSpecialPresenter> membersInjector,
      Provider<HandpickSpecialContract.View> viewProvider) {  
    return new HandpickSpecialPresenter_Factory(membersInjector, viewProvider);
  }  
}
