/*
 * Dagger factory exposing the view held by a TopicDetailModule; get() calls module.provideView()
 * each time and throws NullPointerException with a message if it returns null, so a module built
 * with a null view fails here.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailViewFactory implements Factory<TopicDetailContract.View> {
  private final TopicDetailModule module;

  public TopicDetailViewFactory(TopicDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicDetailContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicDetailContract.View> create(TopicDetailModule module) {
    return new TopicDetailViewFactory(module);
  }
}
