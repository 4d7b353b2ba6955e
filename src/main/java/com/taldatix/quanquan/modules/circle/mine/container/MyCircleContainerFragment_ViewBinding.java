/*
 * Binds the container fragment's indicator, left toolbar text and view pager fields to views in
 * the given layout, and nulls them again on unbind.
 */
package com.taldatix.quanquan.modules.circle.mine.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCircleContainerFragment_ViewBinding<T extends MyCircleContainerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MyCircleContainerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and names the field
        // in the message.
        target.mMgIndicator = Utils.findRequiredViewAsType(source, R.id.mg_indicator, "field 'mMgIndicator'", MagicIndicator.class);
        // This id is read from the com.zycx.video R class rather than the app's own R class.
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMgIndicator = null;
        target.mTvToolbarLeft = null;
        target.mVpFragment = null;

        this.target = null;
    }
}
