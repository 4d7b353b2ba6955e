/*
 * Wraps ChooseCircleViewModule's view method in a Factory, so the presenter factory can ask for
 * the view through a Provider.
 */
package com.taldatix.quanquan.modules.circle.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCircleViewModule_ProvideViewFactory implements Factory<ChooseCircleContract.View> {
  private final ChooseCircleViewModule module;
  
  public ChooseCircleViewModule_ProvideViewFactory(ChooseCircleViewModule module) {
    assert module != null;
    this.module = module;
  }
  
  public static Factory<ChooseCircleContract.View> create(ChooseCircleViewModule module) {
    return new ChooseCircleViewModule_ProvideViewFactory(module);
  }
  
  @Override
  public ChooseCircleContract.View get() {
    return provideChooseCircleView();
  }
  
  public ChooseCircleContract.View provideChooseCircleView() {
    // Each get calls the module again. A null view becomes a NullPointerException with this
    // message instead of reaching the presenter constructor.
    return Preconditions.checkNotNull(this.module.provideChooseCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
