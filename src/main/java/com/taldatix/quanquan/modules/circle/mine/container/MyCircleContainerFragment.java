/*
 * Shows the user's circles as two swipeable MyJoinedCircleFragment pages under a row of
 * MagicIndicator titles. initView() builds the pages, the pager adapter and the navigator, then
 * binds the indicator to the pager so taps and swipes stay in step. The base toolbar is hidden,
 * and the layout's own left text closes the activity.
 */
package com.taldatix.quanquan.modules.circle.mine.container;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.circle.mine.joined.MyJoinedCircleFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 我的圈子, tabbed: the circles I joined and the circles I founded; tapping a tab shows its page.
 */
public class MyCircleContainerFragment extends TSFragment {

    /**
     * The navigator for this strip is set in initView().
     */
    @BindView(R.id.mg_indicator)
    MagicIndicator mMgIndicator;
    @BindView(R.id.tv_toolbar_left)
    TextView mTvToolbarLeft;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    public static MyCircleContainerFragment newInstance() {
        return new MyCircleContainerFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_circle_container;
    }

    @Override
    protected boolean showToolbar() {
        // Hidden because the layout supplies its own back control, mTvToolbarLeft.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Titles and pages are matched by index: 0 is joined, with newInstance(true), and 1 is
        // created, with newInstance(false). Reordering one list without the other mislabels the
        // tabs.
        List<String> titles = Arrays.asList(getString(R.string.circle_tab_joined), getString(R.string.circle_tab_created));
        List<Fragment> pages = Arrays.asList(MyJoinedCircleFragment.newInstance(true), MyJoinedCircleFragment.newInstance(false));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(pages, titles.toArray(new String[0]));
        mVpFragment.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts titles, so the title list must stay the same length as the page list
                // bound to the adapter.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles.get(index));
                title.setNormalColor(ContextCompat.getColor(context, R.color.normal_for_assist_text));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.themeColor));
                // Each title captures its own index, so tapping the title at index 1 moves the
                // pager to page 1.
                title.setOnClickListener(v -> mVpFragment.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator shape is drawn; only the title colours mark the selected
                // tab.
                return null;
            }
        });
        mMgIndicator.setNavigator(navigator);
        // Forwards the pager's scrolling and page changes to the indicator, so the title colours
        // follow swipes as well as taps.
        ViewPagerHelper.bind(mMgIndicator, mVpFragment);
        // mActivity comes from TSFragment. The back text finishes the whole activity, not just
        // this fragment.
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
    }

    @Override
    protected void initData() {
    }
}
