/*
 * Shows a row of tabs in a horizontal scroller and keeps them in step with a ViewPager. The pager
 * listener writes the shared state mSelected and mOffset. styleTabs sizes and colours the tabs
 * from mSelected, and moveIndicator places the line from both values. Tab clicks go to mViewPager,
 * so initTabView must run before taps work. Styling setters store a value and restyle at once. A
 * layout listener on the row places the line again whenever tab sizes change.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

/**
 * A title bar of tabs bound to a ViewPager: a left image action, one tab per title with a line
 * under the selected one, and a divider along the bottom. Tapping a tab shows its page; swiping
 * the pager moves the line and the selection.
 */
public class TabSelectView extends FrameLayout {
    private final ImageView mIvLeft;
    private final HorizontalScrollView mHsvTabs;
    private final LinearLayout mLlTabs;
    private final View mIndicator;
    private final View mDivider;
    private ViewPager mViewPager;
    /**
     * Index the line is anchored at; during a swipe it is the left page of the pair.
     */
    private int mSelected;
    /**
     * Fraction from 0 to 1 of the way from mSelected to the next tab during a swipe.
     */
    private float mOffset;
    /**
     * Kept in pixels; initSize converts sp to pixels before storing.
     */
    private float mTextSize;
    private int mTabSpacing;
    private boolean mAdjustMode;
    private int mIndicatorMode;

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_ts_tab_select, this);
        setBackgroundResource(R.color.ts_toolbar_background);
        mIvLeft = findViewById(R.id.tsv_iv_left);
        mHsvTabs = findViewById(R.id.tsv_hsv_tabs);
        mLlTabs = findViewById(R.id.tsv_ll_tabs);
        mIndicator = findViewById(R.id.tsv_v_indicator);
        mDivider = findViewById(R.id.tsv_v_divider);
        // With the pivot at 0, scaleX stretches the line rightwards from translationX, so the
        // translation sets its left end and the scale sets its span.
        mIndicator.setPivotX(0);
        mTextSize = getResources().getDimension(R.dimen.ts_text_size_action);
        mTabSpacing = getResources().getDimensionPixelSize(R.dimen.ts_tab_spacing);
        // Tab widths exist only after layout, so the line is placed again each time the row lays
        // out.
        mLlTabs.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> moveIndicator());
    }

    /**
     * Shows a tab for each title and keeps the tabs and the pager in step.
     */
    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A swipe from page 1 to 2 arrives as position 1 with offsets rising from 0 to 1.
                // A swipe back from 2 to 1 also arrives as position 1, with offsets falling.
                mSelected = position;
                mOffset = positionOffset;
                moveIndicator();
            }

            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                // Only the colours change here; onPageScrolled moves the line.
                styleTabs();
                View tab = mLlTabs.getChildAt(position);
                if (tab != null) {
                    // Centres the tab in the scroller. A tab at left 400, width 100, in a 360-wide
                    // scroller gives 400 + (100 - 360) / 2 = 270. smoothScrollTo keeps the scroll
                    // in range, so negative targets stay at 0.
                    mHsvTabs.smoothScrollTo(tab.getLeft() + (tab.getWidth() - mHsvTabs.getWidth()) / 2, 0);
                }
            }
        });
        notifyDataSetChanged(titles);
    }

    /**
     * Replaces the tabs with one for each of these titles.
     */
    public void notifyDataSetChanged(List<String> titles) {
        // Old tabs are dropped. The new ones are styled below but get their widths only at the
        // next layout, which then moves the line.
        mLlTabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setMaxLines(1);
            tab.setText(titles.get(i));
            int page = i;
            // Each tab captures its own page index.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(page));
            mLlTabs.addView(tab);
        }
        // Before a pager is bound, the first tab counts as selected.
        mSelected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        mOffset = 0;
        styleTabs();
    }

    /**
     * The left image; 0 hides it.
     */
    public void setLeftImg(int imgRes) {
        mIvLeft.setVisibility(imgRes == 0 ? GONE : VISIBLE);
        // setImageResource(0) also clears the picture.
        mIvLeft.setImageResource(imgRes);
    }

    /**
     * Taps on the left image reach the listener while the fragment lives.
     */
    public void setLeftClickListener(RxFragment fragment, OnLeftClickListener listener) {
        // bindToLifecycle ends the subscription along with the fragment's lifecycle. A null
        // listener would throw on the first tap.
        RxView.clicks(mIvLeft)
                .compose(fragment.bindToLifecycle())
                .subscribe(aVoid -> listener.onLeftClick());
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Colour resource of the line under the selected tab.
     */
    public void setmLineColor(int colorRes) {
        mIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Background (drawable or colour resource) of the bar.
     */
    public void initColor(int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }

    /**
     * Text size of the tabs: an integer resource, in sp.
     */
    public void initSize(int sizeIntegerRes) {
        // An integer of 16 at density 2 and font scale 1 gives 32 pixels.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                getResources().getInteger(sizeIntegerRes), getResources().getDisplayMetrics());
        styleTabs();
    }

    /**
     * The tabs share the width of the bar equally.
     */
    public void setGravityView() {
        setAdjustMode(true);
    }

    /**
     * True: the tabs share the width of the bar equally; false: each is as wide as its title and
     * the spacing, and the row scrolls when it is wider than the bar.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        styleTabs();
    }

    /**
     * Space in pixels between two titles.
     */
    public void setTabSpacing(int tabSpacing) {
        mTabSpacing = tabSpacing;
        styleTabs();
    }

    /**
     * 0: the line is as wide as the selected tab; 1: as wide as its title.
     */
    public void setIndicatorMode(int indicatorMode) {
        mIndicatorMode = indicatorMode;
        moveIndicator();
    }

    private void styleTabs() {
        for (int i = 0; i < mLlTabs.getChildCount(); i++) {
            TextView tab = (TextView) mLlTabs.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            // Half the spacing goes on each side, so two neighbouring titles are one full spacing
            // apart.
            tab.setPadding(mTabSpacing / 2, 0, mTabSpacing / 2, 0);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == mSelected ? R.color.themeColor : R.color.ts_sub_text));
            // Adjust mode uses width 0 and weight 1 so all tabs share the row equally. Otherwise
            // each tab wraps its text plus padding.
            tab.setLayoutParams(new LinearLayout.LayoutParams(mAdjustMode ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, mAdjustMode ? 1 : 0));
        }
    }

    /**
     * Lays the line under the selected tab, or between it and the next one while the pager scrolls.
     */
    private void moveIndicator() {
        int count = mLlTabs.getChildCount();
        // With no tabs the line is hidden and not placed.
        mIndicator.setVisibility(count == 0 ? INVISIBLE : VISIBLE);
        if (count == 0) {
            return;
        }
        // Clamping stops an old mSelected from pointing past the last tab after the titles shrink.
        // On the last tab, next equals selected, so the line does not move.
        int selected = Math.min(mSelected, count - 1);
        int next = Math.min(selected + 1, count - 1);
        // Tab 1 spans 100 to 180 and tab 2 spans 180 to 300. At offset 0.5, left = 100 + 80 * 0.5
        // = 140 and right = 180 + 120 * 0.5 = 240, so the line spans 140 to 240.
        float left = edge(selected, -1) + (edge(next, -1) - edge(selected, -1)) * mOffset;
        float right = edge(selected, 1) + (edge(next, 1) - edge(selected, 1)) * mOffset;
        mIndicator.setTranslationX(left);
        mIndicator.setScaleX(right - left);
    }

    /**
     * The left (side -1) or right (side 1) end of the line under a tab.
     */
    private float edge(int index, int side) {
        TextView tab = (TextView) mLlTabs.getChildAt(index);
        // Mode 1 uses half the measured title width, centred on the tab. Any other value uses half
        // the tab width, so the ends are the tab's own left and right.
        float half = mIndicatorMode == 1 ? tab.getPaint().measureText(tab.getText().toString()) / 2 : tab.getWidth() / 2f;
        return tab.getLeft() + tab.getWidth() / 2f + side * half;
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }
}
