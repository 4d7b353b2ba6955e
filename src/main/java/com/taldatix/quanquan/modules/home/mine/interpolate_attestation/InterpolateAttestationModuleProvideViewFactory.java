/*
 * Obtains the view from an InterpolateAttestationModule by calling provideView on each get. A null
 * from the module is rejected with a NullPointerException carrying the message shown. The
 * constructor's assert only runs when assertions are enabled.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterpolateAttestationModuleProvideViewFactory implements Factory<InterpolateAttestationContract.View> {
  private final InterpolateAttestationModule module;

  public InterpolateAttestationModuleProvideViewFactory(InterpolateAttestationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InterpolateAttestationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterpolateAttestationContract.View> create(InterpolateAttestationModule module) {
    return new InterpolateAttestationModuleProvideViewFactory(module);
  }
}
