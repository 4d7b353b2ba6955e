/*
 * Injects the creation screen's presenter into its activity. The component calls injectMembers
 * with the activity, and the stored presenter provider goes to the shared
 * ActivityPresenterInjector helper along with it.
 */
package com.taldatix.quanquan.modules.topic.create;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Passes the presenter provider, not a built presenter, to ActivityPresenterInjector.
 */
public final class CreateTopicActivity_MembersInjector implements MembersInjector<CreateTopicActivity> {
  private final Provider<CreateTopicPresenter> presenterProvider;

  public CreateTopicActivity_MembersInjector(Provider<CreateTopicPresenter> presenterProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<CreateTopicActivity> create(
      Provider<CreateTopicPresenter> presenterProvider) {
    return new CreateTopicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTopicActivity instance) {
    // A null activity throws here instead of reaching ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
