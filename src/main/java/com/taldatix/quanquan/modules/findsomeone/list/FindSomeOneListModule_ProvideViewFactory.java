/*
 * Wraps the module's provideView for the component, returning the module's view field on every
 * get.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSomeOneListModule_ProvideViewFactory implements Factory<FindSomeOneListContract.View> {
  private final FindSomeOneListModule module;

  public FindSomeOneListModule_ProvideViewFactory(FindSomeOneListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws if the module was built with a null view, so the view must be set before any presenter
   * is created.
   */
  @Override
  public FindSomeOneListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory for one module; a null module is caught only by the assert.
   */
  public static Factory<FindSomeOneListContract.View> create(FindSomeOneListModule module) {
    return new FindSomeOneListModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static FindSomeOneListContract.View provideView(FindSomeOneListModule instance) {
    return instance.provideView();
  }
}
