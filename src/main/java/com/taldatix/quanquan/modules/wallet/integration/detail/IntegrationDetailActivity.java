/*
 * Shows the points history by hosting IntegrationDetailListFragment as its only content.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Hosts the points history; its fragment builds its own component, so componentInject is left
 * empty.
 */
public class IntegrationDetailActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        // Each call makes a new fragment with no arguments.
        return IntegrationDetailListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
    }
}
