/*
 * Dagger factory around SelectFriendsModule. Each get() calls the module's provideView and checks
 * the result for null, so every request returns the same view object the module holds.
 */
package com.taldatix.quanquan.modules.chat.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's view on every get(), with no caching.
 */
public final class SelectFriendsModule_ProvideViewFactory implements Factory<SelectFriendsContract.View> {
  private final SelectFriendsModule module;

  public SelectFriendsModule_ProvideViewFactory(SelectFriendsModule module) {  
    // Checked only when assertions are enabled; otherwise a null module is stored and fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectFriendsContract.View get() {  
    return provideView();
  }

  /**
   * A null view throws NullPointerException here, when the presenter is built, not when the module
   * is made.
   */
  public SelectFriendsContract.View provideView() {  
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectFriendsContract.View> create(SelectFriendsModule module) {  
    return new SelectFriendsModule_ProvideViewFactory(module);
  }
}
