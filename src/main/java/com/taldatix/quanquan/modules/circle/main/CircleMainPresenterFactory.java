/*
 * Builds a CircleMainPresenter for Dagger. get() constructs a new presenter from the view that
 * viewProvider returns, then runs membersInjector on it, so each call yields a fresh, fully
 * injected instance.
 */
package com.taldatix.quanquan.modules.circle.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleMainPresenterFactory implements Factory<CircleMainPresenter> {
  private final MembersInjector<CircleMainPresenter>
      membersInjector;
  private final Provider<CircleMainContract.View> viewProvider;

  public CircleMainPresenterFactory(
      MembersInjector<CircleMainPresenter> membersInjector,
      Provider<CircleMainContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleMainPresenter get() {  
    // Constructor injection happens before field injection, so the presenter's constructor runs
    // while its injected fields are still unset.
    return MembersInjectors.injectMembers(
        membersInjector, new CircleMainPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that wraps both providers unchanged in a new factory.
   */
  public static Factory<CircleMainPresenter> create(
      MembersInjector<CircleMainPresenter> membersInjector,
      Provider<CircleMainContract.View> viewProvider) {  
    return new CircleMainPresenterFactory(membersInjector, viewProvider);
  }
}
