/*
 * Hosts the position details screen by supplying a new PositionDetailsFragment as its content; it
 * injects nothing.
 */
package com.taldatix.quanquan.modules.home_page.position_details;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class PositionDetailsActivity extends TSActivity {

    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        return new PositionDetailsFragment();
    }
}
