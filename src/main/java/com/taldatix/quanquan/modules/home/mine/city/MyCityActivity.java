/*
 * Hosts the city-picking screen by handing its base activity a new MyCityFragment with no
 * arguments.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Description: 我的城市
 */

public class MyCityActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return new MyCityFragment();
    }

    @Override
    protected void componentInject() {

    }
}
