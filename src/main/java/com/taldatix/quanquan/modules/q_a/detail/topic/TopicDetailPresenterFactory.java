/*
 * Dagger factory for TopicDetailPresenter: it builds the presenter with the view from
 * viewProvider, then runs the members injector on it before returning it.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicDetailPresenterFactory implements Factory<TopicDetailPresenter> {
  private final MembersInjector<TopicDetailPresenter> membersInjector;
  private final Provider<TopicDetailContract.View> viewProvider;

  public TopicDetailPresenterFactory(MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.View> viewProvider) {  
    // Both arguments are checked only by assert, which is active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicDetailPresenter get() {  
    // Each get() builds a new presenter and asks viewProvider again; nothing is cached in this
    // class.
    return MembersInjectors.injectMembers(membersInjector, new TopicDetailPresenter(viewProvider.get()));
  }

  public static Factory<TopicDetailPresenter> create(MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.View> viewProvider) {  
    return new TopicDetailPresenterFactory(membersInjector, viewProvider);
  }
}
