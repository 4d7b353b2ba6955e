/*
 * Adapts MyFollowModule.provideView into a Dagger Factory and asks the module again on every get.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowViewFactory implements Factory<MyFollowContract.View> {
  private final MyFollowModule module;

  public MyFollowViewFactory(MyFollowModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyFollowContract.View get() {  
    // If the module holds a null view, for example because it was constructed with null, this
    // throws NullPointerException here instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFollowContract.View> create(MyFollowModule module) {  
    return new MyFollowViewFactory(module);
  }
}
