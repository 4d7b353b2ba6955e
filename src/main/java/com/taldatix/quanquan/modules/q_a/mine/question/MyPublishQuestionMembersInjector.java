/*
 * Sets a MyPublishQuestionFragment's mPresenter from a presenter provider. injectMembers rejects a
 * null fragment with its own message, while the static injectFragment assigns the same field
 * directly.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyPublishQuestionMembersInjector implements MembersInjector<MyPublishQuestionFragment> {
  private final Provider<MyPublishQuestionPresenter> presenterProvider;

  public MyPublishQuestionMembersInjector(Provider<MyPublishQuestionPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyPublishQuestionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection. DaggerMyPublishQuestionComponent passes a DoubleCheck
    // provider, so each fragment it injects receives the same presenter.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<MyPublishQuestionFragment> create(Provider<MyPublishQuestionPresenter> presenterProvider) {  
    return new MyPublishQuestionMembersInjector(presenterProvider);
  }

  public static void injectFragment(MyPublishQuestionFragment instance, Provider<MyPublishQuestionPresenter> presenterProvider) {  
    instance.mPresenter = presenterProvider.get();
  }
}
