/*
 * Adapts GroupManagerModule.provideView to a Factory: every get calls the module again and checks
 * the result, so a module holding a null view throws NullPointerException at the first get, not at
 * construction.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerModule_ProvideViewFactory implements Factory<GroupManagerContract.View> {
  private final GroupManagerModule module;

  public GroupManagerModule_ProvideViewFactory(GroupManagerModule module) {  
    // Asserts run only with assertions enabled; otherwise a null module fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupManagerContract.View get() {  
    return provideView();
  }

  public GroupManagerContract.View provideView() {  
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupManagerContract.View> create(GroupManagerModule module) {  
    return new GroupManagerModule_ProvideViewFactory(module);
  }
}
