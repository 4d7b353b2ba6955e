/*
 * Supplies the topic list view by asking the held TopicListModule each time get() is called.
 */
package com.taldatix.quanquan.modules.topic.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListViewProvider implements Factory<TopicListContract.View> {
  private final TopicListModule module;

  public TopicListViewProvider(TopicListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicListContract.View get() {
    // A null from the module, for example from a module built with a null view, becomes a
    // NullPointerException here; the static provideTopicListView skips this check.
    return Preconditions.checkNotNull(
        module.provideTopicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicListContract.View> create(TopicListModule module) {
    return new TopicListViewProvider(module);
  }

  public static TopicListContract.View provideTopicListView(TopicListModule instance) {
    return instance.provideTopicListView();
  }
}
