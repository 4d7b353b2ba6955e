/*
 * Builds an InterpolatePresenter on each get() call: it constructs one with the view from the view
 * provider, then runs the members injector to fill its fields before returning it.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterpolatePresenterFactory implements Factory<InterpolatePresenter> {
  private final MembersInjector<InterpolatePresenter> membersInjector;

  private final Provider<InterpolateContract.View> viewProvider;

  public InterpolatePresenterFactory(
      MembersInjector<InterpolatePresenter> membersInjector,
      Provider<InterpolateContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InterpolatePresenter get() {  
    return newPresenter();
  }

  public static Factory<InterpolatePresenter> create(
      MembersInjector<InterpolatePresenter> membersInjector,
      Provider<InterpolateContract.View> viewProvider) {  
    return new InterpolatePresenterFactory(membersInjector, viewProvider);
  }

  public InterpolatePresenter newPresenter() {  
    // Constructor injection comes first, then field injection, and the presenter is returned only
    // after both, so callers of get() receive it with its repository fields already set.
    return MembersInjectors.injectMembers(
        membersInjector, new InterpolatePresenter(viewProvider.get()));
  }
}
