/*
 * Creates a new EditeQuestionDetailPresenter on each get(). It constructs the presenter with the
 * view the provider returns at that moment, then runs the members injector on it and returns that
 * injected instance. The component wraps this factory with create() and shares it between both
 * activity injectors.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditeQuestionDetailPresenterFactory implements Factory<EditeQuestionDetailPresenter> {
  private final MembersInjector<EditeQuestionDetailPresenter> editeQuestionDetailPresenterMembersInjector;

  private final Provider<EditeQuestionDetailContract.View> getViewProvider;

  public EditeQuestionDetailPresenterFactory(
      MembersInjector<EditeQuestionDetailPresenter> editeQuestionDetailPresenterMembersInjector,
      Provider<EditeQuestionDetailContract.View> getViewProvider) {  
    assert editeQuestionDetailPresenterMembersInjector != null;
    this.editeQuestionDetailPresenterMembersInjector = editeQuestionDetailPresenterMembersInjector;
    assert getViewProvider != null;
    this.getViewProvider = getViewProvider;
  }

  @Override
  public EditeQuestionDetailPresenter get() {  
    // The presenter must be constructed before injection, because the injector writes fields of an
    // existing instance. The object returned is the same one that was injected.
    return MembersInjectors.injectMembers(
        editeQuestionDetailPresenterMembersInjector, new EditeQuestionDetailPresenter(getViewProvider.get()));
  }

  public static Factory<EditeQuestionDetailPresenter> create(
      MembersInjector<EditeQuestionDetailPresenter> editeQuestionDetailPresenterMembersInjector,
      Provider<EditeQuestionDetailContract.View> getViewProvider) {  
    return new EditeQuestionDetailPresenterFactory(editeQuestionDetailPresenterMembersInjector, getViewProvider);
  }
}
