/*
 * Hosts AboutUsFragment; componentInject is empty because that fragment takes no presenter or
 * injected dependencies.
 */
package com.taldatix.quanquan.modules.settings.aboutus;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new AboutUsFragment();
    }

    @Override
    protected void componentInject() {

    }
}
