/*
 * Dagger factory for MessageLikePresenter that keeps no instance, so each get() yields a separate
 * presenter.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter from the provided view, then fills its injected fields.
 */
public final class MessageLikePresenterFactory implements Factory<MessageLikePresenter> {
  private final MembersInjector<MessageLikePresenter> membersInjector;
  private final Provider<MessageLikeContract.View> viewProvider;

  public MessageLikePresenterFactory(
      MembersInjector<MessageLikePresenter> membersInjector, Provider<MessageLikeContract.View> viewProvider) {
    // The asserts check only with assertions enabled. Otherwise a null provider fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageLikePresenter get() {
    // The view is fetched before construction and the fields are filled after it, so the
    // constructor cannot read the injected repositories.
    return MembersInjectors.injectMembers(membersInjector, new MessageLikePresenter(viewProvider.get()));
  }

  public static Factory<MessageLikePresenter> create(
      MembersInjector<MessageLikePresenter> membersInjector, Provider<MessageLikeContract.View> viewProvider) {
    return new MessageLikePresenterFactory(membersInjector, viewProvider);
  }
}
