/*
 * Wraps MyCodeModule as a Dagger factory, so each get asks the module for the view and rejects
 * null.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCodeModule_ProvideMyCodeViewFactory implements Factory<MyCodeContract.View> {
  private final MyCodeModule module;

  public MyCodeModule_ProvideMyCodeViewFactory(MyCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCodeContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module was built with
    // a null view.
    return Preconditions.checkNotNull(
        module.provideMyCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCodeContract.View> create(MyCodeModule module) {
    return new MyCodeModule_ProvideMyCodeViewFactory(module);
  }
}
