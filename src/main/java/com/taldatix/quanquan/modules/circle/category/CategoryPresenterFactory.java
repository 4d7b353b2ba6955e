/*
 * Builds a CategoryPresenter by passing the view to its constructor and then running field
 * injection on the new instance.
 */
package com.taldatix.quanquan.modules.circle.category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

  private final Provider<CategoryContract.View> viewProvider;

  public CategoryPresenterFactory(MembersInjector<CategoryPresenter> categoryPresenterMembersInjector, Provider<CategoryContract.View> viewProvider) {
    assert categoryPresenterMembersInjector != null;
    this.categoryPresenterMembersInjector = categoryPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Each get() makes a fresh presenter: viewProvider.get() supplies the constructor argument, then
   * MembersInjectors.injectMembers applies the field injector and returns that same instance.
   */
  @Override
  public CategoryPresenter get() {
    return MembersInjectors.injectMembers(
        categoryPresenterMembersInjector, new CategoryPresenter(viewProvider.get()));
  }

  /**
   * Takes the same two arguments as the constructor; the asserts there reject nulls only when
   * assertions are enabled.
   */
  public static Factory<CategoryPresenter> create(MembersInjector<CategoryPresenter> categoryPresenterMembersInjector, Provider<CategoryContract.View> viewProvider) {
    return new CategoryPresenterFactory(categoryPresenterMembersInjector, viewProvider);
  }
}
