/*
 * Exposes the module's view as a Factory that refuses null. get goes through provideView, which
 * checks the module's result, while proxyProvideView returns it unchecked.
 */
package com.taldatix.quanquan.modules.information.my_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManuscriptListModule_ProvideViewFactory implements Factory<ManuscriptListContract.View>
{
  private final ManuscriptListModule module;
  
  public ManuscriptListModule_ProvideViewFactory(ManuscriptListModule paramManuscriptListModule)
  {
    assert paramManuscriptListModule != null;
    this.module = paramManuscriptListModule;
  }
  
  public static Factory<ManuscriptListContract.View> create(ManuscriptListModule paramManuscriptListModule)
  {
    return new ManuscriptListModule_ProvideViewFactory(paramManuscriptListModule);
  }
  
  /**
   * No null check here, so a null view from the module passes straight through.
   */
  public static ManuscriptListContract.View proxyProvideView(ManuscriptListModule paramManuscriptListModule)
  {
    return paramManuscriptListModule.provideView();
  }
  
  @Override
  public ManuscriptListContract.View get()
  {
    return provideView();
  }
  
  public ManuscriptListContract.View provideView()
  {
    // A module built with a null view makes this throw NullPointerException at the first get, not
    // when the module is created.
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
