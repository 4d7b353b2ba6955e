/*
 * Sets the fragment's interpolatePeoplePresenter field from a presenter provider. The component
 * creates one of these and calls injectMembers from inject. Each injection asks the provider once,
 * so with InterpolatePeoplePresenter_Factory every call gets a newly built, fully injected
 * presenter.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolatePeopleFragment_MembersInjector
    implements MembersInjector<InterpolatePeopleFragment> {
  private final Provider<InterpolatePeoplePresenter> interpolatePeoplePresenterProvider;

  public InterpolatePeopleFragment_MembersInjector(
      Provider<InterpolatePeoplePresenter> interpolatePeoplePresenterProvider) {
    assert interpolatePeoplePresenterProvider != null;
    this.interpolatePeoplePresenterProvider = interpolatePeoplePresenterProvider;
  }

  public static MembersInjector<InterpolatePeopleFragment> create(
      Provider<InterpolatePeoplePresenter> interpolatePeoplePresenterProvider) {
    return new InterpolatePeopleFragment_MembersInjector(interpolatePeoplePresenterProvider);
  }

  @Override
  public void injectMembers(InterpolatePeopleFragment instance) {
    // A null fragment is rejected before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interpolatePeoplePresenter = interpolatePeoplePresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, for setting just this field outside an
   * injector.
   */
  public static void injectInterpolatePeoplePresenter(
      InterpolatePeopleFragment instance,
      Provider<InterpolatePeoplePresenter> interpolatePeoplePresenterProvider) {
    instance.interpolatePeoplePresenter = interpolatePeoplePresenterProvider.get();
  }
}
