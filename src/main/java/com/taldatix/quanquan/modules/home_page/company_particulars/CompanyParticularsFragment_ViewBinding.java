/*
 * Binds the fragment's views and click handlers to the layout, and clears them again. The
 * constructor looks up each required view in the source view and assigns it to the matching field.
 * It then wires the share and back buttons to the fragment's onClick through debouncing listeners,
 * keeping those two views so unbind can detach their listeners. unbind nulls every bound field and
 * listener and then drops the target, so a second call fails.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;

public class CompanyParticularsFragment_ViewBinding<T extends CompanyParticularsFragment> implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners. The back button has no field on the fragment,
     * so this is the only reference to it.
     */
    private View viewTvShare;
    private View viewIvBack;

    @UiThread
    public CompanyParticularsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the message names the field.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
        target.mAblBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'mAblBar'", AppBarLayout.class);
        target.mTvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'mTvCompanyName2'", TextView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mIvCompanyAttention = Utils.findRequiredViewAsType(source, R.id.iv_company_attention, "field 'mIvCompanyAttention'", ImageView.class);
        target.mTvCompanyLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_label, "field 'mTvCompanyLabel'", TextView.class);
        target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", ImageView.class);

        View view;
        // tv_share is needed twice, as the mTvShare field and as a click source, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        viewTvShare = view;
        // Debouncing drops extra clicks that arrive in quick succession, so a fast double tap
        // triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button is bound only for its click, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTsvToolbar = null;
        target.mVpFragment = null;
        target.mAblBar = null;
        target.mTvCompanyName2 = null;
        target.mTvCompanyName = null;
        target.mIvCompanyAttention = null;
        target.mTvCompanyLabel = null;
        target.mIvCompanyLogo = null;
        target.mTvShare = null;

        // Listeners are removed so these views no longer hold the fragment through the anonymous
        // listener classes.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;


        this.target = null;
    }
}
