/*
 * Writes a presenter from its provider into TopicDetailListFragment.mPresenter. create builds the
 * injector, injectMembers does the null-checked write, and injectPresenter does the same write
 * without the check.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TopicDetailListFragment.presenter from the provider. With the component's provider, repeated
 * injections give the same presenter.
 */
public final class TopicDetailListFragment_MembersInjector
    implements MembersInjector<TopicDetailListFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<TopicDetailListPresenter> presenterProvider;

  public TopicDetailListFragment_MembersInjector(Provider<TopicDetailListPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider fails
    // at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailListFragment> create(
      Provider<TopicDetailListPresenter> presenterProvider) {
    return new TopicDetailListFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment throws NullPointerException before the provider is asked for anything.
   */
  @Override
  public void injectMembers(TopicDetailListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider's get once and overwrites whatever mPresenter held before.
    instance.mPresenter = presenterProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(
      TopicDetailListFragment instance, Provider<TopicDetailListPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
