/*
 * Shows the withdrawal record screen. getFragment supplies the fragment from newFragment.
 * componentInject builds a DaggerWithdrawalsDetailComponent from the shared AppComponent and a
 * module wrapping the container fragment, then injects this activity.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 提现记录
 */
public class WithdrawalsDetailActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    protected WithdrawalsDetailFragment newFragment() {
        return WithdrawalsDetailFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to the view type. A fragment that does not implement
        // WithdrawalsDetailConstract.View throws ClassCastException here, and a null one fails the
        // view factory's null check when the view is requested.
        DaggerWithdrawalsDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new WithdrawalsDetailModule((WithdrawalsDetailConstract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
