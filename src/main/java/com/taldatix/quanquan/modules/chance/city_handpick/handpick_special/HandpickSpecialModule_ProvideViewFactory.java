/*
 * Adapts HandpickSpecialModule to a Dagger Factory, so each get call asks the module for the view
 * it stores.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandpickSpecialModule_ProvideViewFactory implements Factory<HandpickSpecialContract.View> {
  private final HandpickSpecialModule module;

  public HandpickSpecialModule_ProvideViewFactory(HandpickSpecialModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HandpickSpecialContract.View get() {  
    // provideView is not marked nullable, so a module built with a null view throws
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandpickSpecialContract.View> create(HandpickSpecialModule module) {  
    return new HandpickSpecialModule_ProvideViewFactory(module);
  }

  /** Proxies {@link HandpickSpecialModule#provideView()}. */
  public static HandpickSpecialContract.View proxyProvideView(HandpickSpecialModule instance) {
    // Unlike get, this skips the null check and returns whatever the module holds.
    return instance.provideView();
  }
}
