/*
 * Wraps a ReceiveReplyModule as a Factory, so the component can ask for the screen's view through
 * a Provider.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiveReplyModuleProvideViewFactory implements Factory<ReceiveReplyContract.View> {
  private final ReceiveReplyModule module;

  public ReceiveReplyModuleProvideViewFactory(ReceiveReplyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReceiveReplyContract.View get() {  
    // Each get calls provideView again; if the module holds a null view, this throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiveReplyContract.View> create(ReceiveReplyModule module) {  
    return new ReceiveReplyModuleProvideViewFactory(module);
  }

  /** Proxies {@link ReceiveReplyModule#provideView()}. */
  public static ReceiveReplyContract.View proxyProvideView(ReceiveReplyModule instance) {  
    return instance.provideView();
  }
}
