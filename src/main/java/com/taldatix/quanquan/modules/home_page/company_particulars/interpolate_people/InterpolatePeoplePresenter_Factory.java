/*
 * Creates InterpolatePeoplePresenter instances for the component. Each get builds one around the
 * view from viewProvider and then runs the members injector on it.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterpolatePeoplePresenter_Factory implements Factory<InterpolatePeoplePresenter> {
  private final MembersInjector<InterpolatePeoplePresenter>
      membersInjector;

  private final Provider<InterpolatePeopleContract.View> viewProvider;

  public InterpolatePeoplePresenter_Factory(
      MembersInjector<InterpolatePeoplePresenter> membersInjector,
      Provider<InterpolatePeopleContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InterpolatePeoplePresenter get() {
    // Construction happens first and field injection second, so the presenter returned already has
    // its repositories. No instance is reused between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new InterpolatePeoplePresenter(viewProvider.get()));
  }

  public static Factory<InterpolatePeoplePresenter> create(
      MembersInjector<InterpolatePeoplePresenter> membersInjector,
      Provider<InterpolatePeopleContract.View> viewProvider) {
    return new InterpolatePeoplePresenter_Factory(membersInjector, viewProvider);
  }
}
