/*
 * Wires MyCityFragment's annotated fields and its save click to views found by id in the inflated
 * layout, and undoes that wiring on unbind. The constructor must run before the fragment touches
 * the grids or the counter. unbind nulls those fields, detaches the click listener and clears the
 * target, so a second unbind throws.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class MyCityFragment_ViewBinding<T extends MyCityFragment> implements Unbinder {
    protected T target;

    private View saveView;

    @UiThread
    public MyCityFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type; the quoted text names the
        // field for the error raised otherwise.
        target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_city_popular, "field 'rvPopular'", RecyclerView.class);
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_city_other, "field 'rvOther'", RecyclerView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_city_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_city_save, "method 'onClick'");
        saveView = view;
        // The debouncing wrapper forwards a tap on save to the fragment's onClick, with the
        // clicked view so its id switch matches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvPopular = null;
        target.rvOther = null;
        target.tvNumber = null;

        saveView.setOnClickListener(null);
        saveView = null;

        this.target = null;
    }
}
