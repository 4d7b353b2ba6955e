/*
 * Fills a SettingsActivity by handing the SettingsPresenter provider to ActivityPresenterInjector,
 * after rejecting a null activity.
 */
package com.taldatix.quanquan.modules.settings;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(Provider<SettingsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(presenterProvider);
  }

  /**
   * The provider itself is passed, so building the presenter is left to whenever that helper calls
   * get().
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
