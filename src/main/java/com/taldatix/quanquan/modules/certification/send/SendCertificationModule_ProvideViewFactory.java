/*
 * Factory that supplies the certification view by asking the module on every get call, so each
 * injection receives whatever instance the module holds.
 */
package com.taldatix.quanquan.modules.certification.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCertificationModule_ProvideViewFactory implements Factory<SendCertificationContract.View> {
  private final SendCertificationModule module;

  public SendCertificationModule_ProvideViewFactory(SendCertificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SendCertificationContract.View get() {
    // A null view from the module fails here with an exception instead of reaching the presenter
    // constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendCertificationContract.View> create(SendCertificationModule module) {
    return new SendCertificationModule_ProvideViewFactory(module);
  }
}
