/*
 * Builds a SubscriptionPresenter on every get. It constructs one with the current view, then runs
 * the members injector on it to fill the repository fields, so nothing is cached between calls.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SubscriptionPresenter> {
  private final MembersInjector<SubscriptionPresenter> membersInjector;

  private final Provider<SubscriptionContract.View> view;

  @Override
  public SubscriptionPresenter get() {
    return newInstance();
  }

  public SubscriptionPresenterFactory(
      MembersInjector<SubscriptionPresenter> membersInjector, Provider<SubscriptionContract.View> view) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
  }

  /**
   * MembersInjectors.injectMembers returns the same instance after injecting it, so callers only
   * ever receive a fully injected presenter.
   */
  public SubscriptionPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new SubscriptionPresenter(view.get()));
  }

  public static Factory<SubscriptionPresenter> create(
      MembersInjector<SubscriptionPresenter> membersInjector, Provider<SubscriptionContract.View> view) {
    return new SubscriptionPresenterFactory(membersInjector, view);
  }
}
