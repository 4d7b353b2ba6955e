/*
 * Produces a fresh ReceiveReplyPresenter on every get, built with the view from the provider and
 * then field-injected.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveReplyPresenterFactory implements Factory<ReceiveReplyPresenter> {
  private final MembersInjector<ReceiveReplyPresenter> membersInjector;
  private final Provider<ReceiveReplyContract.View> viewProvider;

  public ReceiveReplyPresenterFactory(
      MembersInjector<ReceiveReplyPresenter> membersInjector,
      Provider<ReceiveReplyContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes first and injection second, so the repository fields are still null inside
   * the presenter constructor; viewProvider is asked once for each presenter made.
   */
  @Override
  public ReceiveReplyPresenter get() {  
    return MembersInjectors
        .injectMembers(membersInjector, new ReceiveReplyPresenter(viewProvider.get()));
  }

  public static Factory<ReceiveReplyPresenter> create(
      MembersInjector<ReceiveReplyPresenter> membersInjector,
      Provider<ReceiveReplyContract.View> viewProvider) {  
    return new ReceiveReplyPresenterFactory(membersInjector, viewProvider);
  }
}
