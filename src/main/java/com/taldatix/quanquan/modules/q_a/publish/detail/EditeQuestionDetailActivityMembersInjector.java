/*
 * Gives an EditeQuestionDetailActivity its presenter by passing the activity and the presenter
 * provider to ActivityPresenterInjector. The component holds one such injector in a field and uses
 * it on every inject call.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditeQuestionDetailActivityMembersInjector implements MembersInjector<EditeQuestionDetailActivity> {
  private final Provider<EditeQuestionDetailPresenter> presenterProvider;

  public EditeQuestionDetailActivityMembersInjector(Provider<EditeQuestionDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditeQuestionDetailActivity> create(Provider<EditeQuestionDetailPresenter> presenterProvider) {
      return new EditeQuestionDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditeQuestionDetailActivity instance) {
    // Null activities are rejected here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
