/*
 * Wires three views from a CircleNewTypesFragment's layout into its fields through ButterKnife,
 * then clears them. The constructor looks up each id under source and casts the view to the
 * expected type. A missing view or a wrong type fails at once.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class CircleNewTypesFragment_ViewBinding<T extends CircleNewTypesFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CircleNewTypesFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left_group, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right_types, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local so the null check and the clearing below act on the same
        // reference.
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBegin = null;
        target.rvLeft = null;
        target.rvRight = null;

        // Dropping target stops this binding from keeping the fragment reachable.
        this.target = null;
    }
}
