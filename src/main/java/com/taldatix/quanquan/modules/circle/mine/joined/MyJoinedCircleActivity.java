/*
 * Activity for the joined-circle list, whose fragment comes from an overridable factory method.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @Describe 我加入的圈子列表页面,
 */
public class MyJoinedCircleActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Subclasses can override this, and this version passes true to the fragment's factory.
     */
    protected MyJoinedCircleFragment createFragment() {
        return MyJoinedCircleFragment.newInstance(true);
    }

    @Override
    protected void componentInject() {
    }
}
