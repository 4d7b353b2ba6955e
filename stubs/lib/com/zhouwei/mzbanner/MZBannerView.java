// Stand-in for MZBannerView (com.zhouwei.mzbanner): a banner of pages that the user swipes and
// that turns by itself every few seconds while started; with looping on it goes from the last page
// back to the first. The pages come from setPages, made by the holders of the creator given there.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    /**
     * The delay is fixed here; MZBannerView sets it through setDelayedTime, with the same default.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private boolean mCanLoop = true;
    private BannerPageClickListener mPageClickListener;
    private boolean mRunning;
    private int mDataSize;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            int count = mData.size();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next < count) {
                    mViewPager.setCurrentItem(next, true);
                } else if (mCanLoop) {
                    // With looping on, the stub jumps back to page 0 without animation.
                    // MZBannerView instead gives its adapter many times the real page count when
                    // looping, so its turns keep going forward.
                    mViewPager.setCurrentItem(0, false);
                }
            }
            mHandler.postDelayed(this, TURN_DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    /**
     * The number of pages the banner shows dots for before its pages are set.
     */
    public void setDataSize(int dataSize) {
        mDataSize = dataSize;
        buildIndicator();
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mDataSize = mData.size();
        mCreator = creator;
        mViewPager.setAdapter(new BannerAdapter());
        buildIndicator();
    }

    /**
     * Reports a tap on a page with the page's position.
     */
    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mPageClickListener = listener;
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        // Turning starts here whatever the loop setting, even before setPages; with looping off it
        // stops at the last page while its timer stays posted. MZBannerView's start returns early
        // without an adapter and does nothing unless looping is on.
        mHandler.removeCallbacks(mTurn);
        mRunning = true;
        mHandler.postDelayed(mTurn, TURN_DELAY);
    }

    /**
     * Stops turning the pages.
     */
    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mTurn);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDataSize; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, size);
            mIndicator.addView(dot, params);
        }
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mData.get(position));
            view.setOnClickListener(v -> {
                if (mPageClickListener != null) {
                    mPageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
