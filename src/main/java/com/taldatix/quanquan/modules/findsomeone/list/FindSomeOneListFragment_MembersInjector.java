/*
 * Hands the fragment its presenter: a component calls injectMembers with the fragment, which takes
 * one presenter from the provider and stores it in mPresenter.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's mPresenter field from the provider. A null fragment throws before the
 * provider is asked.
 */
public final class FindSomeOneListFragment_MembersInjector implements MembersInjector<FindSomeOneListFragment> {
  /**
   * Read on every injection, so each injected fragment gets whatever the provider returns at that
   * moment.
   */
  private final Provider<FindSomeOneListPresenter> presenterProvider;

  public FindSomeOneListFragment_MembersInjector(Provider<FindSomeOneListPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindSomeOneListFragment> create(
      Provider<FindSomeOneListPresenter> presenterProvider) {
    return new FindSomeOneListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindSomeOneListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Static so the assignment can be done without an injector instance. Each call makes exactly one
   * get on the provider.
   */
  public static void injectPresenter(
      FindSomeOneListFragment instance, Provider<FindSomeOneListPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
