/*
 * Supplies NtJobContract.View by asking NtJobModule on every get. A null view becomes a
 * NullPointerException with the message shown instead of reaching the presenter constructor.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NtJobViewFactory implements Factory<NtJobContract.View> {  
  private final NtJobModule ntJobModule;

  public NtJobViewFactory(NtJobModule ntJobModule) {  
    assert ntJobModule != null;
    this.ntJobModule = ntJobModule;
  }

  @Override
  public NtJobContract.View get() {  
    return Preconditions.checkNotNull(ntJobModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NtJobContract.View> create(NtJobModule ntJobModule) {  
    return new NtJobViewFactory(ntJobModule);
  }
}
