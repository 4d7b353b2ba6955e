/*
 * Exposes CreateTopicModule.provideView as a Factory, with a null check on the get() path.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTopicModule_ProvideViewFactory implements Factory<CreateTopicContract.View> {
  private final CreateTopicModule module;

  public CreateTopicModule_ProvideViewFactory(CreateTopicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateTopicContract.View get() {
    return provideViewInstance();
  }

  public CreateTopicContract.View provideViewInstance() {
    // A null view from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateTopicContract.View> create(CreateTopicModule module) {
    return new CreateTopicModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly with no null check, unlike get().
   */
  public static CreateTopicContract.View proxyProvideView(CreateTopicModule instance) {
    return instance.provideView();
  }
}
