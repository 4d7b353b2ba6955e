/*
 * Injects the topic page's presenter. The component calls injectMembers with the activity, and the
 * stored presenter provider goes to ActivityPresenterInjector together with that activity.
 */
package com.taldatix.quanquan.modules.topic.detail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the activity through the shared activity injector helper.
 */
public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  public TopicDetailActivity_MembersInjector(Provider<TopicDetailPresenter> presenterProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider is stored
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<TopicDetailActivity> create(Provider<TopicDetailPresenter> presenterProvider) {
    return new TopicDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // A null activity throws NPE here before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider; with the DoubleCheck wiring above, each get gives back the same
    // cached presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
