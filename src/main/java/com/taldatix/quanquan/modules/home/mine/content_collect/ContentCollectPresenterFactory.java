/*
 * Builds ContentCollectPresenter instances for Dagger: get constructs a new presenter around the
 * provided view, then runs the members injector on it, so the returned presenter already has its
 * repositories.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContentCollectPresenterFactory implements Factory<ContentCollectPresenter> {
  private final MembersInjector<ContentCollectPresenter> presenterInjector;
  private final Provider<ContentCollectContract.View> viewProvider;

  public ContentCollectPresenterFactory(
      MembersInjector<ContentCollectPresenter> presenterInjector,
      Provider<ContentCollectContract.View> viewProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call yields a new presenter, injected before it is returned, so callers never receive one
   * whose circleRepository is still null.
   */
  @Override
  public ContentCollectPresenter get() {  
    return MembersInjectors.injectMembers(
        presenterInjector, new ContentCollectPresenter(viewProvider.get()));
  }

  public static Factory<ContentCollectPresenter> create(
      MembersInjector<ContentCollectPresenter> presenterInjector,
      Provider<ContentCollectContract.View> viewProvider) {  
    return new ContentCollectPresenterFactory(presenterInjector, viewProvider);
  }
}
