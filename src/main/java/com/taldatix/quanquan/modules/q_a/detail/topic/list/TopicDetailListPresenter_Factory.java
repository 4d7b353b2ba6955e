/*
 * Dagger factory for TopicDetailListPresenter. Each get() builds a new presenter with the view
 * from its provider, then passes it to the members injector to fill its fields.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a presenter for the view, then runs field injection on it.
 */
public final class TopicDetailListPresenter_Factory implements Factory<TopicDetailListPresenter> {
  /**
   * Fills the fields the constructor does not take, qaRepository among them.
   */
  private final MembersInjector<TopicDetailListPresenter> membersInjector;

  /**
   * Supplies the constructor's only argument, the contract view.
   */
  private final Provider<TopicDetailListContract.View> viewProvider;

  public TopicDetailListPresenter_Factory(
      MembersInjector<TopicDetailListPresenter> membersInjector,
      Provider<TopicDetailListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicDetailListPresenter get() {
    // The constructor runs before any field is injected, so the injected repositories and data
    // sources are still null inside the constructor. Each get() calls the view provider once.
    return MembersInjectors.injectMembers(
        membersInjector, new TopicDetailListPresenter(viewProvider.get()));
  }

  public static Factory<TopicDetailListPresenter> create(
      MembersInjector<TopicDetailListPresenter> membersInjector,
      Provider<TopicDetailListContract.View> viewProvider) {
    // The asserts in the constructor check both providers only when assertions are enabled.
    return new TopicDetailListPresenter_Factory(membersInjector, viewProvider);
  }
}
