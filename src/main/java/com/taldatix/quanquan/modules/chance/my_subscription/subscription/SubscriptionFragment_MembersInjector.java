/*
 * Sets a SubscriptionFragment's presenter field from the provider this injector was created with,
 * asking the provider for a new value on every injection.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Declared with the raw MembersInjector type, so injectMembers takes Object and throws
 * ClassCastException for anything other than a SubscriptionFragment.
 */
public final class SubscriptionFragment_MembersInjector
    implements MembersInjector {
  private final Provider<SubscriptionPresenter> presenterProvider;

  @Override
  public void injectMembers(Object arg0) {
    injectFragment((SubscriptionFragment) arg0);
  }

  public SubscriptionFragment_MembersInjector(Provider<SubscriptionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @SuppressWarnings("unchecked")
  public static MembersInjector<SubscriptionFragment> create(
      Provider<SubscriptionPresenter> presenterProvider) {
    return new SubscriptionFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment throws NullPointerException before the provider is called.
   */
  public void injectFragment(SubscriptionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionPresenter = presenterProvider.get();
  }
}
