/*
 * Opens the circle search screen and hosts a SearchCirclePostFragment in it. start puts the search
 * type into the intent, and getFragment reads it back when the screen builds its fragment.
 */
package com.taldatix.quanquan.modules.circle.search.container;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.modules.circle.search.SearchCirclePostFragment;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 圈子搜索: circles (type 1) or posts (type 2), switchable on the screen.
 */
public class CircleSearchContainerActivity extends TSActivity {

    public static final String EXTRA_SEARCH_TYPE = "search_type";

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, CircleSearchContainerActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // If the activity is launched without the extra, for example other than through start, the
        // type falls back to 1.
        return SearchCirclePostFragment.newInstance(getIntent().getIntExtra(EXTRA_SEARCH_TYPE, 1));
    }

    @Override
    protected void componentInject() {
    }
}
