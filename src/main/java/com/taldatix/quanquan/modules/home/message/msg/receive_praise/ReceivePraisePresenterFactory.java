/*
 * Creates a ReceivePraisePresenter on each get: it constructs one with the view from viewProvider
 * and then lets the members injector fill its fields, so every call yields a fresh, fully injected
 * presenter.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceivePraisePresenterFactory implements Factory<ReceivePraisePresenter> {
  private final MembersInjector<ReceivePraisePresenter> membersInjector;

  private final Provider<ReceivePraiseContract.View> viewProvider;

  public ReceivePraisePresenterFactory(MembersInjector<ReceivePraisePresenter> membersInjector,
      Provider<ReceivePraiseContract.View> viewProvider) {
    // These asserts run only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivePraisePresenter get() {
    return createPresenter();
  }

  public ReceivePraisePresenter createPresenter() {
    // MembersInjectors.injectMembers returns the instance it injected, so the new presenter comes
    // back with its repository field set.
    return MembersInjectors.injectMembers(membersInjector, new ReceivePraisePresenter(viewProvider.get()));
  }

  public static Factory<ReceivePraisePresenter> create(
      MembersInjector<ReceivePraisePresenter> membersInjector, Provider<ReceivePraiseContract.View> viewProvider) {
    return new ReceivePraisePresenterFactory(membersInjector, viewProvider);
  }
}
