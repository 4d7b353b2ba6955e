/*
 * Connects DynamicFragment's view fields to views in an inflated layout using Butter Knife's Utils
 * lookups, and clears them again on unbind. The constructor looks up each field by resource id in
 * the source view. unbind nulls the same fields and drops the target, so one binding can be
 * released only once. Any field added to the fragment must be added in both places, or it keeps a
 * stale view reference.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhiyicx.appupdate.R;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DynamicFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing from the source layout, or if the view is not of the given class. So each of
        // these ids must exist in the fragment's layout.
        target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
        target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
        target.mBtDo = Utils.findRequiredViewAsType(source, R.id.bt_do, "field 'mBtDo'", Button.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        // From here on the ids come from this app's own R class, while the earlier ones use the
        // imported appupdate R. Both sets must resolve within the same inflated layout.
        target.mBtLogin = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.btLogin, "field 'mBtLogin'", Button.class);
        target.mllLogin = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.llLogin, "field 'mllLogin'", LinearLayout.class);
        target.mTvLogin = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
        target.mllHistory = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.llHistory, "field 'mllHistory'", LinearLayout.class);
        target.mllSearchWord = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.llSearchWord, "field 'mllSearchWord'", LinearLayout.class);
        target.mllSearchKey = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.llSearchKey, "field 'mllSearchKey'", LinearLayout.class);
        target.mRvSearchHistory = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
        target.mRvSearchKey = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.rv_searchKey, "field 'mRvSearchKey'", RecyclerView.class);
        target.mIvHistoryDelete = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.ivHistoryDelete, "field 'mIvHistoryDelete'", ImageView.class);
        target.mLlLocationFailing = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.ll_location, "field 'mLlLocationFailing'", LinearLayout.class);
        target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, com.taldatix.quanquan.R.id.iv_search_empty, "field 'mIvSearchEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call, or one after the target was cleared, throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIlvComment = null;
        target.mVShadow = null;
        target.mBtDo = null;
        target.mLlEmpty = null;
        target.mBtLogin = null;
        target.mllLogin = null;
        target.mTvLogin = null;
        target.mllHistory = null;
        target.mllSearchWord = null;
        target.mllSearchKey = null;
        target.mRvSearchHistory = null;
        target.mRvSearchKey = null;
        target.mIvHistoryDelete = null;
        target.mLlLocationFailing = null;
        target.mIvSearchEmpty = null;

        // Clearing target last is what arms the guard above for any later unbind.
        this.target = null;
    }
}
