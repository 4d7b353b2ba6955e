/*
 * Injects an InfoActivity's presenter. It holds a provider of InfoContainerPresenter, and on each
 * injectMembers call it rejects a null activity and hands the activity and provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.information.infomain;

import com.taldatix.quanquan.modules.information.infomain.container.InfoContainerPresenter;
import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivityMembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoContainerPresenter> presenterProvider;

  public InfoActivityMembersInjector(Provider<InfoContainerPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled, so otherwise a null provider is
    // stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<InfoContainerPresenter> presenterProvider) {
    return new InfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
