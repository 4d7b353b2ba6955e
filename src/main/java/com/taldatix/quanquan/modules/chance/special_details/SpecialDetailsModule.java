/*
 * Keeps the view given at construction and supplies it to Dagger as SpecialDetailsContract.View. A
 * null view is stored here unchecked; SpecialDetailsViewFactory throws when asked for it.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialDetailsModule {

  private SpecialDetailsContract.View view;

  public SpecialDetailsModule(SpecialDetailsContract.View view) {
    this.view = view;
  }

  @Provides
  public SpecialDetailsContract.View provideView() {
    return view;
  }
}
