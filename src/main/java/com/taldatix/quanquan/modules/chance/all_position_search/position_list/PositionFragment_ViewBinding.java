/*
 * Binds the ll_empty layout to PositionFragment's mLlEmpty when the view is created and clears it
 * on unbind. findRequiredViewAsType throws if ll_empty is missing from the source view. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class PositionFragment_ViewBinding<T extends PositionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PositionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;

        this.target = null;
    }
}
