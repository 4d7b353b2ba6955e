/*
 * Injects the answer editor activity by passing the presenter provider to
 * ActivityPresenterInjector, as for the question editor.
 */
package com.taldatix.quanquan.modules.q_a.answer;

import com.taldatix.quanquan.modules.q_a.publish.detail.EditeQuestionDetailPresenter;
import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the answer editor's presenter, the question editor's presenter.
 */
public final class EditeAnswerDetailActivityMembersInjector implements MembersInjector<EditeAnswerDetailActivity> {
  private final Provider<EditeQuestionDetailPresenter> presenterProvider;

  public EditeAnswerDetailActivityMembersInjector(Provider<EditeQuestionDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditeAnswerDetailActivity> create(Provider<EditeQuestionDetailPresenter> presenterProvider) {
      return new EditeAnswerDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditeAnswerDetailActivity instance) {
    // Fails on a null activity before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read here, at injection time, not when the injector is made.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
