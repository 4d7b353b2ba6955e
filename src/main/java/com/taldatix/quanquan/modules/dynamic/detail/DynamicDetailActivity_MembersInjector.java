/*
 * Injects the dynamic-detail presenter into a DynamicDetailActivity by handing the stored
 * presenter provider to ActivityPresenterInjector; create and the constructor only capture that
 * provider.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailActivity_MembersInjector implements MembersInjector<DynamicDetailActivity> {
  private final Provider<DynamicDetailConfig> presenterProvider;

  public DynamicDetailActivity_MembersInjector(Provider<DynamicDetailConfig> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicDetailActivity> create(Provider<DynamicDetailConfig> presenterProvider) {
    return new DynamicDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailActivity instance) {
    // A null activity fails here with NullPointerException before any injection helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
