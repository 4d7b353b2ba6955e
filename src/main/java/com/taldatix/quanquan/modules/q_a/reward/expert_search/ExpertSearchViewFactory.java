/*
 * Dagger factory that returns the view held by ExpertSearchModule on each get() and rejects a
 * null. create builds the factory, and proxyProvideView calls the module without the check.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertSearchViewFactory implements Factory<ExpertSearchContract.View> {
  private final ExpertSearchModule module;

  public ExpertSearchViewFactory(ExpertSearchModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExpertSearchContract.View get() {
    return provideViewInstance();
  }

  /**
   * A null from provideView becomes a NullPointerException carrying this message.
   */
  public ExpertSearchContract.View provideViewInstance() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertSearchContract.View> create(ExpertSearchModule module) {
    return new ExpertSearchViewFactory(module);
  }

  /**
   * Unlike provideViewInstance, this skips the null check and may return null.
   */
  public static ExpertSearchContract.View proxyProvideView(ExpertSearchModule instance) {
    return instance.provideView();
  }
}
