/*
 * Wraps CompanyParticularsModule.provideView as a Factory so the component can ask for the view on
 * demand. get calls the module on every request and turns a null result into a
 * NullPointerException with a message, while the static proxy calls the module directly with no
 * null check.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyParticularsModule_ProvideViewFactory implements Factory<CompanyParticularsContract.View> {
  private final CompanyParticularsModule module;

  public CompanyParticularsModule_ProvideViewFactory(CompanyParticularsModule module) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null module is stored
    // and fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompanyParticularsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyParticularsContract.View> create(CompanyParticularsModule module) {
    return new CompanyParticularsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CompanyParticularsModule#provideView()}. */
  public static CompanyParticularsContract.View proxyProvideView(CompanyParticularsModule instance) {
    return instance.provideView();
  }
}
