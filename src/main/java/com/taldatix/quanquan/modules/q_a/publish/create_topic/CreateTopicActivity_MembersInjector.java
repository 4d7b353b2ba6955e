/*
 * Puts a CreateTopicPresenter into a CreateTopicActivity by handing the presenter provider to
 * ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTopicActivity_MembersInjector implements MembersInjector<CreateTopicActivity> {
  private final Provider<CreateTopicPresenter> presenterProvider;

  public CreateTopicActivity_MembersInjector(Provider<CreateTopicPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTopicActivity> create(
      Provider<CreateTopicPresenter> presenterProvider) {
    return new CreateTopicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTopicActivity instance) {
    // A null activity is rejected before the provider is used. Otherwise the provider object
    // itself is passed on, so when get() runs is up to ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
