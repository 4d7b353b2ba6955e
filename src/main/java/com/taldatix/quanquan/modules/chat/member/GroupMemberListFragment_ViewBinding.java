/*
 * Binds the member list RecyclerView into a GroupMemberListFragment and clears it again. The
 * constructor looks up the view by id in the given layout; unbind() nulls the field and the stored
 * target, so a second unbind throws.
 */
package com.taldatix.quanquan.modules.chat.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class GroupMemberListFragment_ViewBinding<T extends GroupMemberListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GroupMemberListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a RecyclerView, so the layout
        // and the field type must stay in step.
        target.mRvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind(), so this check turns a repeated call into
        // an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvMemberList = null;

        this.target = null;
    }
}
