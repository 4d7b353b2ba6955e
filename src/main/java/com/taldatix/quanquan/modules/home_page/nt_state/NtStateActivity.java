/*
 * Hosts the referral explanation screen by giving TSActivity a new NtStateFragment and doing no
 * component injection.
 */
package com.taldatix.quanquan.modules.home_page.nt_state;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class NtStateActivity extends TSActivity {
    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        return new NtStateFragment();
    }
}
