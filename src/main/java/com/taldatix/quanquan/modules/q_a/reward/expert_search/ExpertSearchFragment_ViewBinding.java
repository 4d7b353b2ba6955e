/*
 * Binds the expert search fragment's views. The constructor looks up seven required views in the
 * source view and assigns them to the target's fields, and unbind clears those fields and then the
 * target reference. It must be built after the layout is inflated, and unbind may run only once.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class ExpertSearchFragment_ViewBinding<T extends ExpertSearchFragment> implements Unbinder {
    protected T target;



    @UiThread
    public ExpertSearchFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id
        // is missing from the layout or its view has another type, so every one of these ids must
        // exist in the inflated layout.
        target.mFragmentInfoSearchBack = Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentInfoSearchBack'", ImageView.class);
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        target.mFragmentInfoSearchCancel = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancel'", TextView.class);
        target.mTvRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hint, "field 'mTvRecommendHint'", TextView.class);
        target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
        target.mToolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'mToolbarContainer'", AppBarLayout.class);
        // This id comes from the com.zycx.video R class, not the app's own R, so the layout must
        // contain a view with that id.
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFragmentInfoSearchBack = null;
        target.mFragmentInfoSearchEdittext = null;
        target.mFragmentInfoSearchCancel = null;
        target.mTvRecommendHint = null;
        target.mFragmentInfoSearchContainer = null;
        target.mToolbarContainer = null;
        target.mTvToolbarLeft = null;


        // Clearing the target last is what lets the guard above detect repeated calls.
        this.target = null;
    }
}
