/*
 * Builds MessageGroupPresenter instances for Dagger. Each get() takes a view from the view
 * provider, constructs a new presenter with it, and runs the members injector on that presenter
 * before returning it. Nothing is cached here, so every call produces a fresh presenter.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageGroupPresenterFactory implements Factory<MessageGroupPresenter> {
  private final MembersInjector<MessageGroupPresenter> membersInjector;
  private final Provider<MessageGroupContract.View> view;

  public MessageGroupPresenterFactory(
      MembersInjector<MessageGroupPresenter> membersInjector, 
      Provider<MessageGroupContract.View> view) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is
    // stored, and it fails with NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
  }

  @Override 
  public MessageGroupPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MessageGroupPresenter(view.get()));
  }

  public static Factory<MessageGroupPresenter> create(
      MembersInjector<MessageGroupPresenter> membersInjector, 
      Provider<MessageGroupContract.View> view) {  
    return new MessageGroupPresenterFactory(membersInjector, view);
  }
}
