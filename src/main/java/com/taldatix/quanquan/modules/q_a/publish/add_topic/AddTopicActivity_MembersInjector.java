/*
 * Dagger member injector for AddTopicActivity. create and the constructor keep the presenter
 * provider, and injectMembers passes it to ActivityPresenterInjector after a null check.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives AddTopicActivity its presenter from the provider.
 */
public final class AddTopicActivity_MembersInjector implements MembersInjector<AddTopicActivity> {
  /**
   * Kept for the injector's lifetime and reused for every injection.
   */
  private final Provider<AddTopicPresenter> presenterProvider;

  public AddTopicActivity_MembersInjector(Provider<AddTopicPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and passed on
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTopicActivity> create(
      Provider<AddTopicPresenter> presenterProvider) {
    return new AddTopicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddTopicActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over rather than a presenter it has already built.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
