/*
 * Binds a BaseCircleDetailFragment to its layout: the constructor stores the shadow view and the
 * comment input on the fragment, and unbind nulls them and drops the fragment, so a second unbind
 * throws.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhiyicx.appupdate.R;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class BaseCircleDetailFragment_ViewBinding<T extends BaseCircleDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseCircleDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids come from the com.zhiyicx.appupdate resource class, not this app's own R.
    target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    // Throws when the id is missing from source or the view there is not an InputLimitView.
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVShadow = null;
    target.mIlvComment = null;

    this.target = null;
  }
}
