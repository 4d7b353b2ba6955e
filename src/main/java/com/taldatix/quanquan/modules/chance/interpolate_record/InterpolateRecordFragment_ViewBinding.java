/*
 * Binds the fragment's tab view and pager fields to views from the inflated layout, and clears
 * them on unbind. The constructor looks up both views by id and type. unbind nulls the fields and
 * drops the target, so a second unbind throws.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;

public class InterpolateRecordFragment_ViewBinding<T extends InterpolateRecordFragment> implements Unbinder {
    protected T target;

    @UiThread
    public InterpolateRecordFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and names the field in the
        // message.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is dropped after the first unbind, so this check makes a repeat call fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTsvToolbar = null;
        target.mVpFragment = null;

        this.target = null;
    }
}
