/*
 * Supplies the TopicDetailModule's view on each get() and refuses a null result, through either
 * the Factory instance or the static proxy.
 */
package com.taldatix.quanquan.modules.topic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideViewFactory implements Factory<TopicDetailContract.View> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideViewFactory(TopicDetailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls provideView on every request. If the module was given a null view, this throws
   * NullPointerException with the message shown.
   */
  @Override
  public TopicDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called from the component's initialize with the Builder's TopicDetailModule.
   */
  public static Factory<TopicDetailContract.View> create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TopicDetailModule#provideView()}. */
  public static TopicDetailContract.View provideView(TopicDetailModule instance) {
    return instance.provideView();
  }
}
