/*
 * Builds a SettingsPresenter from the current view, fills its fields through the members injector,
 * and returns the filled instance.
 */
package com.taldatix.quanquan.modules.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  private final Provider<SettingsContract.View> viewProvider;

  public SettingsPresenterFactory(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<SettingsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call constructs a new presenter. Injection runs only after the constructor returns, so
   * the constructor cannot use any injected field.
   */
  @Override
  public SettingsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SettingsPresenter(viewProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<SettingsContract.View> viewProvider) {
    return new SettingsPresenterFactory(membersInjector, viewProvider);
  }
}
