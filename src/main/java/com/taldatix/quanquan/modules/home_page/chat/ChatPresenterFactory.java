/*
 * Creates a chat presenter on every get(): the view is obtained first and passed to the
 * constructor, then the members injector fills in the remaining fields and the same object is
 * returned.
 */
package com.taldatix.quanquan.modules.home_page.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;

  private final Provider<ChatContract.View> viewProvider;

  public ChatPresenterFactory(
      MembersInjector<ChatPresenter> membersInjector, Provider<ChatContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatPresenter get() {
    // If viewProvider.get() throws, no presenter is created; if injection throws, the partly built
    // presenter is dropped.
    return MembersInjectors.injectMembers(membersInjector, new ChatPresenter(viewProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector, Provider<ChatContract.View> viewProvider) {
    return new ChatPresenterFactory(membersInjector, viewProvider);
  }
}
