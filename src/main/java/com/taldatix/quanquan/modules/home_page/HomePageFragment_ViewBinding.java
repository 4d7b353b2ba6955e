/*
 * Connects a HomePageFragment's views to its fields and click handler, and undoes that in unbind.
 * The constructor looks up each id in the source view, casting it to the field's type. It gives
 * the city label, the sign-in button and the search view a debouncing listener that forwards to
 * target.onClick. Those three views are kept so unbind can remove their listeners. unbind nulls
 * all ten view fields and the target, so a second call throws.
 */
package com.taldatix.quanquan.modules.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;
import com.zhiyicx.baseproject.widget.textview.DrawableSizeTextView;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
    protected T mTarget;

    /**
     * Kept only so unbind can clear this view's click listener after the target field is nulled.
     */
    private View viewDstSearch;

    private View viewBtnSign;

    private View viewTvCity;

    @UiThread
    public HomePageFragment_ViewBinding(final T target, View source) {
        this.mTarget = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type. The
        // quoted text names the field in that error.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
        target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time, "field 'mTime'", TextView.class);
        target.mSentence = Utils.findRequiredViewAsType(source, R.id.tv_celebrated_dictum, "field 'mSentence'", TextView.class);
        // Looked up once as a plain View so the same object is both cast into the field and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.tvCity, "field 'mTvCity' and method 'onClick'");
        target.mTvCity = Utils.castView(view, R.id.tvCity, "field 'mTvCity'", TextView.class);
        viewTvCity = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run once
        // after a click, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sign_in, "field 'mBtnSign' and method 'onClick'");
        target.mBtnSign = Utils.castView(view, R.id.bt_sign_in, "field 'mBtnSign'", Button.class);
        viewBtnSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVSign = Utils.findRequiredView(source, R.id.vSign, "field 'mVSign'");
        view = Utils.findRequiredView(source, com.zhiyicx.appupdate.R.id.dstSearch, "field 'mDstSearch' and method 'onClick'");
        target.mDstSearch = Utils.castView(view, com.zhiyicx.appupdate.R.id.dstSearch, "field 'mDstSearch'", DrawableSizeTextView.class);
        viewDstSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.mTarget;
        // mTarget is nulled at the end, so this check is what makes a second unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTsvToolbar = null;
        target.mVpFragment = null;
        target.mStatusBarPlaceholder = null;
        target.mTime = null;
        target.mSentence = null;
        target.mTvCity = null;
        target.mBtnSign = null;
        target.mVSign = null;
        target.mDstSearch = null;
        target.mAppBarLayout = null;

        // Removing the listeners drops the references the anonymous listeners hold to the target
        // fragment.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewBtnSign.setOnClickListener(null);
        viewBtnSign = null;
        viewDstSearch.setOnClickListener(null);
        viewDstSearch = null;

        this.mTarget = null;
    }
}
