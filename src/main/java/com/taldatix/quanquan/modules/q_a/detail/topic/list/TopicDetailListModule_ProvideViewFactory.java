/*
 * Dagger factory that wraps TopicDetailListModule.provideView as a Provider. This is the kind of
 * Provider of the view that TopicDetailListPresenter_Factory takes.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's view and refuses null, so the presenter is never built without a view.
 */
public final class TopicDetailListModule_ProvideViewFactory implements Factory<TopicDetailListContract.View> {
  /**
   * The factory keeps the module, not the view, so each get() asks the module again.
   */
  private final TopicDetailListModule module;

  public TopicDetailListModule_ProvideViewFactory(TopicDetailListModule module) {
    // Assertions are off unless enabled, so a null module normally fails only at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicDetailListContract.View get() {
    // A null view throws NullPointerException with this message at the first get().
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the result is typed as Factory so callers see only get().
   */
  public static Factory<TopicDetailListContract.View> create(TopicDetailListModule module) {
    return new TopicDetailListModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly and has no null check.
   */
  public static TopicDetailListContract.View provideView(TopicDetailListModule instance) {
    return instance.provideView();
  }
}
