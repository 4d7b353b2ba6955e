/*
 * Hosts BlackListFragment; componentInject stays empty because the fragment builds
 * BlackListPresenterComponent and injects itself in initView.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 黑名单; its fragment builds its own component.
 */
public class BlackListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new BlackListFragment();
    }

    @Override
    protected void componentInject() {

    }
}
