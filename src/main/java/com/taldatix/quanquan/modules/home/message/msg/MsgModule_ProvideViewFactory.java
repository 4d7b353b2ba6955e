/*
 * Dagger factory that supplies MsgContract.View by calling provideView on the MsgModule it was
 * created with. get rejects a null result with the shown message, while proxyProvideView returns
 * whatever the module gives, null included.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModule_ProvideViewFactory implements Factory<MsgContract.View> {
  private final MsgModule module;

  public MsgModule_ProvideViewFactory(MsgModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MsgContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgContract.View> create(MsgModule module) {  
    return new MsgModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MsgModule#provideView()}. */
  public static MsgContract.View proxyProvideView(MsgModule instance) {
    return instance.provideView();
  }
}
