/*
 * Hosts AccountManagementFragment without building a Dagger component, since that fragment uses no
 * presenter.
 */
package com.taldatix.quanquan.modules.settings.account;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 账号管理
 */
public class AccountManagementActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new AccountManagementFragment();
    }

    @Override
    protected void componentInject() {

    }
}
