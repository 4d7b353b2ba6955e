/*
 * Dagger factory that hands out MessageCommentPresenter instances. It holds two providers and
 * combines them on every request, so nothing is cached between calls.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A new presenter per get(): the view goes to the constructor, then field injection fills the
 * repositories.
 */
public final class MessageCommentPresenter_Factory implements Factory<MessageCommentPresenter> {
  private final MembersInjector<MessageCommentPresenter> membersInjector;
  private final Provider<MessageCommentContract.View> viewProvider;

  public MessageCommentPresenter_Factory(
      MembersInjector<MessageCommentPresenter> membersInjector, Provider<MessageCommentContract.View> viewProvider) {
    // The asserts check only when assertions are enabled. With them off, a null provider is stored
    // and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageCommentPresenter get() {
    // The view provider is asked on every call. The object returned is the one the injector has
    // filled, so a caller never receives a presenter with unset fields.
    return MembersInjectors.injectMembers(membersInjector, new MessageCommentPresenter(viewProvider.get()));
  }

  public static Factory<MessageCommentPresenter> create(
      MembersInjector<MessageCommentPresenter> membersInjector, Provider<MessageCommentContract.View> viewProvider) {
    return new MessageCommentPresenter_Factory(membersInjector, viewProvider);
  }
}
