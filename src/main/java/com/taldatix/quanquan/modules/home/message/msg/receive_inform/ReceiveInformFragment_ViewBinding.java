/*
 * ButterKnife binding that attaches the fragment's empty-state layout to its mLlEmpty field when
 * constructed and clears it in unbind. The lookup uses findRequiredViewAsType, so a layout without
 * ll_empty or with a view of another type fails at bind time.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class ReceiveInformFragment_ViewBinding<T extends ReceiveInformFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveInformFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws IllegalStateException and does
    // not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlEmpty = null;

    this.target = null;
  }
}
