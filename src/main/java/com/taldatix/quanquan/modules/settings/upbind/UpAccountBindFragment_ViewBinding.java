/*
 * Binds and releases the fragment's six views. The constructor looks up each view in source by id
 * and stores it in the matching field of the target. unbind() clears those fields and the target
 * reference, so the fragment no longer holds the views.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class UpAccountBindFragment_ViewBinding<T extends UpAccountBindFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UpAccountBindFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source or
    // belongs to another view type, so the layout must contain all six views.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatAutoCompleteTextView.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", AppCompatAutoCompleteTextView.class);
    target.mBtGetCode = Utils.findRequiredViewAsType(source, R.id.btGetCode, "field 'mBtGetCode'", Button.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'mBtSure'", Button.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mTvRelationUs = Utils.findRequiredViewAsType(source, R.id.tv_relation_us, "field 'mTvRelationUs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mBtGetCode = null;
    target.mBtSure = null;
    target.mTvErrorTip = null;
    target.mTvRelationUs = null;

    this.target = null;
  }
}
