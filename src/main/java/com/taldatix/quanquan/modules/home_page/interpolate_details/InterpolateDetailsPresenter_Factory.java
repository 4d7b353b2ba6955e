/*
 * Builds InterpolateDetailsPresenter in two steps: constructor injection with the view from
 * viewProvider, then field injection through the members injector. get delegates to
 * createPresenter, which constructs a new presenter on every call.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterpolateDetailsPresenter_Factory implements Factory<InterpolateDetailsPresenter> {
  private final MembersInjector<InterpolateDetailsPresenter> membersInjector;
  private final Provider<InterpolateDetailsContract.View> viewProvider;

  public InterpolateDetailsPresenter_Factory(
      MembersInjector<InterpolateDetailsPresenter> membersInjector,
      Provider<InterpolateDetailsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InterpolateDetailsPresenter get() {  
    return createPresenter();
  }

  public InterpolateDetailsPresenter createPresenter() {
    // The presenter must exist before the injector can fill it, so fields such as ntRepository are
    // set only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new InterpolateDetailsPresenter(viewProvider.get()));
  }

  public static Factory<InterpolateDetailsPresenter> create(
      MembersInjector<InterpolateDetailsPresenter> membersInjector,
      Provider<InterpolateDetailsContract.View> viewProvider) {  
    return new InterpolateDetailsPresenter_Factory(membersInjector, viewProvider);
  }
}
