/*
 * Wires the one RecyclerView with id fragment_channel_content_unsubscribe into a
 * CircleTypesFragment through ButterKnife, then clears it. If the view is missing or is not a
 * RecyclerView, construction fails.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class CircleTypesFragment_ViewBinding<T extends CircleTypesFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CircleTypesFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mFragmentChannelContentUnsubscribe = Utils.findRequiredViewAsType(source, R.id.fragment_channel_content_unsubscribe, "field 'mFragmentChannelContentUnsubscribe'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFragmentChannelContentUnsubscribe = null;

        // Releasing target lets the fragment be collected even if this binding object is still
        // referenced.
        this.target = null;
    }
}
