/*
 * Adapts ContentCollectModule.provideView to a Dagger Factory: get returns the module's view and
 * throws NullPointerException with the given message when it is null, while proxyProvideView calls
 * the module without that check.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentCollectViewFactory implements Factory<ContentCollectContract.View> {
  private final ContentCollectModule module;

  public ContentCollectViewFactory(ContentCollectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentCollectContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentCollectContract.View> create(ContentCollectModule module) {  
    return new ContentCollectViewFactory(module);
  }

  /** Proxies {@link ContentCollectModule#provideView()}. */
  public static ContentCollectContract.View proxyProvideView(ContentCollectModule instance) {  
    return instance.provideView();
  }
}
