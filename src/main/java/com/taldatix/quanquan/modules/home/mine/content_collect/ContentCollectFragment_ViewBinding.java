/*
 * Binds the three empty-state views of ContentCollectFragment by id from the given root view;
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type. unbind clears
 * those fields and drops the target.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class ContentCollectFragment_ViewBinding<T extends ContentCollectFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ContentCollectFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mBtDo = Utils.findRequiredViewAsType(source, R.id.bt_do, "field 'mBtDo'", Button.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;
        target.mBtDo = null;
        target.mTvTip = null;

        // Clearing target here is what makes a repeated unbind fail.
        this.target = null;
    }
}
