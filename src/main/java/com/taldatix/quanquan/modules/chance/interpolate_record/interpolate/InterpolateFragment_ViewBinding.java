/*
 * Binds mLlEmpty to the ll_empty view of the fragment's layout and clears it on unbind;
 * findRequiredViewAsType fails at once if that view is missing or is not a RelativeLayout.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class InterpolateFragment_ViewBinding<T extends InterpolateFragment> implements Unbinder {
    protected T target;

    @UiThread
    public InterpolateFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;

        this.target = null;
    }
}
