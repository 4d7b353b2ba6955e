/*
 * Fills a SpecialDetailsActivity's presenter by handing the activity and the stored presenter
 * provider to ActivityPresenterInjector. This class implements Dagger's MembersInjector contract.
 * The constructor and create only capture the provider. injectMembers rejects a null activity
 * before the provider is used.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class SpecialDetailsActivityMembersInjector implements MembersInjector<SpecialDetailsActivity> {
  private final Provider<SpecialDetailsPresenter> presenterProvider;

  public SpecialDetailsActivityMembersInjector(Provider<SpecialDetailsPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled, so in ordinary runs it does not guard
    // against a null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialDetailsActivity> create(Provider<SpecialDetailsPresenter> presenterProvider) {
    return new SpecialDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
