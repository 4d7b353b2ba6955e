/*
 * Binds the fragment's shadow view and rule text view from a root view, and clears both again on
 * unbind.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhiyicx.appupdate.R;

public final class IntegrationDetailListFragment_ViewBinding implements Unbinder {
    private IntegrationDetailListFragment target;

    @UiThread
    public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if v_shadow is absent from source. The shadow id and the tv_rule
        // id are read from two different R classes.
        target.mVshadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVshadow'");
        target.mTvRule = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.tv_rule, "field 'mTvRule'",
                TextView.class);
    }

    @Override
    public void unbind() {
        IntegrationDetailListFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVshadow = null;
        target.mTvRule = null;
    }
}
