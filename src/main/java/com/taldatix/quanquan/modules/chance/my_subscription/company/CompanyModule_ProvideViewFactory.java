/*
 * Dagger factory for the module's view binding. get calls provideView each time and throws
 * NullPointerException with the given message if it returns null, so the module must be built with
 * a non-null view.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyModule_ProvideViewFactory implements Factory<CompanyContract.View> {
  private final CompanyModule module;

  public CompanyModule_ProvideViewFactory(CompanyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CompanyContract.View get() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyContract.View> create(CompanyModule module) {  
    return new CompanyModule_ProvideViewFactory(module);
  }
}
