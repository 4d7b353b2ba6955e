/*
 * Makes share policies from a ShareModule, calling its provide method on every get.
 */
package com.zhiyicx.baseproject.impl.share;

import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module's provide method and rejects a null policy.
 */
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  private final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    // Each get builds a new policy; a null one throws with this message.
    return Preconditions.checkNotNull(
        module.provideSharePolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePolicy> create(ShareModule module) {
    return new ShareModule_ProvideSharePolicyFactory(module);
  }
}
