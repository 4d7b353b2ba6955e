/*
 * Wraps SearchSomeOneModule as a Factory for the view. get() calls provideView and throws a
 * NullPointerException if the module holds null, so a null view passed to the module fails only
 * when the view is first requested.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSomeOneModule_ProvideViewFactory implements Factory<SearchSomeOneContract.View> {
  private final SearchSomeOneModule module;

  public SearchSomeOneModule_ProvideViewFactory(SearchSomeOneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchSomeOneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSomeOneContract.View> create(SearchSomeOneModule module) {
    return new SearchSomeOneModule_ProvideViewFactory(module);
  }

  /**
   * This static form calls the module directly and skips the null check that get() applies.
   */
  public static SearchSomeOneContract.View provideView(SearchSomeOneModule instance) {
    return instance.provideView();
  }
}
