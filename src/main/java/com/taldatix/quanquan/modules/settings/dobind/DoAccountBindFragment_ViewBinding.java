/*
 * Binds the fragment's five view fields to views found by id in the given root, and clears them
 * again on unbind.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class DoAccountBindFragment_ViewBinding<T extends DoAccountBindFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DoAccountBindFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatAutoCompleteTextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", AppCompatAutoCompleteTextView.class);
        target.mBtGetCode = Utils.findRequiredViewAsType(source, R.id.btGetCode, "field 'mBtGetCode'", Button.class);
        target.mBtSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'mBtSure'", Button.class);
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtPhone = null;
        target.mEtVerifyCode = null;
        target.mBtGetCode = null;
        target.mBtSure = null;
        target.mTvErrorTip = null;

        // Dropping the target reference means this binding no longer holds the fragment.
        this.target = null;
    }
}
