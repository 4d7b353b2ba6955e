/*
 * Wraps the module's provideView in a Factory, so the component can use the module's view like any
 * other provider.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QASearchListModule_ProvideViewFactory implements Factory<QASearchListContract.View> {
  private final QASearchListModule module;

  public QASearchListModule_ProvideViewFactory(QASearchListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QASearchListContract.View get() {
    // A null view fails here with a NullPointerException, which happens when the presenter is
    // first created, not when the module or component is built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QASearchListContract.View> create(QASearchListModule module) {
    return new QASearchListModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check done in get().
   */
  public static QASearchListContract.View provideView(QASearchListModule instance) {
    return instance.provideView();
  }
}
