/*
 * Builds a ResumePresenter in two steps on each get(). It constructs the presenter with a view
 * from viewProvider, then runs the members injector to fill the remaining fields and returns that
 * same instance. Nothing is cached, so every call yields a new presenter and asks for the view
 * again.
 */
package com.taldatix.quanquan.modules.resume;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumePresenterFactory implements Factory<ResumePresenter> {
  private final MembersInjector<ResumePresenter> membersInjector;

  private final Provider<ResumeContract.View> viewProvider;

  public ResumePresenterFactory(
      MembersInjector<ResumePresenter> membersInjector,
      Provider<ResumeContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResumePresenter get() {
    // Injection runs after the constructor returns, so code in the ResumePresenter constructor
    // sees the view but none of the injected fields yet.
    return MembersInjectors.injectMembers(
        membersInjector, new ResumePresenter(viewProvider.get()));
  }

  public static Factory<ResumePresenter> create(
      MembersInjector<ResumePresenter> membersInjector,
      Provider<ResumeContract.View> viewProvider) {
    return new ResumePresenterFactory(membersInjector, viewProvider);
  }
}
