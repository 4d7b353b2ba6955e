/*
 * Builds a paged screen once its view exists: initView finds the tab bar and pager, binds the
 * subclass's fragments and titles to a new adapter, then hands the pager and the same titles to
 * the tab bar. Titles are matched to fragments by index. initTitles must not return null, since
 * its list is turned into an array.
 */
package com.zhiyicx.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;

import java.util.List;

/**
 * A screen of pages with a tab bar (id tsv_toolbar) over the pager (id vp_fragment). The pages
 * come from {@link #initFragments()}, their tab titles from {@link #initTitles()}.
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {
    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected TSViewPagerAdapter tsViewPagerAdapter;
    protected List<Fragment> mFragmentList;

    protected abstract List<String> initTitles();

    protected abstract List<Fragment> initFragments();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_viewpager;
    }

    /**
     * The tab bar stands in for the title bar.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        // The child manager is used because the pages live inside this fragment.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        List<String> titles = initTitles();
        tsViewPagerAdapter.bindData(initFragments(), titles.toArray(new String[0]));
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mTsvToolbar.initTabView(mVpFragment, titles);
    }
}
