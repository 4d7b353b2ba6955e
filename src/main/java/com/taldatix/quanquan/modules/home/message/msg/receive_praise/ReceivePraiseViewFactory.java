/*
 * Hands Dagger the module's view, wrapping ReceivePraiseModule.provideView with a null check that
 * throws NullPointerException when the module holds no view.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivePraiseViewFactory implements Factory<ReceivePraiseContract.View> {
  private final ReceivePraiseModule module;

  public ReceivePraiseViewFactory(ReceivePraiseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReceivePraiseContract.View get() {
    return createView();
  }

  public ReceivePraiseContract.View createView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceivePraiseContract.View> create(ReceivePraiseModule module) {
    return new ReceivePraiseViewFactory(module);
  }

  /** Proxies {@link ReceivePraiseModule#provideView()}. */
  public static ReceivePraiseContract.View provideView(ReceivePraiseModule instance) {
    // Unlike createView, this proxy returns the module's view without the null check.
    return instance.provideView();
  }
}
