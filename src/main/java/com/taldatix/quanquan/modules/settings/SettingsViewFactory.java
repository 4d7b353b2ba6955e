/*
 * Supplies the settings view by calling SettingsModule.provideView() on each get(). A null result
 * is rejected with a NullPointerException.
 */
package com.taldatix.quanquan.modules.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.View> create(SettingsModule module) {
    return new SettingsViewFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static SettingsContract.View proxyProvideView(SettingsModule instance) {
    return instance.provideView();
  }
}
