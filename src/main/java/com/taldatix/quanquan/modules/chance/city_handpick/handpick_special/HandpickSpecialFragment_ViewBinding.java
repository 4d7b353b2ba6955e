/*
 * Binds the fragment's mLlEmpty field to the required ll_empty RelativeLayout in the given view,
 * failing if that view is absent. unbind clears the field and nulls target, so a second unbind
 * throws IllegalStateException.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class HandpickSpecialFragment_ViewBinding<T extends HandpickSpecialFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HandpickSpecialFragment_ViewBinding(T target, View source) {
    this.target = target;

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
