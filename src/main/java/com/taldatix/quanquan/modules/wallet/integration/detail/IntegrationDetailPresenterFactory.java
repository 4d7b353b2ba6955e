/*
 * Creates IntegrationDetailPresenter instances. get asks the view provider for a view, constructs
 * the presenter with it, then runs the members injector on the new object before returning it. As
 * a result, callers receive a presenter whose dependencies are already set.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegrationDetailPresenterFactory implements Factory<IntegrationDetailPresenter> {
  private final MembersInjector<IntegrationDetailPresenter> membersInjector;
  private final Provider<IntegrationDetailContract.View> viewProvider;

  /**
   * The asserts run only with assertions enabled; without them, a null argument is stored and
   * fails later, when get uses it.
   */
  public IntegrationDetailPresenterFactory(
      MembersInjector<IntegrationDetailPresenter> membersInjector,
      Provider<IntegrationDetailContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IntegrationDetailPresenter get() {
    // Nothing is cached, so each call builds a new presenter and a new request to the view
    // provider.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegrationDetailPresenter(viewProvider.get()));
  }

  public static Factory<IntegrationDetailPresenter> create(
      MembersInjector<IntegrationDetailPresenter> membersInjector,
      Provider<IntegrationDetailContract.View> viewProvider) {
    return new IntegrationDetailPresenterFactory(membersInjector, viewProvider);
  }
}
