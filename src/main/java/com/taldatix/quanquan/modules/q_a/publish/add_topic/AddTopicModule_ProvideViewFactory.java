/*
 * Supplies AddTopicContract.View to Dagger by asking AddTopicModule for it on every get(), with a
 * null check between the two. create and proxyProvideView are the static entry points.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTopicModule_ProvideViewFactory implements Factory<AddTopicContract.View> {
  private final AddTopicModule module;

  public AddTopicModule_ProvideViewFactory(AddTopicModule module) {
    // This assert only runs when assertions are enabled. Otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddTopicContract.View get() {
    return provideViewInstance();
  }

  /**
   * A null from provideView becomes a NullPointerException carrying this message.
   */
  public AddTopicContract.View provideViewInstance() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTopicContract.View> create(AddTopicModule module) {
    return new AddTopicModule_ProvideViewFactory(module);
  }

  /**
   * Unlike provideViewInstance, this skips the null check and may return null.
   */
  public static AddTopicContract.View proxyProvideView(AddTopicModule instance) {
    return instance.provideView();
  }
}
