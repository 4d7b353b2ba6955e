/*
 * Hosts the ranking tabs fragment and needs no injection of its own.
 */
package com.taldatix.quanquan.modules.circle.ranking_list;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 圈子排行: one page per ranking.
 */
public class RankingListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new RankingListFragment();
    }

    /**
     * Empty because each ranking page builds its own component in onCreate.
     */
    @Override
    protected void componentInject() {
    }
}
