/*
 * Fills a TopicListFragment's presenter field from a TopicListPresenter provider. create just
 * wraps the constructor, and the static injectPresenter performs the same write for a caller's
 * provider, without the null check that injectMembers makes.
 */
package com.taldatix.quanquan.modules.topic.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListFragmentMembersInjector
    implements MembersInjector<TopicListFragment> {
  private final Provider<TopicListPresenter> presenterProvider;

  public TopicListFragmentMembersInjector(Provider<TopicListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<TopicListPresenter> presenterProvider) {
    return new TopicListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; with TopicListPresenterProvider wired in, each call builds a
    // fresh presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TopicListFragment instance, Provider<TopicListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
