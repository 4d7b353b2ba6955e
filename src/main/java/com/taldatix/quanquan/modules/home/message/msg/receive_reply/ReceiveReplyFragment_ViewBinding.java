/*
 * Connects ReceiveReplyFragment's three view fields to the inflated layout and later releases
 * them. The constructor looks up each id in the source view and fails when a view is missing or
 * has the wrong type. unbind nulls the fields and drops the target, so any second call throws
 * IllegalStateException.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhiyicx.appupdate.R;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class ReceiveReplyFragment_ViewBinding<T extends ReceiveReplyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ReceiveReplyFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
        target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the check, so the fields are nulled on the
        // fragment that was bound.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;
        target.mIlvComment = null;
        target.mVShadow = null;

        this.target = null;
    }
}
