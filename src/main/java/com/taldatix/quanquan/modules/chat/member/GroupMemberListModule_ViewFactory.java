/*
 * Dagger factory that exposes GroupMemberListModule.provideView as a Provider. get delegates to
 * provideView, which adds the null check.
 */
package com.taldatix.quanquan.modules.chat.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's view on every get(), with no caching.
 */
public final class GroupMemberListModule_ViewFactory implements Factory<GroupMemberListContract.View> {
  private final GroupMemberListModule module;

  public GroupMemberListModule_ViewFactory(GroupMemberListModule module) {  
    // The assert runs only with assertions enabled, so otherwise a null module is stored and fails
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupMemberListContract.View get() {  
    return provideView();
  }

  /**
   * A null view throws NullPointerException here, when the presenter is built, not when the module
   * is made.
   */
  public GroupMemberListContract.View provideView() {  
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; nothing is shared between them.
   */
  public static Factory<GroupMemberListContract.View> create(GroupMemberListModule module) {  
    return new GroupMemberListModule_ViewFactory(module);
  }
}
