/*
 * Supplies the MessageGroupContract.View for Dagger by asking the module for it on each get(). A
 * null from provideView raises NullPointerException with a message instead of being passed on.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageGroupViewFactory implements Factory<MessageGroupContract.View> {
  private final MessageGroupModule module;

  public MessageGroupViewFactory(MessageGroupModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public MessageGroupContract.View get() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageGroupContract.View> create(MessageGroupModule module) {  
    return new MessageGroupViewFactory(module);
  }
}
