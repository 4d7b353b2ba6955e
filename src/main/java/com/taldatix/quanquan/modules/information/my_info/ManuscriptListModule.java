/*
 * Holds the view passed at construction and hands it to the component as the
 * ManuscriptListContract.View binding.
 */
package com.taldatix.quanquan.modules.information.my_info;

import dagger.Module;
import dagger.Provides;

@Module
public class ManuscriptListModule
{
  ManuscriptListContract.View view;
  
  public ManuscriptListModule(ManuscriptListContract.View paramView)
  {
    this.view = paramView;
  }
  
  @Provides
  ManuscriptListContract.View provideView()
  {
    return this.view;
  }
}
