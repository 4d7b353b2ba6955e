/*
 * Binds the fragment's mLlEmpty field to the ll_empty view when constructed and clears it in
 * unbind. The target reference is dropped on unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class SubscriptionFragment_ViewBinding<T extends com.taldatix.quanquan.modules.chance.my_subscription.subscription.SubscriptionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SubscriptionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RelativeLayout.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlEmpty = null;

    this.target = null;
  }
}
