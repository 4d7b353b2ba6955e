/*
 * Builds a new ChooseCirclePresenter on every get call. It asks the view provider for a view and
 * passes that view to the constructor, then runs the members injector over the new presenter
 * before returning it.
 */
package com.taldatix.quanquan.modules.circle.choose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseCirclePresenter_Factory implements Factory<ChooseCirclePresenter> {
  private final MembersInjector<ChooseCirclePresenter> membersInjector;
  
  private final Provider<ChooseCircleContract.View> viewProvider;
  
  public ChooseCirclePresenter_Factory(MembersInjector<ChooseCirclePresenter> membersInjector, Provider<ChooseCircleContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  public static Factory<ChooseCirclePresenter> create(MembersInjector<ChooseCirclePresenter> membersInjector, Provider<ChooseCircleContract.View> viewProvider) {
    return new ChooseCirclePresenter_Factory(membersInjector, viewProvider);
  }
  
  @Override
  public ChooseCirclePresenter get() {
    return createInstance();
  }
  
  public ChooseCirclePresenter createInstance() {
    // The view arrives through the constructor, but the repositories are only set after the
    // constructor returns, so the presenter's constructor cannot rely on them; injectMembers
    // returns the same presenter it was given.
    return MembersInjectors.injectMembers(this.membersInjector, new ChooseCirclePresenter(this.viewProvider.get()));
  }
}
