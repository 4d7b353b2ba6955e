/*
 * Supplies MyFriendsContract.View to the graph by asking the module, and rejects a null result so
 * the presenter never receives a null view.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFriendsModule_ProvideViewFactory implements Factory<MyFriendsContract.View> {
  private final MyFriendsModule module;

  public MyFriendsModule_ProvideViewFactory(MyFriendsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyFriendsContract.View get() {
    // Checked on every get: a null view from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFriendsContract.View> create(MyFriendsModule module) {
    return new MyFriendsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MyFriendsModule#provideView()}. */
  public static MyFriendsContract.View proxyProvideView(MyFriendsModule instance) {
    // Calls the module directly, without the null check that get performs.
    return instance.provideView();
  }
}
