/*
 * Hosts the store fragment as its only content and needs no dependency injection.
 */
package com.taldatix.quanquan.modules.home.mine.integral_store;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class IntegralStoreActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new IntegralStoreFragment();
    }

    @Override
    protected void componentInject() {

    }
}
