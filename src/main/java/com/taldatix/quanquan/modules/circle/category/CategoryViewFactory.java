/*
 * Supplies CategoryContract.View to the category graph by asking the CategoryPresenterModule on
 * each get().
 */
package com.taldatix.quanquan.modules.circle.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryViewFactory implements Factory<CategoryContract.View> {
  private final CategoryPresenterModule categoryPresenterModule;

  public CategoryViewFactory(CategoryPresenterModule categoryPresenterModule) {
    assert categoryPresenterModule != null;
    this.categoryPresenterModule = categoryPresenterModule;
  }

  /**
   * provideCategoryContractView() is called on every get(), with nothing cached in this class. A
   * null return throws NullPointerException carrying the message below.
   */
  @Override
  public CategoryContract.View get() {
    return Preconditions.checkNotNull(
        categoryPresenterModule.provideCategoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.View> create(CategoryPresenterModule categoryPresenterModule) {
    return new CategoryViewFactory(categoryPresenterModule);
  }
}
