/*
 * Creates a LocalResumePresenter on each get. It asks the view provider for a view, passes that
 * view to the presenter's constructor, then runs the members injector on the new presenter before
 * returning it.
 */
package com.taldatix.quanquan.modules.resume.local;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalResumePresenterFactory implements Factory<LocalResumePresenter> {
  private final MembersInjector<LocalResumePresenter> membersInjector;

  private final Provider<LocalResumeContract.View> viewProvider;

  public LocalResumePresenterFactory(
      MembersInjector<LocalResumePresenter> membersInjector,
      Provider<LocalResumeContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocalResumePresenter get() {  
    // The constructor receives the view before any injection, so the injected repositories are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new LocalResumePresenter(viewProvider.get()));
  }

  public static Factory<LocalResumePresenter> create(
      MembersInjector<LocalResumePresenter> membersInjector,
      Provider<LocalResumeContract.View> viewProvider) {  
    return new LocalResumePresenterFactory(membersInjector, viewProvider);
  }
}
