/*
 * Two-tab pager whose titles and pages come from parallel lists matched by index.
 */
package com.taldatix.quanquan.modules.circle.ranking_list;

import android.support.v4.app.Fragment;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.circle.ranking_list.circle_list.CricleListContract;
import com.taldatix.quanquan.modules.circle.ranking_list.circle_list.CricleListFragment;
import com.zhiyicx.baseproject.base.TSViewPagerFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The ranking tabs: circles with most members, circles with most posts.
 */
public class RankingListFragment extends TSViewPagerFragment {

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.circle_rank_users), getString(R.string.circle_rank_posts));
    }

    @Override
    protected List<Fragment> initFragments() {
        // Must stay in the same order as initTitles: index 0 is the members ranking and index 1
        // the posts ranking.
        return Arrays.asList(CricleListFragment.newInstance(CricleListContract.RANK_USERS),
                CricleListFragment.newInstance(CricleListContract.RANK_POSTS));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The toolbar's left button closes the hosting activity, not just this fragment.
        mTsvToolbar.setLeftClickListener(this, () -> mActivity.finish());
    }

    /**
     * Nothing to load here, because each page fetches its own data.
     */
    @Override
    protected void initData() {
    }
}
