/*
 * Activity that hands the base activity a new container fragment from the fragment's static
 * factory and does no injection of its own.
 */
package com.taldatix.quanquan.modules.circle.mine.container;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class MyCircleContainerActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return MyCircleContainerFragment.newInstance();
    }

    @Override
    protected void componentInject() {
    }
}
