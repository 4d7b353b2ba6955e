/*
 * Supplies the view from an EditeQuestionDetailModule on each get() and throws
 * NullPointerException if the module returns null. The component calls create() to build the
 * presenter's view provider.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditeQuestionDetailModuleViewFactory implements Factory<EditeQuestionDetailContract.View> {
  private final EditeQuestionDetailModule module;

  public EditeQuestionDetailModuleViewFactory(EditeQuestionDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditeQuestionDetailContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditeQuestionDetailContract.View> create(EditeQuestionDetailModule module) {  
    return new EditeQuestionDetailModuleViewFactory(module);
  }

  /** Proxies {@link EditeQuestionDetailModule#provideView()}. */
  public static EditeQuestionDetailContract.View proxyProvideView(EditeQuestionDetailModule instance) {  
    // Calls the module directly, without the null check that get() applies.
    return instance.provideView();
  }
}
