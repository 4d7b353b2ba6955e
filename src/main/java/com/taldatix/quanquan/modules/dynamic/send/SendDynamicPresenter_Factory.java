/*
 * Hands out a new SendDynamicPresenter on every get. It builds one around the view from
 * viewProvider, then runs the members injector on it, so its repository fields are set before any
 * caller sees it.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter in two steps: construct it with the view, then fill its fields.
 */
public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final MembersInjector<SendDynamicPresenter> membersInjector;

  private final Provider<SendDynamicContract.View> viewProvider;

  public SendDynamicPresenter_Factory(
      MembersInjector<SendDynamicPresenter> membersInjector,
      Provider<SendDynamicContract.View> viewProvider) {
    // These checks are asserts and run only when assertions are enabled; otherwise a null argument
    // is stored and fails only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SendDynamicPresenter(viewProvider.get()));
  }

  public static Factory<SendDynamicPresenter> create(
      MembersInjector<SendDynamicPresenter> membersInjector,
      Provider<SendDynamicContract.View> viewProvider) {
    return new SendDynamicPresenter_Factory(membersInjector, viewProvider);
  }
}
