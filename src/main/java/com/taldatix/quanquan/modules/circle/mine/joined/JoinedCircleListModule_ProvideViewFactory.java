/*
 * Dagger factory that gives components the contract view held by a JoinedCircleListModule.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view from the module. provideView() is called on every get(), and a null
 * result throws NullPointerException.
 */
public final class JoinedCircleListModule_ProvideViewFactory implements Factory<BaseCircleListContract.View> {
  private final JoinedCircleListModule module;

  public JoinedCircleListModule_ProvideViewFactory(JoinedCircleListModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseCircleListContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for components; equivalent to calling the constructor.
   */
  public static Factory<BaseCircleListContract.View> create(JoinedCircleListModule module) {  
    return new JoinedCircleListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link JoinedCircleListModule#provideView()}. */
  public static BaseCircleListContract.View proxyProvideView(JoinedCircleListModule instance) {  
    return instance.provideView();
  }
}
