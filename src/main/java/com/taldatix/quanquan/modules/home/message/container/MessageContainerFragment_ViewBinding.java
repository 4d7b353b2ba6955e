/*
 * Binds the message container fragment's status bar placeholder view from an inflated layout into
 * the fragment, and clears that reference again on unbind.
 */
package com.taldatix.quanquan.modules.home.message.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class MessageContainerFragment_ViewBinding<T extends MessageContainerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, so a missing placeholder fails at bind time
    // rather than on first use.
    target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarPlaceholder = null;
  }
}
