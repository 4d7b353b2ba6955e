/*
 * Binds the tab bar and the pager of a CityHandpickFragment from its root view and clears both on
 * unbind.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;

public class CityHandpickFragment_ViewBinding<T extends CityHandpickFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CityHandpickFragment_ViewBinding(T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout mismatches surface here.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind is an error, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTsvToolbar = null;
        target.mVpFragment = null;


        this.target = null;
    }
}
