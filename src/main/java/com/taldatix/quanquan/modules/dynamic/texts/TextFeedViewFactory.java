/*
 * Supplies the presenter's view by asking TextFeedPresenterModule on every get, and rejects a null
 * result with NullPointerException.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextFeedViewFactory implements Factory<TextFeedContract.View> {
  private final TextFeedPresenterModule module;
  
  @Override
  public TextFeedContract.View get() {
    return provideView();
  }

  public TextFeedViewFactory(TextFeedPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<TextFeedContract.View> create(TextFeedPresenterModule module) {
    return new TextFeedViewFactory(module);
  }

  public TextFeedContract.View provideView() {
    // Nothing is cached here, so whether repeated calls return the same view depends on
    // provideTextFeedPresenterView.
    TextFeedContract.View returnedValue = module.provideTextFeedPresenterView();
    return Preconditions.checkNotNull(
        returnedValue,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
