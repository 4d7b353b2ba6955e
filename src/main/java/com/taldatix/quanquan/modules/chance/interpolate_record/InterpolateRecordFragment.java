/*
 * Shows a tabbed record screen: five InterpolateFragment pages, each built with its position, sit
 * in a ViewPager driven by a TabSelectView. initView builds the titles and pages and binds the
 * adapter and tabs. initData then moves to the tab index given in the arguments. Titles and pages
 * are added in matching order, so title i labels page i.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.interpolate_record.interpolate.InterpolateFragment;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSViewPagerAdapter;
import com.zhiyicx.baseproject.widget.TabSelectView;

import java.util.ArrayList;
import java.util.List;

public class InterpolateRecordFragment extends TSFragment{

    @BindView(R.id.tsv_toolbar)
    TabSelectView mTsvToolbar;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    public static boolean isFirstShow = true;
    private List<String> titles = null;
    /**
     * Filled by initFragments with one page per title.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TSViewPagerAdapter adapter = null;

    /**
     * Stays 0, the first tab, when the fragment has no arguments.
     */
    private int selectIndex = 0;


    public static InterpolateRecordFragment newInstance(Bundle bundle) {
        InterpolateRecordFragment fragment = new InterpolateRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_subscription;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "内推记录";
    }

    @Override
    protected void initView(View rootView) {
        // Both lists must exist before the adapter and tab view are bound, since those read them.
        initTitles();
        initFragments();
        adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(fragments);
        mVpFragment.setAdapter(adapter);
        // Receives the pager and the titles together, so the title order must match the page
        // order.
        mTsvToolbar.initTabView(mVpFragment, titles);
        mTsvToolbar.setLeftImg(0);
        // With five pages, a limit of five keeps every page alive off-screen, so switching tabs
        // does not rebuild them.
        mVpFragment.setOffscreenPageLimit(fragments.size());

    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.interpolate_all));
        titles.add(getString(R.string.interpolate_pending));
        titles.add(getString(R.string.interpolate_be_evaluating));
        titles.add(getString(R.string.interpolate_join_talent_pool));
        titles.add(getString(R.string.mine_straight_in_card));
    }

    /**
     * Each page gets its position, 0 to 4, in the same order as the titles.
     */
    private void initFragments() {
        fragments.add(InterpolateFragment.newInstance(0));
        fragments.add(InterpolateFragment.newInstance(1));
        fragments.add(InterpolateFragment.newInstance(2));
        fragments.add(InterpolateFragment.newInstance(3));
        fragments.add(InterpolateFragment.newInstance(4));
    }

    @Override
    protected void initData() {
        if(getArguments() != null){
            // getInt returns 0 when the key is missing, so such a bundle also opens the first tab.
            // ViewPager clamps out-of-range values: 7 lands on the last page, and -1 on the first.
            selectIndex = getArguments().getInt(InterpolateRecordActivity.EXTRA_SELECT_FRAGMENT_INDEX);
            selectFragment(selectIndex);
        }
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    public void selectFragment(int index){
        // Scrolls to the page with animation, and works only after initView has set the adapter.
        mVpFragment.setCurrentItem(index, true);
    }
}
