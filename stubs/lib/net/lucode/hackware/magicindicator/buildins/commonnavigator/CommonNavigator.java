// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): a row of the adapter's
// tab titles, each an equal share of the width when adjusted; the chosen one is marked selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends LinearLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            LayoutParams params = mAdjustMode ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView((View) title, params);
        }
        onPageSelected(mSelected);
    }

    /**
     * Scrolling does nothing here; CommonNavigator passes it to its titles' onEnter and onLeave
     * and to the adapter's indicator, which this stub never creates.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == position) {
                ((IPagerTitleView) getChildAt(i)).onSelected(i, getChildCount());
            } else {
                ((IPagerTitleView) getChildAt(i)).onDeselected(i, getChildCount());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
